// Stand-in for MPAndroidChart's BarChart: draws each BarDataSet's entries as bars (a stacked entry
// as one segment per value, in the set's colours), shades a tapped bar, and draws the values inside
// the bars or above them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    protected boolean drawValueAboveBar = true;
    protected boolean highlightFullBarEnabled;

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
        float half = data.getBarWidth() / 2;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float[] yVals = entry.getYVals();
                float barLeft = xPx(entry.getX() - half);
                float barRight = xPx(entry.getX() + half);
                float base = 0;
                for (int k = 0; k < yVals.length; k++) {
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(barLeft, yPx(base + yVals[k]), barRight, yPx(base), paint);
                    if (!drawValueAboveBar) {
                        drawValue(canvas, set, yVals[k], (barLeft + barRight) / 2, yPx(base + yVals[k] / 2));
                    }
                    base += yVals[k];
                }
                if (drawValueAboveBar) {
                    drawValue(canvas, set, entry.getY(), (barLeft + barRight) / 2, yPx(base) - px(4));
                }
                // The whole bar is shaded here even for a stacked entry, whatever
                // setHighlightFullBarEnabled says; the library shades only the touched stack
                // segment unless that flag is set.
                if (entry == highlightedEntry) {
                    paint.setColor(set.getHighLightAlpha() << 24);
                    canvas.drawRect(barLeft, yPx(base), barRight, yPx(0), paint);
                }
            }
        }
    }
}
