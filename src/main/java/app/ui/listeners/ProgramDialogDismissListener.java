/*
 * Click handler tied to one WarningDialog; a click dismisses that dialog, and the clicked view is
 * ignored.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.widget.WarningDialog;

public final class ProgramDialogDismissListener implements View.OnClickListener {
    public final WarningDialog dialog;

    public ProgramDialogDismissListener(WarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
