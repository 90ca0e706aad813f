/*
 * Opens ProgramActivity with "program_change" set to true in its extras, using plain
 * startActivity, so no result comes back to settings.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvedor.standuppls.view.ProgramActivity;
import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsProgramChangeListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsProgramChangeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ProgramActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("program_change", true);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
