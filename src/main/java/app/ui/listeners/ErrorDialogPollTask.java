package app.ui.listeners;

import android.os.Handler;
import android.os.SystemClock;

import com.evvedor.standuppls.view.ErrorDialogActivity;

/**
 * Reposts itself every 100 ms until one of the timeouts below stops it.
 */
public class ErrorDialogPollTask implements Runnable {
  public final ErrorDialogActivity activity;
  public final Handler handler;

  public ErrorDialogPollTask(ErrorDialogActivity activity, Handler handler) {
    this.activity = activity;
    this.handler = handler;
  }
  
  @Override
  public void run() {
    int status;
    if (activity.resetDone) {
      // After a reset, once more than 600 ms pass since the last reset update, polling stops and
      // the error is dismissed.
      if (Math.abs(SystemClock.elapsedRealtime() - this.activity.lastCheckTime) > 600L) {
        this.handler.removeCallbacks(this);
        this.activity.dismissError();
        return;
      } 
      status = 0;
    } else if (activity.errorState.resetHeld) {
      // While the reset button is held it keeps posting 7, with no timeout.
      status = 7;
    } else {
      // With no reset done and the button not held, polling stops after 600 ms without
      // dismissing.
      if (Math.abs(SystemClock.elapsedRealtime() - this.activity.lastCheckTime) > 600L) {
        this.handler.removeCallbacks(this);
        return;
      } 
      status = 0;
    } 
    ErrorDialogActivity.sendResetKey(activity, status);
    this.handler.postDelayed(this, 100L);
  }
}
