package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.evvedor.standuppls.view.TrackingActivity;

/**
 * Closes tracking with RESULT_OK and no data, so the caller sees it as completed.
 */
public final class TrackingDoneClickListener implements View.OnClickListener {
    public final TrackingActivity activity;

    public TrackingDoneClickListener(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
