/*
 * Click handler that closes the profile screen by finishing its activity, without setting any
 * result for the caller.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ProfileActivity;

public final class ProfileCloseClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileCloseClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
