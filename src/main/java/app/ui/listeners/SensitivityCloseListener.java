/*
 * Closes the sensitivity screen when its close view is clicked, without writing or sending any
 * packet first.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.SensitivityActivity;

public final class SensitivityCloseListener implements View.OnClickListener {
    public final SensitivityActivity activity;

    public SensitivityCloseListener(SensitivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
