/*
 * Shared observer for tracking snapshots whose handler only casts the value and does nothing else;
 * a value that is not a snapshot throws on the cast.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.launch.record.TrackingSnapshot;

public final class ProfileObserver implements Observer {
    public static final ProfileObserver INSTANCE = new ProfileObserver();

    @Override
    public final void onChanged(Object obj) {
        TrackingSnapshot trackingSnapshot = (TrackingSnapshot) obj;
    }
}
