/*
 * Dialog button handler that sets the lower-limit checkbox back to checked and then dismisses the
 * warning dialog it was given, leaving any other state unchanged.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.view.LimitPositionActivity;

public final class LimitPositionCancelListener implements View.OnClickListener {
    public final LimitPositionActivity activity;
    public final WarningDialog dialog;

    public LimitPositionCancelListener(LimitPositionActivity activity, WarningDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.lowerCheck.setChecked(true);
        dialog.dismiss();
    }
}
