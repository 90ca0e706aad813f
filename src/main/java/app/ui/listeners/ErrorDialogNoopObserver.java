package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.ErrorDialogActivity;

import app.status.model.Status;

public final class ErrorDialogNoopObserver implements Observer {
  public static final ErrorDialogNoopObserver INSTANCE = new ErrorDialogNoopObserver();
  
  @Override
  public final void onChanged(Object paramObject) {
    // A non-Status value throws ClassCastException; otherwise nothing changes.
    Status status = (Status)paramObject;
    String tag = ErrorDialogActivity.TAG;
  }
}
