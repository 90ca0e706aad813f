package app.ui.listeners;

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
        SettingsActivity activity = this.activity;
        ActivityResult result = (ActivityResult) value;
        // -1 equals Activity.RESULT_OK. Only the text changes, and activity.sensitivity keeps its
        // old value.
        if (result.getResultCode() == -1) {
            // A missing sensitivity_value extra shows as 0.
            int sensitivity = result.getData().getIntExtra("sensitivity_value", 0);
            activity.binding.sensitivityText.setText(String.valueOf(sensitivity));
        }
    }
}
