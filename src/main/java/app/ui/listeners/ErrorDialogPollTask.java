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

  public ErrorDialogPollTask(ErrorDialogActivity paramErrorDialogActivity, Handler paramHandler) {
    this.activity = paramErrorDialogActivity;
    this.handler = paramHandler;
  }
  
  @Override
  public void run() {
    ErrorDialogActivity errorDialogActivity = this.activity;
    int status;
    if (errorDialogActivity.resetDone) {
      // After a reset, once more than 600 ms pass since the last reset update, polling stops and
      // the error is dismissed.
      if (Math.abs(SystemClock.elapsedRealtime() - this.activity.lastCheckTime) > 600L) {
        this.handler.removeCallbacks(this);
        this.activity.dismissError();
        return;
      } 
      errorDialogActivity = this.activity;
      status = 0;
    } else if (errorDialogActivity.errorState.resetHeld) {
      // While an error is present it keeps posting 7, with no timeout.
      status = 7;
    } else {
      // With no reset and no error, polling stops after 600 ms without dismissing.
      if (Math.abs(SystemClock.elapsedRealtime() - this.activity.lastCheckTime) > 600L) {
        this.handler.removeCallbacks(this);
        return;
      } 
      errorDialogActivity = this.activity;
      status = 0;
    } 
    ErrorDialogActivity.sendResetKey(errorDialogActivity, status);
    this.handler.postDelayed(this, 100L);
  }
}
