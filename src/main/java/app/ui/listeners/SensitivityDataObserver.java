/*
 * Copies the default and current sensitivity from each status update into the sensitivity screen.
 * It then sets the seek bar's default thumb and progress to match.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.status.model.Status;

import com.evvedor.standuppls.view.SensitivityActivity;

import java.util.Objects;

public final class SensitivityDataObserver implements Observer {
    public final SensitivityActivity activity;

    public SensitivityDataObserver(SensitivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Status status = (Status) obj;
        Objects.requireNonNull(activity);

        // Chained assignment: the value is kept on the activity and in a local for the seek bar.
        float defaultValue = activity.defaultValue = status.session.data.defaultValue;

        // Kept on the activity, where the update runnable reads it when it writes the packet.
        activity.sensitivity = status.settings.sensitivityLevel;

        activity.binding.rangeSeekBar.setDefaultThumbValue(defaultValue);

        activity.binding.rangeSeekBar.setProgress(activity.sensitivity);
    }
}
