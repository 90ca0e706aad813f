package app.ui.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsResultCallback implements ActivityResultCallback {

    public final SettingsActivity activity;

    public SettingsResultCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Reports RESULT_OK whatever the result holds.
        activity.setResult(Activity.RESULT_OK);
        // Any protocol type other than 0 sets null, which shows empty text.
        activity.binding.limitText.setText(activity.protocolType == 0 ? activity.formatLimits() : null);
    }
}
