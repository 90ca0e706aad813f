/*
 * On page selection, records the new page, posts a refresh of that page with the activity's
 * records, and then tells the activity right away.
 */
package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.evvedor.standuppls.view.TrackingActivity;

public class TrackingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TrackingActivity activity;

    public TrackingPageChangeListener(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        // The refresh is posted, so it runs later on the pager's thread, after onPageChanged has
        // returned.
        activity.binding.pager.post(new TrackingPageRunnable(this,position));

        this.activity.onPageChanged(position);
    }
}
