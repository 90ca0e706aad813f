/*
 * Copies each observed value into ErrorDialogActivity.errorCode. The value must be an Integer, and
 * any other type throws ClassCastException on the cast.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorCodeObserver implements Observer {
  public final ErrorDialogActivity activity;

  public ErrorCodeObserver(ErrorDialogActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value) {
    activity.errorCode = (Integer) value;
  }
}
