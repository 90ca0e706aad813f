/*
 * Runs as a dialog that cannot be cancelled, over a desk error whose code and protocol come from
 * the opener's extras. Observing resetDone lets the reset report close it, while ErrorCodeObserver
 * follows later codes from connectState. Once the service is bound, the reset path is set up for
 * the desk's protocol. sendResetKey, driven by the touch listener, presses or releases the reset
 * through the same commands OperatingActivity uses.
 */
package com.evvedor.standuppls.view;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import com.evvedor.standuppls.R;

import app.ble.control.DeviceSettingsViewModel;
import app.ble.control.ProtocolViewModel;
import app.ui.listeners.ErrorCodeObserver;
import app.ui.listeners.ErrorDialogClick;
import app.ui.listeners.ErrorDialogCloseClick;
import app.ui.listeners.ErrorDialogNoopObserver;
import app.ui.listeners.ErrorDialogResetObserver;
import app.ui.listeners.ErrorDialogTouchListener;

/**
 * Shows an error code of the desk (error_code: 1 reset needed, 2 to 7 faults). Holding Reset
 * sends the reset (ErrorDialogPollTask); the dialog closes once the desk reports the reset done
 * (ErrorDialogResetObserver) or on Close / OK, with RESULT_OK for the screen that opened it.
 */
public class ErrorDialogActivity extends BaseActivity {
    public static String TAG = "ErrorDialogActivity";

    public Integer errorCode;
    public int protocolType;
    public ProtocolViewModel protocolViewModel;
    public DeviceSettingsViewModel settingsViewModel;
    public AlertDialog errorDialog;
    /** resetHeld: the reset button is held. */
    public final ErrorState errorState = new ErrorState();
    public boolean resetDone;
    /** Time of the last release of the reset button, or of the last reset report. */
    public long lastCheckTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the code is 100, which callers use to mean no error.
        errorCode = getIntent().getIntExtra("error_code", 100);
        // Without the extra, protocol 10 (the D9/99 desk) is assumed.
        protocolType = getIntent().getIntExtra("protocol_type", 10);
        // ResetWatcher reports the reset done only while it is tracking.
        viewModel.bleDevice.tracking = true;
        viewModel.connectState.observe(this, new ErrorCodeObserver(this));
        viewModel.bleDevice.resetDone.observe(this, new ErrorDialogResetObserver(this));

        View view = getLayoutInflater().inflate(R.layout.dialog_error, null);
        ((TextView) view.findViewById(R.id.error_message_text)).setText(errorCode == 1
                ? getString(R.string.error_reset_needed) : String.format(getString(R.string.error_fault), errorCode));
        view.findViewById(R.id.error_reset_btn).setOnTouchListener(new ErrorDialogTouchListener(this));
        view.findViewById(R.id.error_ok_btn).setOnClickListener(new ErrorDialogClick(this));
        view.findViewById(R.id.error_close_btn).setOnClickListener(new ErrorDialogCloseClick(this));
        // Not cancelable, so Back and taps outside do not close it; only the buttons or the reset
        // report do.
        errorDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        errorDialog.show();
    }

    /** The view model of the desk's protocol sends the reset. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        if (protocolType == 0) {
            settingsViewModel = deskSettings();
            // The no-op observer only keeps the settings stream observed while this screen is
            // started.
            settingsViewModel.observeSettings().observe(this, ErrorDialogNoopObserver.INSTANCE);
            // as OperatingActivity: this screen's receiver needs all three frames before it reports
            requestDeskStatus();
        } else {
            protocolViewModel = getViewModel(ProtocolViewModel.class);
            // Unlike OperatingActivity, only service is set on this view model; its config and
            // rxLiveData are left as they are.
            protocolViewModel.service = bleService;
        }
    }

    /** Closes the dialog with RESULT_OK. */
    public void dismissError() {
        errorDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 7 holds the reset: the desk's down command to its lowest position (OperatingActivity.sendCommand
     * 2); 0 lets go: its stop command.
     */
    public static void sendResetKey(ErrorDialogActivity activity, int status) {
        // Example: protocol 0 with status 7 moves the desk down to position 0. Protocol 10 with
        // status 7 sends key 2, and with any other status key 3 (stop).
        if (activity.protocolType == 0) {
            DeviceSettingsViewModel vm = activity.settingsViewModel;
            if (status == 7) {
                // settingsViewModel is set in onServiceConnected, so this path needs the service
                // to be bound.
                vm.sendPositionDown(0);
            } else {
                OperatingActivity.sendStop(vm);
            }
        } else {
            ProtocolViewModel vm = activity.protocolViewModel;
            OperatingActivity.sendKey(vm, status == 7 ? 2 : 3);
        }
    }

    /**
     * Held in a final field of the activity, so listeners share one object and flip resetHeld on
     * it.
     */
    public static class ErrorState {
        public boolean resetHeld;
    }
}
