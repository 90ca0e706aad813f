package app.ui.widget;

import android.view.View;

/**
 * Only calls the dialog's a(); the listener is not told.
 */
public final class PickerCancelListener implements View.OnClickListener {
    public final PickerDialog picker;

    @Override
    public final void onClick(View view) {
        this.picker.a();
    }

    public PickerCancelListener(PickerDialog picker) {
        this.picker = picker;
    }
}
