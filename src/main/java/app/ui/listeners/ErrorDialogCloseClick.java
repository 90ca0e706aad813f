/*
 * Closes the error screen without calling dismissError(). It dismisses the activity's AlertDialog
 * directly, sets RESULT_OK and finishes ErrorDialogActivity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorDialogCloseClick implements View.OnClickListener {
  public final ErrorDialogActivity activity;

  public ErrorDialogCloseClick(ErrorDialogActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    activity.errorDialog.dismiss();
    // It is set before finish() so the caller receives it.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
