// Stand-in for the cn.addapp android-pickers SinglePicker: a dialog with one WheelView of the items
// (String.valueOf each). The wheel starts on the item given to setSelectedItem; the
// OnSingleWheelListener is told the item shown when the dialog opens and each one the wheel comes
// to rest on.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import cn.addapp.pickers.adapter.ArrayWheelAdapter;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private final List<String> itemStrings = new ArrayList<>();
    private OnSingleWheelListener onSingleWheelListener;
    /** The item the wheel shows: the preselected one, then the one it last came to rest on. */
    private int selectedItemIndex;

    public SinglePicker(Activity activity, T[] items) {
        super(activity);
        this.items = Arrays.asList(items);
        for (T item : this.items) {
            itemStrings.add(String.valueOf(item));
        }
    }

    public void setSelectedItem(T item) {
        int found = items.indexOf(item);
        if (found >= 0) {
            selectedItemIndex = found;
        }
    }

    public void setOnSingleWheelListener(OnSingleWheelListener onSingleWheelListener) {
        this.onSingleWheelListener = onSingleWheelListener;
    }

    @Override
    protected View makeCenterView() {
        WheelView wheelView = new WheelView(activity, null);
        wheelView.setTextSize(textSize);
        wheelView.setCanLoop(canLoop);
        wheelView.setSelectedTextColor(textColorFocus);
        wheelView.setUnSelectedTextColor(textColorNormal);
        wheelView.setLineConfig(lineConfig);
        wheelView.setAdapter(new ArrayWheelAdapter<>(itemStrings));
        wheelView.setCurrentItem(selectedItemIndex);
        wheelView.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int picked, String item) {
                selectedItemIndex = picked;
                if (onSingleWheelListener != null) {
                    onSingleWheelListener.onWheeled(picked, item);
                }
            }
        });
        return wheelView;
    }

    @Override
    protected void showAfter() {
        if (onSingleWheelListener != null && selectedItemIndex < items.size()) {
            onSingleWheelListener.onWheeled(selectedItemIndex, itemStrings.get(selectedItemIndex));
        }
    }
}
