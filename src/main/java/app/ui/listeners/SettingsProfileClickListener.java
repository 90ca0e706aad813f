package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.ProfileActivity;
import com.evvedor.standuppls.view.SettingsActivity;

import java.util.Objects;

/**
 * Opens the profile screen with the settings' tracking list under "tracking_list".
 * SettingsResultCallback, registered with the settings screen, takes the result.
 */
public final class SettingsProfileClickListener implements View.OnClickListener {
    public final SettingsActivity settings;

    public SettingsProfileClickListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(settings);
        Intent intent = new Intent(settings, ProfileActivity.class);
        intent.putParcelableArrayListExtra("tracking_list", settings.trackingList);
        settings.profileLauncher.launch(intent, null);
    }
}
