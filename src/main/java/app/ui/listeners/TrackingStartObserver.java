/*
 * Observes the tracking start flag. When it becomes true it restores stored sessions from
 * "trackingFile" and restarts the stats tick loop at zero. It then adds a new session record to
 * the stats reports. A false value does nothing.
 */
package app.ui.listeners;

import android.os.Handler;
import androidx.lifecycle.Observer;

import app.prefs.AppUtils;
import app.ble.control.StatsViewModel;
import app.launch.record.TrackingRecord;

import com.evvedor.standuppls.view.TrackingActivity;

import java.util.Objects;

public final class TrackingStartObserver implements Observer {
    public final TrackingActivity activity;

    public TrackingStartObserver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        // The Boolean is unboxed in the if below, so a null value would throw
        // NullPointerException.
        Boolean started = (Boolean) object;
        Objects.requireNonNull(activity);
        if (started) {
            activity.statsViewModel.restoreSessions(AppUtils.readFile(activity, "trackingFile"));
            StatsViewModel statsViewModel = activity.statsViewModel;
            Handler handler = statsViewModel.handler;
            // With no handler the tick loop is not restarted, but the new record below is still
            // added.
            if (handler != null) {
                // Pending ticks are removed before reposting, so only one tick loop runs; a delay
                // of 0 runs it on the next pass of the handler's queue.
                handler.removeCallbacks(statsViewModel.tickRunnable);
                statsViewModel.tickCount = 0;
                statsViewModel.handler.postDelayed(statsViewModel.tickRunnable, 0L);
            }
            // The new session starts and ends now and carries the preference store's current
            // profile values.
            statsViewModel.reports.add(new TrackingRecord(System.currentTimeMillis(), System.currentTimeMillis(), statsViewModel.preferenceStore.getDeskLevel(), statsViewModel.preferenceStore.getAge(), statsViewModel.preferenceStore.getSex(), statsViewModel.preferenceStore.getMeasurements(), statsViewModel.preferenceStore.getWeight(), statsViewModel.preferenceStore.getHeight()));
        }
    }
}
