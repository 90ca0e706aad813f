/*
 * Close button handler for the user manual screen; it just finishes the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.UserManualActivity;

public final class UserManualCloseListener implements View.OnClickListener {
    public final UserManualActivity activity;

    public UserManualCloseListener(UserManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
