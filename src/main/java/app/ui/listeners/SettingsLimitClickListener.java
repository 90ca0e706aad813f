/*
 * Starts LimitPositionActivity through the activity's limitLauncher, so its result goes to the
 * callback registered with that launcher, not to onActivityResult.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.LimitPositionActivity;
import com.evvedor.standuppls.view.SettingsActivity;


public final class SettingsLimitClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsLimitClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, LimitPositionActivity.class);
        // The null argument passes no launch options.
        activity.limitLauncher.launch(intent, null);
    }
}
