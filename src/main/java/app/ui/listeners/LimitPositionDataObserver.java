/*
 * Refreshes the limit position screen from each status update. It stores the status, sets both
 * limit checks from the device settings, and labels each checked limit with its stored position in
 * inches or centimetres. It then enables or disables each check, comparing the opposite limit's
 * position with the current position.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.status.model.Status;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.LimitPositionActivity;

public final class LimitPositionDataObserver implements Observer {
    public final LimitPositionActivity activity;

    public LimitPositionDataObserver(LimitPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Status status = (Status) obj;
        // Stored for the check listener's dialog, which reads status.progress.position.
        activity.status = status;

        // Checks set from code are not pressed, so a listener that tests isPressed, like the check
        // listener, shows no dialog.
        activity.binding.upperCheck.setChecked(status.settings.upperEnabled);

        activity.binding.lowerCheck.setChecked(status.settings.lowerEnabled);

        // The label reads the check state just set, so it follows the device setting. Any unit
        // other than inches, compared case-insensitively, uses the centimetre format.
        if (activity.binding.upperCheck.isChecked()) {
            if (activity.preferenceStore.getMeasurements().equalsIgnoreCase("inches")) {
                activity.binding.upperLabel.setText(String.format(
                        activity.getString(R.string.upper_limit_in),
                        activity.formatPosition(status.counters.upperPosition)
                ));
            } else {
                activity.binding.upperLabel.setText(String.format(
                        activity.getString(R.string.upper_limit_cm),
                        activity.formatPosition(status.counters.upperPosition)
                ));
            }
        } else {
            // An unchecked limit shows a plain label with no position.
            activity.binding.upperLabel.setText(activity.getString(R.string.upper_limit));
        }

        if (activity.binding.lowerCheck.isChecked()) {
            if (activity.preferenceStore.getMeasurements().equalsIgnoreCase("inches")) {
                activity.binding.lowerLabel.setText(String.format(
                        activity.getString(R.string.lower_limit_in),
                        activity.formatPosition(status.counters.lowerPosition)
                ));
            } else {
                activity.binding.lowerLabel.setText(String.format(
                        activity.getString(R.string.lower_limit_cm),
                        activity.formatPosition(status.counters.lowerPosition)
                ));
            }
        } else {
            activity.binding.lowerLabel.setText(activity.getString(R.string.lower_limit));
        }

        // Upper stays enabled when checked, or when the lower position differs from the current position.
        if (activity.binding.upperCheck.isChecked() || status.counters.lowerPosition != status.progress.position) {
            activity.binding.upperCheck.setEnabled(true);
        } else {
            // Reached only when the upper check is off and the lower limit equals the current
            // position, for example both at 700; a current position of 720 would keep it enabled.
            activity.binding.upperCheck.setEnabled(false);
        }

        // Lower is disabled only when unchecked and the upper position equals the current position.
        if (!activity.binding.lowerCheck.isChecked() && status.counters.upperPosition == status.progress.position) {
            // For example, an upper limit of 1200 at a current position of 1200, with lower
            // unchecked, disables the lower check.
            activity.binding.lowerCheck.setEnabled(false);
        } else {
            activity.binding.lowerCheck.setEnabled(true);
        }
    }
}
