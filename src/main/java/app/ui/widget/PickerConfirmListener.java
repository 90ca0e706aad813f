package app.ui.widget;

import android.view.View;

/**
 * Reports the current pick to the listener, then calls the dialog's dismiss().
 */
public final class PickerConfirmListener implements View.OnClickListener {
    public final PickerDialog picker;

    @Override
    public final void onClick(View view) {
        // listener is read without a null check, so it must be set before a click.
        picker.listener.onValueSelected(picker.selectedIndex, picker.selectedValue);
        picker.dismiss();
    }

    public PickerConfirmListener(PickerDialog picker) {
        this.picker = picker;
    }
}
