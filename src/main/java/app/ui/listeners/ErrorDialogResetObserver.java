package app.ui.listeners;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.util.Log;
import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorDialogResetObserver implements Observer {
  public final ErrorDialogActivity activity;

  public ErrorDialogResetObserver(ErrorDialogActivity paramErrorDialogActivity) {
    this.activity = paramErrorDialogActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    ErrorDialogActivity errorDialogActivity = this.activity;
    Boolean bool = (Boolean)paramObject;
    Log.d("TAG", "is reset Done = " + bool);
    AlertDialog dialog = errorDialogActivity.errorDialog;
    // Dismisses only if the dialog is showing, the reset is true and no error remains. A null
    // Boolean throws on unboxing.
    if (dialog != null && dialog.isShowing() && bool && !errorDialogActivity.errorState.resetHeld) {
      errorDialogActivity.dismissError();
    }
    errorDialogActivity.resetDone = bool;
    // resetDone and this timestamp drive ErrorDialogPollTask's 600 ms timeout.
    errorDialogActivity.lastCheckTime = SystemClock.elapsedRealtime();
  }
}
