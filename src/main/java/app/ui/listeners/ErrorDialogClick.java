/*
 * Click handler that delegates to ErrorDialogActivity.dismissError(). ErrorDialogPollTask and
 * ErrorDialogResetObserver reach the same method when a reset completes.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorDialogClick implements View.OnClickListener {
  public final ErrorDialogActivity activity;

  public ErrorDialogClick(ErrorDialogActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    this.activity.dismissError();
  }
}
