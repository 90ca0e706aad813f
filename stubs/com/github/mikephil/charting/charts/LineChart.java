// Stand-in for MPAndroidChart's LineChart: draws each LineDataSet as straight lines through its
// entries in the set's colour, with circles and values where the set asks, and a vertical line in
// the set's highlight colour at a tapped entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends d.d.a.a.c.b_2 {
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
        for (DataSet<?> item : data.sets) {
            LineDataSet set = (LineDataSet) item;
            Entry previous = null;
            for (Entry entry : set.entries) {
                paint.setColor(set.color(0));
                paint.setStrokeWidth(px(set.lineWidth));
                if (previous != null) {
                    canvas.drawLine(xPx(previous.k()), yPx(previous.j()), xPx(entry.k()), yPx(entry.j()), paint);
                }
                if (set.H) {
                    canvas.drawCircle(xPx(entry.k()), yPx(entry.j()), px(3), paint);
                }
                drawValue(canvas, set, entry.j(), xPx(entry.k()), yPx(entry.j()) - px(6));
                if (entry == highlightedEntry) {
                    paint.setColor(set.t);
                    canvas.drawLine(xPx(entry.k()), top, xPx(entry.k()), bottom, paint);
                }
                previous = entry;
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
