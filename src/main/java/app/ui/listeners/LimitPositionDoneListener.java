/*
 * On click sends the chosen limits and then closes the limit position screen, so sendLimits runs
 * before the activity finishes.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.LimitPositionActivity;

public final class LimitPositionDoneListener implements View.OnClickListener {
    public final LimitPositionActivity activity;

    public LimitPositionDoneListener(LimitPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        activity.sendLimits();
        activity.finish();
    }
}
