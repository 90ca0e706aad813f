/*
 * Click handler for the settings disconnect button. It builds a WarningDialog that cannot be
 * cancelled, with a disconnect title and message. The right button runs DisconnectConfirmListener
 * and the left button only dismisses the dialog. Both handlers get the same dialog instance so
 * either can close it.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.SettingsActivity;

import java.util.Objects;

public final class SettingsDisconnectClickListener implements View.OnClickListener {
    public final SettingsActivity settings;

    public SettingsDisconnectClickListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(settings);
        WarningDialog warningDialog = new WarningDialog(settings);
        warningDialog.setCancelable(false);
        warningDialog.titleView.setText(settings.getString(R.string.disconnect_title));
        warningDialog.messageView.setText(settings.getString(R.string.disconnect_msg));
        warningDialog.setRightButton(settings.getString(R.string.disconnect), new DisconnectConfirmListener(settings, warningDialog));
        warningDialog.setLeftButton(settings.getString(R.string.no), new DismissDialogClickListener(warningDialog));
        warningDialog.show();
    }
}
