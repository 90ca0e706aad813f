package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ErrorDialogActivity;

public final class ErrorDialogClick implements View.OnClickListener {
  public final ErrorDialogActivity activity;

  public ErrorDialogClick(ErrorDialogActivity paramErrorDialogActivity) {
    this.activity = paramErrorDialogActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    // Delegates entirely to dismissError and ignores the clicked view.
    this.activity.dismissError();
  }
}
