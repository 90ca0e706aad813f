package app.ui.listeners;

import com.evvedor.standuppls.view.TrackingActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip picks the pages shown: days, weeks or months.
 */
public final class TrackingPickerListener implements TabLayout.OnTabSelectedListener {
    public final TrackingActivity activity;

    public TrackingPickerListener(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // weeks and months from the days as they stand now, the minutes of the open span included
        activity.statsViewModel.loadPeriodStats();
        activity.showPages(tab.getPosition() + 1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
