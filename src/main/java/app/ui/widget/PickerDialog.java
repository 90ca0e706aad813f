package app.ui.widget;

import android.app.Activity;
import android.view.View;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.evvedor.standuppls.R;

public class PickerDialog extends SinglePicker<String> implements OnSingleWheelListener {

    public OnValueSelectedListener listener;

    public int selectedIndex;

    public String selectedValue;

    public PickerDialog(Activity activity, String[] items) {
        // The base constructor runs first, and each setting below replaces whatever it left.
        // A touch outside does not close the picker: the library's dialog is built that way.
        super(activity, items);
        setTopLineVisible(false);
        setOnSingleWheelListener(this);
        setSize(activity.getResources().getDimensionPixelSize(R.dimen.picker_dialog_width), 0);
        setCanLoop(false);
        setTextSize(20);
        setSelectedTextColor(activity.getColor(R.color.blue_8));
        setUnSelectedTextColor(activity.getColor(R.color.gray_5));
        LineConfig style = new LineConfig();
        style.setColor(activity.getColor(R.color.gray_6));
        style.setThick(1.5f);
        setLineConfig(style);
        getCancelButton().setOnClickListener(new PickerCancelListener(this));
        getSubmitButton().setOnClickListener(new PickerConfirmListener(this));
    }

    /**
     * The picker's content gets the dialog background (the library only takes a background colour).
     */
    @Override
    protected void setContentViewAfter(View contentView) {
        contentView.setBackgroundResource(R.drawable.bg_dialog);
    }

    /**
     * The wheel reports the item it shows; confirming hands this pick to the listener.
     */
    @Override
    public void onWheeled(int index, String item) {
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
