/*
 * Dialog button handler that re-checks the upper-limit checkbox and dismisses the dialog.
 * LimitPositionCheckListener2 uses it as the "no" answer when the upper limit would be cancelled.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.view.LimitPositionActivity;

public final class LimitPositionConfirmListener implements View.OnClickListener {
    public final LimitPositionActivity activity;
    public final WarningDialog dialog;

    public LimitPositionConfirmListener(LimitPositionActivity activity, WarningDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.upperCheck.setChecked(true);
        dialog.dismiss();
    }
}
