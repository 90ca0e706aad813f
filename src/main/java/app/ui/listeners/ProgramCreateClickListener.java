/*
 * Opens ChooseProgramActivity with "program_create" set to true in its extras. It is started for a
 * result, so the reply comes back to ProgramActivity tagged with request code 2.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvedor.standuppls.view.ChooseProgramActivity;
import com.evvedor.standuppls.view.ProgramActivity;

public final class ProgramCreateClickListener implements View.OnClickListener {
    public final ProgramActivity activity;

    public ProgramCreateClickListener(ProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ChooseProgramActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("program_create", true);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 2);
    }
}
