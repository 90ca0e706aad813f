package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

import java.util.Objects;

public final class OperatingTouchListener3 implements View.OnTouchListener {
    public final OperatingActivity activity;

    public OperatingTouchListener3(OperatingActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false so the event is not consumed and the view still runs its own touch handling.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        Objects.requireNonNull(activity);

        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Counted even in memory setting mode, so every press stays paired with the
                // decrement on ACTION_UP.
                activity.touchCount += 1;

                if (!activity.settingMemory) {
                    // only the first touch while the motor is still records the start level
                    if (activity.touchCount != 1 || activity.statusReceiver.motorMoving) {
                        activity.sendCommand(6);
                    } else {
                        activity.startLevel = activity.currentLevel;
                        activity.sendCommand(2);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!activity.settingMemory) {
                    activity.sendCommand(0);
                }
                activity.touchCount -= 1;
        }
        return false;
    }
}
