/*
 * Clears the tour guide activity's transitioning flag when run; whatever posts or calls it decides
 * when the flag drops.
 */
package app.ui.listeners;

import com.evvedor.standuppls.view.TourGuideActivity;

public final class TourGuideFlagResetter implements Runnable {
    public final TourGuideActivity activity;

    public TourGuideFlagResetter(TourGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.isTransitioning = false;
    }
}
