/*
 * Observes desk status updates on the tracking screen. Each time it stores the desk position as
 * the desk level and shows it. Outside inch mode it first rounds the position down.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.status.model.Status;

import com.evvedor.standuppls.view.TrackingActivity;

import java.util.Objects;

public final class TrackingLimitObserver implements Observer {
    public final TrackingActivity activity;

    public TrackingLimitObserver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        Status status = (Status) object;
        Objects.requireNonNull(activity);
        int position = status.progress.position;
        // outside inch mode, round down to a multiple of 10
        if (!activity.preferenceStore.getMeasurements().equalsIgnoreCase("inches")) {
            // Example: 137 becomes 137 - 7 = 130; a value already a multiple of 10, such as 120,
            // is unchanged.
            position -= position % 10;
        }
        activity.preferenceStore.setDeskLevel(position);
        activity.showPosition(position);
    }
}
