/*
 * Button handler that only dismisses the WarningDialog it was given, for example as the "no"
 * choice of the disconnect prompt.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.widget.WarningDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final WarningDialog dialog;

    public DismissDialogClickListener(WarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
