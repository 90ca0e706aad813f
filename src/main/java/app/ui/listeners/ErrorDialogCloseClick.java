package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorDialogCloseClick implements View.OnClickListener {
  public final ErrorDialogActivity activity;

  public ErrorDialogCloseClick(ErrorDialogActivity paramErrorDialogActivity) {
    this.activity = paramErrorDialogActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    ErrorDialogActivity errorDialogActivity = this.activity;
    errorDialogActivity.errorDialog.dismiss();
    // It is set before finish() so the caller receives it.
    errorDialogActivity.setResult(Activity.RESULT_OK);
    errorDialogActivity.finish();
  }
}
