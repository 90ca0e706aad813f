/*
 * Receives the result of a screen launched from the operating activity and calls onResultOk only
 * when that screen returned RESULT_OK.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvedor.standuppls.view.OperatingActivity;

import java.util.Objects;

public final class OperatingResultListener implements ActivityResultCallback {
    public final OperatingActivity activity;

    public OperatingResultListener(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // This check comes before the result code is read, so a missing activity fails even for
        // cancelled results.
        Objects.requireNonNull(activity);

        // Cancelled or other results are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.onResultOk();
        }

    }
}
