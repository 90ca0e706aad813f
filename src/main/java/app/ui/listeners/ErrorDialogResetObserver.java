package app.ui.listeners;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.util.Log;
import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorDialogResetObserver implements Observer {
  public final ErrorDialogActivity activity;

  public ErrorDialogResetObserver(ErrorDialogActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value) {
    Boolean resetDone = (Boolean) value;
    Log.d("TAG", "is reset Done = " + resetDone);
    AlertDialog dialog = activity.errorDialog;
    // Dismisses only if the dialog is showing, the reset is true and the reset button is not
    // held. A null Boolean throws on unboxing.
    if (dialog != null && dialog.isShowing() && resetDone && !activity.errorState.resetHeld) {
      activity.dismissError();
    }
    activity.resetDone = resetDone;
    // resetDone and this timestamp drive ErrorDialogPollTask's 600 ms timeout.
    activity.lastCheckTime = SystemClock.elapsedRealtime();
  }
}
