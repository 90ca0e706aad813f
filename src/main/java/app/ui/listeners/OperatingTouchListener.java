package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingTouchListener implements View.OnTouchListener {
  public final OperatingActivity activity;

  public OperatingTouchListener(OperatingActivity paramOperatingActivity) {
    this.activity = paramOperatingActivity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
    OperatingActivity operatingActivity = this.activity;
    // Masking strips the pointer index; actions other than down and up do nothing.
    int action = paramMotionEvent.getAction() & MotionEvent.ACTION_MASK;
    if (action != MotionEvent.ACTION_DOWN) {
      if (action == MotionEvent.ACTION_UP) {
        if (!operatingActivity.settingMemory) {
          operatingActivity.sendCommand(0);
        }
        // Decremented on every up, even in memory setting mode, to mirror the increment on down.
        operatingActivity.touchCount--;
      }
    } else {
      int touches = ++operatingActivity.touchCount;
      if (!operatingActivity.settingMemory) {
        // Only a first touch while the motor is still records the start level and sends 1. Other
        // touches send 6.
        if (touches == 1 && !operatingActivity.statusReceiver.motorMoving) {
          operatingActivity.startLevel = operatingActivity.currentLevel;
          operatingActivity.sendCommand(1);
        } else {
          operatingActivity.sendCommand(6);
        }
      }
    }
    // Returning false leaves the event unconsumed.
    return false;
  }
}
