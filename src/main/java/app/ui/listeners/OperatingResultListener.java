package app.ui.listeners;

import b.a.e.a_2;

import com.evvedor.standuppls.view.OperatingActivity;

import java.util.Objects;

public final class OperatingResultListener implements b.a.e.b_2 {
    public final OperatingActivity activity;

    public OperatingResultListener(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        OperatingActivity activity = this.activity;
        a_2 result = (a_2) obj;
        Objects.requireNonNull(activity);

        // -1 is Activity.RESULT_OK; cancelled or other results are ignored.
        if (result.b == -1) {
            activity.onResultOk();
        }

    }
}
