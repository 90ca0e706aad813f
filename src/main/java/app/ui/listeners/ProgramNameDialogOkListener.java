/*
 * Ok-button handler of the create-program dialog when the name is empty. It only dismisses the
 * dialog, so the chooser stays open for a name to be typed.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class ProgramNameDialogOkListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ProgramNameDialogOkListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
