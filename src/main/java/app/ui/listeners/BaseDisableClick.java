package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.BaseActivity;

public final class BaseDisableClick implements View.OnClickListener {
  public final BaseActivity activity;

  public BaseDisableClick(BaseActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    // Unlike BaseCancelClick, it clears auto-connect and closes the Bluetooth service before
    // dismissing.
    activity.preferenceStore.setAutoConnectDevice(false);
    activity.bleService.close();
    activity.connectionDialog.dismiss();
  }
}
