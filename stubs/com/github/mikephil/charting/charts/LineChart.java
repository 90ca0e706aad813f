// Stand-in for MPAndroidChart's LineChart: draws each LineDataSet as straight lines through its
// entries in the set's colour, with circles and values where the set asks, and a vertical line in
// the set's highlight colour at a tapped entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context) {
        this(context, null);
    }

    @Override
    public float xSpace() {
        return 0;
    }

    @Override
    public void drawData(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            Entry previous = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                paint.setColor(set.getColor(0));
                paint.setStrokeWidth(px(set.getLineWidth()));
                if (previous != null) {
                    canvas.drawLine(xPx(previous.getX()), yPx(previous.getY()), xPx(entry.getX()), yPx(entry.getY()), paint);
                }
                if (set.isDrawCirclesEnabled()) {
                    // Fixed 3 dp solid circle in the line colour; MPAndroidChart's default is 8 dp
                    // with a hole.
                    canvas.drawCircle(xPx(entry.getX()), yPx(entry.getY()), px(3), paint);
                }
                drawValue(canvas, set, entry.getY(), xPx(entry.getX()), yPx(entry.getY()) - px(6));
                if (entry == highlightedEntry) {
                    paint.setColor(set.getHighLightColor());
                    // Only a vertical line; MPAndroidChart by default also draws a horizontal one.
                    canvas.drawLine(xPx(entry.getX()), top, xPx(entry.getX()), bottom, paint);
                }
                previous = entry;
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
