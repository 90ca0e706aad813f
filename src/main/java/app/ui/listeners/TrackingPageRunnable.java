package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.launch.record.ActivityRecord;

import com.evvedor.standuppls.view.TrackingActivity;

import java.util.List;

public final class TrackingPageRunnable implements Runnable {
    public final TrackingPageChangeListener pageListener;
    // position holds the adapter position on the RecyclerView
    public final int position;

    public TrackingPageRunnable(TrackingPageChangeListener pageListener, int position) {
        this.pageListener = pageListener;
        this.position = position;
    }

    @Override
    public final void run() {

        TrackingActivity activity = pageListener.activity;
        RecyclerView.Adapter adapter = activity.pagerAdapter;

        // Records are read when the runnable runs, not when it was posted, so the latest list is
        // passed.
        List<ActivityRecord> records = activity.activityRecords;

        // Position with a count of 1 is changed, with the records as the payload.
        adapter.notifyItemRangeChanged(position, 1, records);
    }
}
