/*
 * Close button handler for the settings screen; it finishes the activity directly and saves
 * nothing here.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsCloseListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
