/*
 * Reacts to the limit-position switch by opening a confirmation WarningDialog. It acts only on a
 * user touch. Turning the switch on asks whether to set the upper limit at the desk's current
 * position, shown in the stored unit. Turning it off asks whether to cancel the upper limit. In
 * each case the yes and no buttons get separate handlers, and each handler gets the dialog so it
 * can dismiss it.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.LimitPositionActivity;

import java.util.Objects;

public final class LimitPositionCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final LimitPositionActivity activity;

    public LimitPositionCheckListener2(LimitPositionActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WarningDialog warningDialog;
        String noText;
        View.OnClickListener onClickListener;
        Objects.requireNonNull(activity);
        // Changes made in code through setChecked, such as LimitPositionConfirmListener
        // re-checking upperCheck, fire this listener with the button not pressed, so no second
        // dialog opens.
        if (compoundButton.isPressed()) {
            if (isChecked) {
                warningDialog = new WarningDialog(activity);
                warningDialog.setCancelable(false);
                warningDialog.titleView.setText(activity.getString(R.string.upper_limit_position));
                String messageFormat = activity.getString(R.string.upper_limit_position_msg);
                // The unit match ignores case, so "Inches" also selects the inch message.
                boolean usesInches = activity.preferenceStore.getMeasurements().equalsIgnoreCase("inches");
                int position = activity.status.progress.position;
                // Both message formats take the position that formatPosition gives; only the
                // format string differs between inch and metric.
                warningDialog.messageView.setText(usesInches ? String.format(activity.getString(R.string.upper_limit_position_msg_inch), activity.formatPosition(position)) : String.format(messageFormat, activity.formatPosition(position)));
                // The yes button is handled by LimitPositionNoListener and the no button by
                // LimitPositionResetClickListener.
                warningDialog.setRightButton(activity.getString(R.string.yes), new LimitPositionNoListener(activity, warningDialog));
                noText = activity.getString(R.string.no);
                onClickListener = new LimitPositionResetClickListener(activity, warningDialog);
            } else {
                warningDialog = new WarningDialog(activity);
                warningDialog.setCancelable(false);
                warningDialog.titleView.setText(activity.getString(R.string.cancel_upper_limit));
                warningDialog.messageView.setText(activity.getString(R.string.cancel_upper_limit_msg));
                // Yes runs LimitPositionUpperConfirmListener; the no handler set below,
                // LimitPositionConfirmListener, re-checks upperCheck.
                warningDialog.setRightButton(activity.getString(R.string.yes), new LimitPositionUpperConfirmListener(activity, warningDialog));
                noText = activity.getString(R.string.no);
                onClickListener = new LimitPositionConfirmListener(activity, warningDialog);
            }
            // Both branches share this call; only the label and handler chosen above differ.
            warningDialog.setLeftButton(noText, onClickListener);
            warningDialog.show();
        }
    }
}
