package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorCodeObserver implements Observer {
  public final ErrorDialogActivity activity;

  public ErrorCodeObserver(ErrorDialogActivity paramErrorDialogActivity) {
    this.activity = paramErrorDialogActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    ErrorDialogActivity errorDialogActivity = this.activity;
    Integer integer = (Integer)paramObject;
    // The emitted value must be an Integer, or the cast throws.
    errorDialogActivity.errorCode = integer;
  }
}
