package app.ui.widget;

import android.view.View;

/**
 * Only calls the dialog's dismiss(); the listener is not told.
 */
public final class PickerCancelListener implements View.OnClickListener {
    public final PickerDialog picker;

    @Override
    public final void onClick(View view) {
        this.picker.dismiss();
    }

    public PickerCancelListener(PickerDialog picker) {
        this.picker = picker;
    }
}
