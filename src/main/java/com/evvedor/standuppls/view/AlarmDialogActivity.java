/*
 * Presents a reminder as a dialog that cannot be dismissed any other way; the activity exists only
 * to host it, and its single button is the way out.
 */
package com.evvedor.standuppls.view;

import android.os.Bundle;
import android.view.View;

import com.evvedor.standuppls.R;

import app.ui.listeners.AlarmDialogOkClick;
import app.ui.widget.WarningDialog;

/**
 * Shows the reminder that AlarmReceiver passed ("alarm", "alarm_text"); OK schedules the next one.
 */
public class AlarmDialogActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WarningDialog dialog = new WarningDialog(this);
        // Not cancelable, so back and outside touches leave the dialog up; only OK closes it.
        dialog.setCancelable(false);
        // A missing extra gives a null title or message.
        dialog.setTitle(getIntent().getStringExtra("alarm"));
        dialog.setMessage(getIntent().getStringExtra("alarm_text"));
        dialog.setRightButton(getString(R.string.alarm_ok), new AlarmDialogOkClick(this, dialog));
        // Hiding the left button leaves OK as the only choice.
        dialog.leftButton.setVisibility(View.GONE);
        dialog.show();
    }
}
