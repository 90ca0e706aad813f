package app.ui.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

/**
 * Hold-to-move button for memory position 1.
 */
public final class OperatingTouchListener2 implements View.OnTouchListener {
  public final OperatingActivity activity;

  public OperatingTouchListener2(OperatingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    int action = motionEvent.getAction();
    if (action != MotionEvent.ACTION_DOWN) {
      if (action == MotionEvent.ACTION_UP) {
        Log.d("BleService", "M1 ACTION_UP");
        if (!activity.settingMemory) {
          activity.sendCommand(5);
        }
        // The count drops on every release, even in memory setting mode, so presses and releases
        // stay paired.
        activity.pressCount--;
      }
    } else {
      Log.d("BleService", "M1 ACTION_DOWN");
      int count = ++activity.pressCount;
      if (!activity.settingMemory) {
        if (count == 1) {
          // only move when the desk is not already at the stored position
          if (activity.currentLevel != activity.convertPosition(activity.preferenceStore.getM1())) {
            if (activity.statusReceiver.motorMoving) {
              activity.sendCommand(6);
            } else {
              activity.startLevel = activity.currentLevel;
              activity.sendCommand(3);
            }
          }
          activity.movingMemory = 1;
        } else {
          // A second finger down while one is held sends 6 instead of starting a move.
          activity.sendCommand(6);
        }
      }
    }
    // Returns false so the view still receives the event.
    return false;
  }
}
