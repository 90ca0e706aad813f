package app.ui.listeners;

import b.a.e.a_2;

import com.evvedor.standuppls.view.SettingsActivity;

import java.util.Objects;

public final class LimitResultCallback implements b.a.e.b_2 {
    public final SettingsActivity activity;

    public LimitResultCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SettingsActivity activity = this.activity;
        a_2 result = (a_2) obj;

        Objects.requireNonNull(activity);
        // -1 is Activity.RESULT_OK; other results leave the text unchanged.
        boolean resultOk = result.b == -1;

        if (resultOk) {
            // A missing extra gives null, which the TextView shows as empty.
            String limit = result.c.getStringExtra("upper_lower_limit");

            activity.binding.limitText.setText(limit);
        }
    }
}
