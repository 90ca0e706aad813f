package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.LimitPositionActivity;

import java.util.Objects;

/**
 * Confirms every user toggle of the upper-limit switch with a dialog. The dialog buttons decide
 * the final switch state.
 */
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
        LimitPositionActivity limitPositionActivity = this.activity;
        Objects.requireNonNull(limitPositionActivity);
        // Only a press by the user opens a dialog. Calls to setChecked from the dialog buttons
        // leave isPressed false, so they open nothing new.
        if (compoundButton.isPressed()) {
            if (isChecked) {
                warningDialog = new WarningDialog(limitPositionActivity);
                // The dialog can't be cancelled, so one of its buttons always runs and the switch
                // matches the answer.
                warningDialog.setCancelable(false);
                warningDialog.titleView.setText(limitPositionActivity.getString(R.string.upper_limit_position));
                String messageFormat = limitPositionActivity.getString(R.string.upper_limit_position_msg);
                // The unit test ignores case. Inch mode uses the inch template; any other unit
                // uses the default one, both filled with the current formatted position.
                boolean usesInches = limitPositionActivity.preferenceStore.getMeasurements().equalsIgnoreCase("inches");
                int i = limitPositionActivity.status.progress.position;
                warningDialog.messageView.setText(usesInches ? String.format(limitPositionActivity.getString(R.string.upper_limit_position_msg_inch), limitPositionActivity.formatPosition(i)) : String.format(messageFormat, limitPositionActivity.formatPosition(i)));
                warningDialog.setRightButton(limitPositionActivity.getString(R.string.yes), new LimitPositionNoListener(limitPositionActivity, warningDialog));
                noText = limitPositionActivity.getString(R.string.no);
                onClickListener = new LimitPositionResetClickListener(limitPositionActivity, warningDialog);
            } else {
                warningDialog = new WarningDialog(limitPositionActivity);
                warningDialog.setCancelable(false);
                warningDialog.titleView.setText(limitPositionActivity.getString(R.string.cancel_upper_limit));
                warningDialog.messageView.setText(limitPositionActivity.getString(R.string.cancel_upper_limit_msg));
                // Turning off: "yes" clears the limit and the switch, "no" turns the switch back
                // on.
                warningDialog.setRightButton(limitPositionActivity.getString(R.string.yes), new LimitPositionUpperConfirmListener(limitPositionActivity, warningDialog));
                noText = limitPositionActivity.getString(R.string.no);
                onClickListener = new LimitPositionConfirmListener(limitPositionActivity, warningDialog);
            }
            warningDialog.setLeftButton(noText, onClickListener);
            warningDialog.show();
        }
    }
}
