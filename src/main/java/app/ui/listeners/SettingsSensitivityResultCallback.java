/*
 * Result callback for a launched screen. On RESULT_OK it shows the returned "sensitivity_value"
 * extra, or 0 when that extra is absent; other result codes leave the text unchanged.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsSensitivityResultCallback implements ActivityResultCallback {
    public final SettingsActivity activity;

    public SettingsSensitivityResultCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        // Only the text changes, and activity.sensitivity keeps its old value.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Example: a result carrying sensitivity_value 7 shows "7"; a result without that
            // extra shows "0".
            activity.binding.sensitivityText.setText(String.valueOf(result.getData().getIntExtra("sensitivity_value", 0)));
        }
    }
}
