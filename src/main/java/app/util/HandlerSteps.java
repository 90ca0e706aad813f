package app.util;

import android.os.Handler;

import app.ble.control.DeviceSettingsViewModel;

public class HandlerSteps {

    public static int scheduleStep(DeviceSettingsViewModel viewModel, Handler handler, long delay, int count, int step) {
        return Helpers.scheduleRetry(viewModel, handler, delay, count, step);
    }
}
