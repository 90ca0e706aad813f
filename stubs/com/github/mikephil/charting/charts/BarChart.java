// Stand-in for MPAndroidChart's BarChart: draws each BarDataSet's entries as bars (a stacked entry
// as one segment per value, in the set's colours), shades a tapped bar, and draws the values inside
// the bars or above them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;

import d.d.a.a.e.a_2;
import d.d.a.a.e.b_2;
import d.d.a.a.e.c_2;

public class BarChart extends d.d.a.a.c.b_2 {
    public boolean drawValueAboveBar = true;
    public boolean highlightFullBarEnabled;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context) {
        this(context, null);
    }

    public void setDrawValueAboveBar(boolean above) {
        drawValueAboveBar = above;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    @Override
    public float xSpace() {
        return 0.5f;
    }

    @Override
    public void drawData(Canvas canvas) {
        float half = (data instanceof a_2 ? ((a_2) data).j : 0.85f) / 2;
        for (DataSet<?> set : data.sets) {
            for (Object item : set.entries) {
                c_2 entry = (c_2) item;
                float barLeft = xPx(entry.k() - half);
                float barRight = xPx(entry.k() + half);
                float base = 0;
                for (int k = 0; k < entry.yVals.length; k++) {
                    paint.setColor(set.color(k));
                    canvas.drawRect(barLeft, yPx(base + entry.yVals[k]), barRight, yPx(base), paint);
                    if (!drawValueAboveBar) {
                        drawValue(canvas, set, entry.yVals[k], (barLeft + barRight) / 2, yPx(base + entry.yVals[k] / 2));
                    }
                    base += entry.yVals[k];
                }
                if (drawValueAboveBar) {
                    drawValue(canvas, set, entry.j(), (barLeft + barRight) / 2, yPx(base) - px(4));
                }
                if (entry == highlightedEntry) {
                    paint.setColor(((b_2) set).x << 24);
                    canvas.drawRect(barLeft, yPx(base), barRight, yPx(0), paint);
                }
            }
        }
    }
}
