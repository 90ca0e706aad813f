/*
 * On each status the LiveData delivers, copies sensitivity and limits into the activity's state,
 * and updates the height text and views only when the converted level changes.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

import app.status.model.Status;

/**
 * The desk of protocol 0: its height, sensitivity and limits from each complete status.
 */
public final class OperatingStatusObserver implements Observer {
    public final OperatingActivity activity;

    public OperatingStatusObserver(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        Status status = (Status) object;
        // Every status clears the pending flag, even one whose level matches the current one.
        activity.levelPending = false;
        activity.state.sensitivity.value = status.settings.sensitivityLevel;
        activity.state.limits.lower = status.counters.lowerPosition;
        activity.state.limits.upper = status.counters.upperPosition;
        // the same rounding as TrackingLimitObserver
        int level = activity.convertPosition(status.progress.position);
        // Comparing with currentLevel means repeated frames at one height leave the text and views
        // untouched.
        if (level != activity.currentLevel) {
            activity.updateLevel(level);
            activity.binding.tvHeight.setText(activity.formatHeight(level));
            activity.updateViews();
        }
    }
}
