/*
 * Turns each integer connection state posted to a LiveData into a change to the activity's shared
 * connectionDialog, a WarningDialog created on first need and reused after that. State 1 dismisses
 * the dialog and clears the view model's reconnectRequested flag. States 2 and 3 show a
 * connection-error dialog with retry and cancel buttons. State 6 shows a one-button out-of-range
 * dialog. After either dialog is shown, the observer may ask the activity's BleService to connect
 * again when auto-connect is enabled; every other state value is ignored.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.ui.widget.WarningDialog;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.service.BleService;
import com.evvedor.standuppls.view.BaseActivity;

public final class BaseActivityStateObserver implements Observer {
    public final BaseActivity activity;

    public BaseActivityStateObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The cast unboxes, so a null value throws NullPointerException here.
        int state = (Integer) value;
        if (state != 1) {
            if (state != 2 && state != 3) {
                if (state != 6) {
                    return;
                }
                if (activity.connectionDialog == null) {
                    activity.connectionDialog = new WarningDialog(activity);
                }
                // A dialog already showing is left as it is, so if the error dialog from states 2
                // or 3 is still up, it keeps its texts and buttons.
                if (!activity.connectionDialog.isShowing()) {
                    activity.connectionDialog.setCancelable(false);
                    activity.connectionDialog.titleView.setText(activity.getString(R.string.out_of_range));
                    activity.connectionDialog.messageView.setText(activity.getString(R.string.bt_disconnect_msg));
                    activity.connectionDialog.setRightButton(activity.getString(R.string.bt_disconnect_btn), new BaseDevicesClickListener(activity));
                    // Out of range offers a single button.
                    activity.connectionDialog.leftButton.setVisibility(View.GONE);
                    activity.connectionDialog.show();
                }
                // For state 6 the connect call below is reached only while the dialog is visible
                // and auto-connect is on.
                if (!activity.connectionDialog.isShowing() || !activity.preferenceStore.isAutoConnectDevice()) {
                    return;
                }
            } else {
                if (activity.connectionDialog == null) {
                    activity.connectionDialog = new WarningDialog(activity);
                }
                if (!activity.connectionDialog.isShowing()) {
                    activity.connectionDialog.setCancelable(false);
                    activity.connectionDialog.titleView.setText(activity.getString(R.string.bt_connection_error));
                    activity.connectionDialog.messageView.setText(activity.getString(R.string.bt_connection_error_msg));
                    activity.connectionDialog.setRightButton(activity.getString(R.string.bt_connection_error_p_btn), new ConnectionRetryListener(activity));
                    activity.connectionDialog.setLeftButton(activity.getString(R.string.bt_connection_error_n_btn), new BaseCancelClick(activity));
                    activity.connectionDialog.show();
                }
                // States 2 and 3 also need reconnectRequested, which this observer clears only on
                // state 1.
                if (!activity.viewModel.connection.reconnectRequested || !activity.connectionDialog.isShowing() || !activity.preferenceStore.isAutoConnectDevice()) {
                    return;
                }
            }
            BleService bleService = activity.bleService;
            // connect gets the service's own deviceAddress, so it targets the device the service
            // already holds.
            bleService.connect(bleService.deviceAddress);
        } else {
            AlertDialog dialog = activity.connectionDialog;
            // If no dialog exists or none is showing, reconnectRequested keeps its current value.
            if (dialog != null && dialog.isShowing()) {
                activity.connectionDialog.dismiss();
                activity.viewModel.connection.reconnectRequested = false;
            }
        }
    }
}
