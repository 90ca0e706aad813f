/*
 * Handles press and release of the M2 button on the operating screen, with pressCount counting
 * presses not yet released. Outside setting mode, a first press sends command 4 or 6 when the
 * current level differs from the stored M2 position. A later unbalanced press sends 6, and a
 * release sends 5.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingTouchListener4 implements View.OnTouchListener {
    public final OperatingActivity activity;

    public OperatingTouchListener4(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Other actions change nothing, and the touch is never consumed.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                Log.d("BleService", "M2 ACTION_UP");
                if (!activity.settingMemory) {
                    activity.sendCommand(5);
                }
                // pressCount drops on every release, including in setting mode, to balance the
                // increment made on each press.
                activity.pressCount--;
            }
        } else {
            Log.d("BleService", "M2 ACTION_DOWN");
            int presses = ++activity.pressCount;
            if (!activity.settingMemory) {
                // presses is above 1 only when an earlier ACTION_DOWN was not balanced by an
                // ACTION_UP; in that case 6 is sent.
                if (presses == 1) {
                    // If the converted M2 value equals currentLevel, no command is sent, but
                    // movingMemory is still set to 2.
                    if (activity.currentLevel != activity.convertPosition(activity.preferenceStore.getM2())) {
                        if (activity.statusReceiver.motorMoving) {
                            activity.sendCommand(6);
                        } else {
                            // startLevel records the level at the moment command 4 is sent.
                            activity.startLevel = activity.currentLevel;
                            activity.sendCommand(4);
                        }
                    }
                    activity.movingMemory = 2;
                } else {
                    activity.sendCommand(6);
                }
            }
        }
        return false;
    }
}
