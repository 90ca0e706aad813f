package app.util;

import android.content.SharedPreferences;
import android.os.Handler;

import app.ble.control.DeviceSettingsViewModel;

public class Helpers {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Posts one resend of the view model's packet, delay * (count + 1) ms from now, and returns
     * count + step, so a loop to 5 sends five packets 100 ms apart.
     */
    public static int scheduleRetry(DeviceSettingsViewModel viewModel, Handler handler, long delay, int count, int step) {
        handler.postDelayed(viewModel::sendPacket, delay * (count + 1));
        return count + step;
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
