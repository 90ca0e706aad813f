// Stand-in for the cn.addapp android-pickers SinglePicker (a dialog with one WheelView and a
// cancel / OK header) under its obfuscated name c.a.a.e.a_2. Fields as the files set them:
// j = divider under the header, g = closes on a touch outside, v = wheel listener, q = wheel loops,
// m = text size (sp), o / n = selected / other text colour, l = background drawable, r = the lines
// around the selected row. b(width, height) = dialog size (0 = wrap), a() = dismiss.
// cancelView / submitView only close the dialog until the subclass gives them other listeners.
package c.a.a.e;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wheel.gesture.OnItemPickListener;

import c.a.a.b.d_2;
import c.a.a.c.b_2;

import cn.addapp.pickers.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wheel.picker.kit.adapter.ArrayWheelAdapter;

public class a_2<T> {
    public final Activity activity;
    public final List<T> items;
    public boolean j = true;
    public boolean g = true;
    public b_2 v;
    public boolean q = true;
    public int m = 16;
    public int o = 0xFF0288CE;
    public int n = 0xFFBBBBBB;
    public int l;
    public d_2 r = new d_2();
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = 0;
    /** The item the wheel shows: the preselected one, then the one it last came to rest on. */
    public int index;
    public final TextView cancelView;
    public final TextView submitView;
    public WheelView wheelView;
    public Dialog dialog;

    public a_2(Activity activity, T[] items) {
        this.activity = activity;
        this.items = Arrays.asList(items);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        submitView = new TextView(activity);
        submitView.setText(android.R.string.ok);
        cancelView.setOnClickListener(view -> a());
        submitView.setOnClickListener(view -> a());
    }

    public void b(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setSelectedItem(T item) {
        int found = items.indexOf(item);
        if (found >= 0) {
            index = found;
        }
    }

    public void show() {
        int padding = (int) (m * activity.getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(activity);
        for (TextView button : new TextView[]{cancelView, submitView}) {
            if (button.getParent() != null) {
                ((ViewGroup) button.getParent()).removeView(button);
            }
            button.setTextColor(o);
            button.setTextSize(m);
            button.setPadding(padding, padding / 2, padding, padding / 2);
            header.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        submitView.setGravity(android.view.Gravity.END);

        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(String.valueOf(item));
        }
        wheelView = new WheelView(activity, null);
        wheelView.setTextSize(m);
        wheelView.setCanLoop(q);
        wheelView.setSelectedTextColor(o);
        wheelView.setUnSelectedTextColor(n);
        wheelView.setLineConfig(r);
        wheelView.setAdapter(new ArrayWheelAdapter<>(texts));
        wheelView.setCurrentItem(index);
        wheelView.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int picked, String item) {
                index = picked;
                if (v != null) {
                    v.a(picked, item);
                }
            }
        });

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (l != 0) {
            root.setBackgroundResource(l);
        }
        root.addView(header);
        if (j) {
            View divider = new View(activity);
            divider.setBackgroundColor(r.b);
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) r.c)));
        }
        root.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(g);
        dialog.show();
        dialog.getWindow().setLayout(width, height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
        if (v != null && index < items.size()) {
            v.a(index, texts.get(index));
        }
    }

    public void a() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
