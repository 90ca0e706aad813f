/*
 * Button handler that only dismisses the AlertDialog it was given, with no other effect on the
 * profile screen.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class ProfileDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ProfileDialogDismissListener(AlertDialog dialog) {
        this.dialog= dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
