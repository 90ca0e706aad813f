/*
 * Confirm-button handler of the disconnect dialog. It turns off auto-connect, disconnects and
 * closes the BLE service, and unregisters the status receiver. It then saves the tracking record
 * at the current desk level and resets the start time to 0. Finally it clears the task and opens
 * the connection screen with no animation.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.prefs.AppUtils;
import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.view.BtConnectionActivity;
import com.evvedor.standuppls.view.SettingsActivity;

public final class DisconnectConfirmListener implements View.OnClickListener {
    public final SettingsActivity settings;
    public final WarningDialog dialog;

    public DisconnectConfirmListener(SettingsActivity settings, WarningDialog dialog) {
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        settings.preferenceStore.setAutoConnectDevice(false);
        settings.bleService.disconnect();
        settings.bleService.close();
        // The field is nulled after unregistering; unregistering the same receiver again would
        // throw IllegalArgumentException.
        settings.unregisterReceiver(settings.statusReceiver);
        settings.statusReceiver = null;
        AppUtils.saveTrackingRecord(settings, settings.preferenceStore, settings.trackingList, settings.preferenceStore.getDeskLevel());
        settings.preferenceStore.setStartTrackingTime(0L);
        // finishAffinity clears the whole task, so back from the connection screen cannot return
        // to settings.
        settings.finishAffinity();
        settings.startActivity(new Intent(settings, BtConnectionActivity.class));
        // Passing 0 and 0 turns off the transition animation for the screen switch.
        settings.overridePendingTransition(0, 0);
        dialog.dismiss();
    }
}
