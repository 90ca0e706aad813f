package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.BaseActivity;

public final class BaseCancelClick implements View.OnClickListener {
  public final BaseActivity activity;

  public BaseCancelClick(BaseActivity paramBaseActivity) {
    this.activity = paramBaseActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    BaseActivity baseActivity = this.activity;
    // Disconnects, then dismisses. Unlike BaseDisableClick, it leaves the auto-connect preference
    // as it is.
    baseActivity.bleService.disconnect();
    baseActivity.connectionDialog.dismiss();
  }
}
