package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingTouchListener implements View.OnTouchListener {
  public final OperatingActivity activity;

  public OperatingTouchListener(OperatingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // Masking strips the pointer index; actions other than down and up do nothing.
    int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
    if (action != MotionEvent.ACTION_DOWN) {
      if (action == MotionEvent.ACTION_UP) {
        if (!activity.settingMemory) {
          activity.sendCommand(0);
        }
        // Decremented on every up, even in memory setting mode, to mirror the increment on down.
        activity.touchCount--;
      }
    } else {
      int touches = ++activity.touchCount;
      if (!activity.settingMemory) {
        // Only a first touch while the motor is still records the start level and sends 1. Other
        // touches send 6.
        if (touches == 1 && !activity.statusReceiver.motorMoving) {
          activity.startLevel = activity.currentLevel;
          activity.sendCommand(1);
        } else {
          activity.sendCommand(6);
        }
      }
    }
    // Returning false leaves the event unconsumed.
    return false;
  }
}
