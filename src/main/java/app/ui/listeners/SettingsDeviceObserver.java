/*
 * Copies each Status update into the settings activity. It takes the sensitivity level when a
 * status is present and refreshes the sensitivity and info texts.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.SettingsActivity;

import app.status.model.Status;

public final class SettingsDeviceObserver implements Observer {
    public final SettingsActivity activity;

    public SettingsDeviceObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Status status = (Status) value;
        activity.status = status;
        TextView sensitivityText = activity.binding.sensitivityText;
        // On a null status, activity.status becomes null, but sensitivity keeps its previous value
        // and that value is still shown.
        if (status != null) {
            activity.sensitivity = status.settings.sensitivityLevel;
        }
        sensitivityText.setText(String.valueOf(activity.sensitivity));
        // getInfoText runs after the new status is stored, so it sees the update.
        activity.binding.infoText.setText(activity.getInfoText());
    }
}
