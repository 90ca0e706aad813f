/*
 * Asks for confirmation when the user toggles the check it is attached to on the limit position
 * screen. Checking builds a lower-limit dialog that quotes the current position in the chosen
 * unit, with yes and no listeners. Unchecking builds a cancel dialog with its own confirm and
 * cancel listeners. Neither dialog can be dismissed by back or an outside touch, so the choice is
 * left to its two buttons.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.LimitPositionActivity;

import java.util.Objects;

public final class LimitPositionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LimitPositionActivity activity;

    public LimitPositionCheckListener(LimitPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Objects.requireNonNull(activity);

        // Only user presses open a dialog. setChecked calls made from code also reach this
        // listener but leave isPressed false, so they are ignored.
        if (compoundButton.isPressed()) {
            WarningDialog dialog;
            String label;
            View.OnClickListener listener;

            // The checked state builds the set-limit dialog and the unchecked state the
            // cancel-limit dialog; both use the yes and no labels.
            if (checked) {
                dialog = new WarningDialog(activity);
                dialog.setCancelable(false);
                dialog.titleView.setText(activity.getString(R.string.lower_limit_position));

                // Inches picks the inch message and any other unit the default one; both read
                // status.progress.position, so status must already be set.
                String format = activity.preferenceStore.getMeasurements().equalsIgnoreCase("inches") ?
                        String.format(activity.getString(R.string.lower_limit_position_msg_inch), activity.formatPosition(activity.status.progress.position)):
                        String.format(activity.getString(R.string.lower_limit_position_msg), activity.formatPosition(activity.status.progress.position));

                dialog.messageView.setText(format);
                dialog.setRightButton(activity.getString(R.string.yes), new LimitPositionYesListener(activity, dialog));
                label = activity.getString(R.string.no);
                listener = new LimitPositionCancelClickListener(activity, dialog);
            } else {
                dialog = new WarningDialog(activity);
                dialog.setCancelable(false);
                dialog.titleView.setText(activity.getString(R.string.cancel_lower_limit));
                dialog.messageView.setText(activity.getString(R.string.cancel_lower_limit_msg));
                dialog.setRightButton(activity.getString(R.string.yes), new LimitPositionConfirmClickListener(activity, dialog));
                label = activity.getString(R.string.no);
                listener = new LimitPositionCancelListener(activity, dialog);
            }

            // The left button is added after either branch picks its listener, so one show call
            // serves both dialogs.
            dialog.setLeftButton(label, listener);
            dialog.show();
        }
    }
}
