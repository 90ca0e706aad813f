package app.ui.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvedor.standuppls.view.SettingsActivity;

import java.util.Objects;

public final class LimitResultCallback implements ActivityResultCallback {
    public final SettingsActivity activity;

    public LimitResultCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingsActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;

        Objects.requireNonNull(activity);
        // -1 is Activity.RESULT_OK; other results leave the text unchanged.
        boolean resultOk = result.getResultCode() == -1;

        if (resultOk) {
            // A missing extra gives null, which the TextView shows as empty.
            String limit = result.getData().getStringExtra("upper_lower_limit");

            activity.binding.limitText.setText(limit);
        }
    }
}
