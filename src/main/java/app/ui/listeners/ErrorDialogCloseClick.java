package app.ui.listeners;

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
    // -1 is RESULT_OK. It is set before finish() so the caller receives it.
    errorDialogActivity.setResult(-1);
    errorDialogActivity.finish();
  }
}
