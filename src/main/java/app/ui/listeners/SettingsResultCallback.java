package app.ui.listeners;

import b.a.e.a_2;

import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsResultCallback implements b.a.e.b_2 {

    public final SettingsActivity activity;

    public SettingsResultCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SettingsActivity activity = this.activity;
        a_2 result = (a_2) obj;
        // Reports RESULT_OK (-1) whatever the result holds.
        activity.setResult(-1);
        // Any mode other than 0 sets null, which shows empty text.
        String text = activity.limitMode == 0 ? activity.formatLimits() : null;
        activity.binding.limitText.setText(text);
    }
}
