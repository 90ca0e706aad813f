package app.ui.widget;

import android.app.Activity;

import com.evvedor.standuppls.R;

public class PickerDialog extends c.a.a.e.a_2<String> implements c.a.a.c.b_2 {

    public OnValueSelectedListener listener;

    public int selectedIndex;

    public String selectedValue;

    public PickerDialog(Activity activity, String[] items) {
        // The base constructor runs first, and each assignment below replaces whatever it left in
        // that field.
        super(activity, items);
        j = false;
        g = false;
        v = this;
        b(activity.getResources().getDimensionPixelSize(R.dimen.picker_dialog_width), 0);
        q = false;
        m = 20;
        o = activity.getColor(R.color.blue_8);
        n = activity.getColor(R.color.gray_5);
        l = R.drawable.bg_dialog;
        c.a.a.b.d_2 style = new c.a.a.b.d_2();
        style.b = activity.getColor(R.color.gray_6);
        style.c = 1.5f;
        r = style;
        cancelView.setOnClickListener(new PickerCancelListener(this));
        submitView.setOnClickListener(new PickerConfirmListener(this));
    }

    /**
     * The wheel reports the item it shows; confirming hands this pick to the listener.
     */
    @Override
    public void a(int index, String item) {
        selectedIndex = index;
        selectedValue = item;
    }

    /**
     * Receives the chosen position within items and its string.
     */
    public interface OnValueSelectedListener {
        void onValueSelected(int index, String value);
    }
}
