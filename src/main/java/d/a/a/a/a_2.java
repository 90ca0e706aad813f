package d.a.a.a;

import android.os.Handler;

import app.ble.control.DeviceSettingsViewModel;
import app.util.Helpers;

/**
 * Outlined helpers.
 */
public class a_2 {

    public static int b(DeviceSettingsViewModel viewModel, Handler handler, long delay, int count, int step) {
        return Helpers.scheduleRetry(viewModel, handler, delay, count, step);
    }

    public static String f(String a, String b) {
        return a + b;
    }
}
