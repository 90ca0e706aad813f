/*
 * Routes each tracking data update into the matching record list on the tracking activity, judged
 * by the type of the list's first element. It then redraws the current pager page with the update
 * as payload.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.launch.record.ActivityRecord;
import app.launch.record.RecordGroup;
import app.launch.record.RecordHolder;

import com.evvedor.standuppls.view.TrackingActivity;

import java.util.List;
import java.util.Objects;

public final class TrackingDataObserver implements Observer {
    public final TrackingActivity activity;

    public TrackingDataObserver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        Objects.requireNonNull(activity);

        // the first element tells which kind of records the list holds
        if(obj instanceof List) {
            List records = (List) obj;

            // get(0) throws on an empty list. A list whose first element matches none of the three
            // types is stored nowhere but is still sent to the page.
            if (records.get(0) instanceof ActivityRecord) {
                activity.activityRecords = records;
            } else if (records.get(0) instanceof RecordHolder) {
                activity.holderRecords = records;
            } else if (records.get(0) instanceof RecordGroup) {
                activity.groupRecords = records;
            }
        }
        // Runs for values that are not lists too, so the page receives those as a raw payload.
        activity.pagerAdapter.notifyItemChanged(activity.currentPage, obj);
    }
}
