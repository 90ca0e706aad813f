/*
 * Shows the limit text that the limit screen returns in its result intent on the settings screen.
 */
package app.ui.listeners;

import android.app.Activity;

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
        // The cast requires an ActivityResult. For RESULT_OK the result must carry an intent,
        // since getData is dereferenced without a check.
        ActivityResult result = (ActivityResult) obj;

        // A null activity fails here with NullPointerException, before the result is read.
        Objects.requireNonNull(activity);
        // Other results leave the text unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A missing extra gives null, which the TextView shows as empty.
            activity.binding.limitText.setText(result.getData().getStringExtra("upper_lower_limit"));
        }
    }
}
