package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.BaseActivity;

public final class BaseDisableClick implements View.OnClickListener {
  public final BaseActivity activity;

  public BaseDisableClick(BaseActivity paramBaseActivity) {
    this.activity = paramBaseActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    BaseActivity baseActivity = this.activity;
    // Unlike BaseCancelClick, it clears auto-connect and closes the Bluetooth service before
    // dismissing.
    baseActivity.preferenceStore.setAutoConnectDevice(false);
    baseActivity.bleService.close();
    baseActivity.connectionDialog.dismiss();
  }
}
