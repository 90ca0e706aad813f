/*
 * Reacts to the connection result for the device list screen. On success it opens either the
 * program setup screen or the operating screen and then closes the list; on failure it does
 * nothing. The int preference first_start_app picks the target. The device name always travels as
 * an extra, and the desk limits and reset flag travel only for protocol type 0.
 */
package app.ui.listeners;

import android.content.Intent;
import androidx.lifecycle.Observer;

import app.prefs.PreferenceStore;

import com.evvedor.standuppls.view.BtDeviceListActivity;
import com.evvedor.standuppls.view.OperatingActivity;
import com.evvedor.standuppls.view.ProgramActivity;

import java.util.Objects;

public final class BtDeviceListResultObserver implements Observer {
    public final BtDeviceListActivity activity;

    public BtDeviceListResultObserver(BtDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing on the test below throws for a null value; a false result leaves the screen
        // open.
        Boolean connectSucceeded = (Boolean) obj;

        Objects.requireNonNull(activity);

        if (connectSucceeded.booleanValue()) {

            Objects.requireNonNull(activity.preferenceStore);
            // The static prefs are read directly. Value 1 leads to ProgramActivity, and 0 or any
            // other value leads to OperatingActivity.
            boolean isFirstStart = PreferenceStore.prefs.getInt("first_start_app", 0) == 1;

            if (isFirstStart) {
                Intent intent = new Intent(activity, ProgramActivity.class);

                intent.putExtra("dev_name", activity.connectedDevice.name);
                intent.putExtra("program_change", false);
                // Other protocol types send no protocol or limit extras, only the name and
                // program_change.
                if (activity.protocolType == 0) {
                    intent.putExtra("protocol_type", activity.protocolType);
                    intent.putExtra("desk_minimum", activity.deskMinimum);
                    intent.putExtra("desk_maximum", activity.deskMaximum);
                    intent.putExtra("need_to_reset", activity.needToReset);
                }

                activity.startActivity(intent);
                activity.preferenceStore.addFirstStart(1);
            } else {
                // Only this branch turns on auto connect before the operating screen opens.
                activity.preferenceStore.setAutoConnectDevice(true);
                Intent intent = new Intent(activity, OperatingActivity.class);

                intent.putExtra("dev_name", activity.connectedDevice.name);
                if (activity.protocolType == 0) {

                    intent.putExtra("protocol_type", activity.protocolType);
                    intent.putExtra("desk_minimum", activity.deskMinimum);
                    intent.putExtra("desk_maximum", activity.deskMaximum);
                    intent.putExtra("need_to_reset", activity.needToReset);
                }

                // The operating screen starts a fresh task.
                activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }

            // Closes the list screen after either launch.
            activity.finish();
        }
    }
}
