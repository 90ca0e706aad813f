/*
 * Shows a list of values as one scrolling wheel inside a confirm dialog. The constructor turns
 * each option into display text with formatItem, so items and itemTexts stay index-aligned.
 * setSelectedItem maps a value back to an index through that same text. makeCenterView then builds
 * the wheel from itemTexts, selectedIndex and the look fields inherited from BasePicker, and adds
 * an optional label and fixed width.
 */
package app.wheel.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.Helpers;
import app.wheel.gesture.OnItemSelectedListener;

import cn.addapp.pickers.adapter.ArrayWheelAdapter;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.widget.WheelView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单项数据选择器
 * @desc generic data types T
 */
public class SinglePicker<T> extends BasePicker {
    /**
     * Stays null until makeCenterView builds the wheel, and is replaced on every call to
     * makeCenterView.
     */
    public WheelView wheelView;
    /**
     * For a non-empty options array the constructor replaces this with Arrays.asList, a fixed-size
     * list backed by that array, so add or remove on it throws.
     */
    public List<T> items = new ArrayList<>();
    /**
     * Display text for the entry of items at the same index; setSelectedItem searches this list,
     * not items.
     */
    public List<String> itemTexts = new ArrayList<>();
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * Index into itemTexts shown first; setSelectedItem only sets it to an index found in
     * itemTexts.
     */
    public int selectedIndex = 0;
    public String prefix = "";
    public String label = "";
    /**
     * -99 means no fixed width, which leaves the wheel at WRAP_CONTENT; any other value is passed
     * to Helpers.dpToPx and the result becomes the wheel width.
     */
    public int fixedWidth = -99;

    /**
     * @param activity 上下文
     * @param options  选项数据
     */
    public SinglePicker(Activity activity, T[] options) {
        super(activity);
        // An empty options array leaves items and itemTexts empty, so makeCenterView will throw
        // later.
        List<T> itemList = Arrays.asList(options);
        if (itemList == null || itemList.size() == 0) {
            return;
        }
        this.items = itemList;
        for (T item : items) {
            // Each option is formatted once here, so later changes to an option object do not
            // update its text.
            this.itemTexts.add(formatItem(item));
        }
        if (wheelView != null) {
            wheelView.setAdapter(new ArrayWheelAdapter<>(itemTexts));
            wheelView.setCurrentItem(selectedIndex);
        }
    }

    /**
     * 选项数据格式化
     *
     * @param item 选项
     * @return 数据文本
     */
    public final String formatItem(T item) {
        // Floats and doubles get exactly two decimals, with the separator from the default locale,
        // so 1.5 shows as "1.50"; an Integer 3 falls through to toString and shows as "3". A null
        // item fails both instanceof checks and throws NullPointerException at toString.
        if (item instanceof Float || item instanceof Double) {
            return new DecimalFormat("0.00").format(item);
        } else {
            return item.toString();
        }
    }


    @Override
    public View makeCenterView() {
        if (items.size() == 0) {
            throw new IllegalArgumentException("please initial items at first, can't be empty");
        }
        LinearLayout layout = new LinearLayout(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams wheelLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelView = new WheelView(activity, null);
        wheelView.setAdapter(new ArrayWheelAdapter<>(itemTexts));
        // selectedIndex is read only here, so a setSelectedItem call after makeCenterView shows
        // only when the view is built again.
        wheelView.setCurrentItem(selectedIndex);
        wheelView.setCanLoop(canLoop);
        wheelView.setTextSize(textSize);
        wheelView.setSelectedTextColor(selectedTextColor);
        wheelView.setUnSelectedTextColor(unSelectedTextColor);
        wheelView.setLineConfig(lineConfig);
        wheelView.setLayoutParams(wheelLayoutParams);

        wheelView.setOnItemPickListener(new OnItemPickListener<String>() {

        });

        layout.addView(wheelView);
        // An empty label adds nothing, and the layout holds only the wheel. Otherwise
        // useTextViewLabel chooses between two forms: a separate TextView after the wheel in the
        // selected color and text size, or text drawn by the wheel itself.
        if (!TextUtils.isEmpty(label)) {
            if (useTextViewLabel) {
                TextView labelView = new TextView(activity);
                labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                labelView.setTextColor(selectedTextColor);
                labelView.setTextSize(textSize);
                labelView.setText(label);
                layout.addView(labelView);
            } else {
                // label drawn by the wheel itself, not centered
                wheelView.label = label;
                wheelView.isCenterLabel = false;
            }
        }

        if (fixedWidth != -99) {
            int width = Helpers.dpToPx(activity, fixedWidth);
            // Only the width changes, because the height is read back from the params set above,
            // which is WRAP_CONTENT.
            LinearLayout.LayoutParams fixedLp = new LinearLayout.LayoutParams(width, wheelView.getLayoutParams().height);
            wheelView.setLayoutParams(fixedLp);
        }

        return layout;
    }

    /**
     * 设置选中项
     *
     * @param selectedItem 选项
     */
    public void setSelectedItem(T selectedItem) {
        String selected = formatItem(selectedItem);
        // Matching is by formatted text, so the first equal text wins: the doubles 1.001 and 1.004
        // both show "1.00", and either one selects index 0.
        int index = itemTexts.indexOf(selected);
        // An item not in the list gives -1 and leaves selectedIndex unchanged; the upper bound
        // holds because itemTexts and items have equal size.
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }

    }
}
