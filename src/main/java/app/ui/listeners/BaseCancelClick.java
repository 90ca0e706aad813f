/*
 * Cancel handler for the connection dialog: disconnects the Bluetooth service and dismisses the
 * dialog. It leaves the auto-connect preference unchanged.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.BaseActivity;

public final class BaseCancelClick implements View.OnClickListener {
  public final BaseActivity activity;

  public BaseCancelClick(BaseActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    activity.bleService.disconnect();
    activity.connectionDialog.dismiss();
  }
}
