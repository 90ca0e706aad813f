package app.ui.listeners;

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
        OperatingActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        Objects.requireNonNull(activity);

        // -1 is Activity.RESULT_OK; cancelled or other results are ignored.
        if (result.getResultCode() == -1) {
            activity.onResultOk();
        }

    }
}
