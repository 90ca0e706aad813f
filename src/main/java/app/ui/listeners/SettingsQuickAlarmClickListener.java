/*
 * Click handler that opens the quick alarm screen from settings with a plain startActivity,
 * passing no extras and expecting no result.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.QuickAlarmActivity;
import com.evvedor.standuppls.view.SettingsActivity;

import java.util.Objects;

public final class SettingsQuickAlarmClickListener implements View.OnClickListener {
    public final SettingsActivity settings;

    public SettingsQuickAlarmClickListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(settings);
        settings.startActivity(new Intent(settings, QuickAlarmActivity.class));
    }
}
