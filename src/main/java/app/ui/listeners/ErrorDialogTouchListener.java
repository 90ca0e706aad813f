/*
 * Tracks a press-and-hold on a view of the error dialog screen. A press sets errorState.resetHeld
 * and schedules an ErrorDialogPollTask. A release clears the flag and stamps lastCheckTime. It
 * returns false so the view still handles the event.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorDialogTouchListener implements View.OnTouchListener {
    public final ErrorDialogActivity activity;

    public ErrorDialogTouchListener(ErrorDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A new Handler bound to the calling thread's looper is made for each touch event and
        // passed to the poll task.
        Handler handler = new Handler();
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                activity.errorState.resetHeld = false;
                // elapsedRealtime is monotonic, so later comparisons with this time are not
                // affected by wall-clock changes.
                activity.lastCheckTime = SystemClock.elapsedRealtime();
            }
        } else {
            activity.errorState.resetHeld = true;
            // ErrorDialogPollTask starts 100 ms after a press. Release clears resetHeld and records
            // lastCheckTime.
            handler.postDelayed(new ErrorDialogPollTask(activity, handler), 100L);
        }
        return false;
    }
}
