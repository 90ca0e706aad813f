// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis, a left and a right y axis
// and a marker. It draws the axes, labels and grid lines; BarChart and LineChart draw the data. A tap
// picks the nearest entry, refreshes the marker with it and draws the marker there. Zoom, drag and
// legend are not drawn: their setters only keep the setting. measureArea(), xPx(x), yPx(y), px(dp),
// xSpace(), drawData and drawValue are the stand-in's own drawing helpers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected boolean scaleEnabled = true;
    protected boolean doubleTapToZoomEnabled = true;
    protected boolean dragEnabled = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // the drawing area and the value ranges it shows
    protected float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public float xPx(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    public float yPx(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    /** Space left of the first and right of the last entry, in x units. */
    public abstract float xSpace();

    public abstract void drawData(Canvas canvas);

    public void drawValue(Canvas canvas, IDataSet<?> set, float value, float x, float y) {
        if (set.isDrawValuesEnabled()) {
            paint.setColor(set.getValueTextColor(0));
            // Values always get one decimal place here, whatever formatter the data set has; the
            // library formats value labels with the data set's own formatter.
            canvas.drawText(new DefaultValueFormatter(1).getFormattedValue(value), x, y, paint);
        }
    }

    /** Sets the drawing area and the ranges it shows; false when there is nothing to draw. */
    public boolean measureArea() {
        if (data == null || data.getDataSetCount() == 0) {
            return false;
        }
        float text = px(10);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        left = axisLeft.isEnabled() ? px(36) : px(8);
        right = getWidth() - (axisRight.isEnabled() ? px(36) : px(8));
        top = xAxis.isEnabled() && !xBottom ? text * 2 : px(8);
        bottom = getHeight() - (xAxis.isEnabled() && xBottom ? text * 2 : px(8));
        xMin = data.getXMin() - Math.max(xSpace(), xAxis.getSpaceMin());
        xMax = data.getXMax() + Math.max(xSpace(), xAxis.getSpaceMax());
        YAxis yAxis = axisLeft.isAxisMinCustom() ? axisLeft : axisRight;
        yMin = yAxis.isAxisMinCustom() ? yAxis.getAxisMinimum() : data.getYMin();
        // Both y axes share one range here, taken from the left axis if its minimum is custom and
        // else from the right one. The top is 10% above the maximum, and the bottom gets no space.
        // The library scales each axis on its own and pads both ends by 10% of the range. Data
        // from 100 to 200 therefore spans 100 to 220 here but 90 to 210 there.
        yMax = Math.max(data.getYMax(), yMin + 1) * 1.1f;
        return right > left && xMax > xMin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!measureArea()) {
            return;
        }
        float text = px(10);
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;

        int count = (int) (Math.floor(xMax) - Math.ceil(xMin)) + 1;
        int step = Math.max(1, Math.round(count / (float) Math.max(1, xAxis.getLabelCount())));
        for (int x = (int) Math.ceil(xMin); x <= xMax; x += step) {
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFCCCCCC);
                canvas.drawLine(xPx(x), top, xPx(x), bottom, paint);
            }
            if (xAxis.isEnabled()) {
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), xPx(x), xBottom ? bottom + text * 1.4f : text * 1.4f, paint);
            }
        }
        // Always five y labels and grid lines in a fixed grey here, whatever label count and grid
        // colour the axes have.
        for (int k = 0; k <= 4; k++) {
            float y = yMin + (yMax - yMin) * k / 4;
            if (axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFCCCCCC);
                canvas.drawLine(left, yPx(y), right, yPx(y), paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(y, axisLeft), left / 2, yPx(y) + text / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setColor(axisRight.getTextColor());
                canvas.drawText(axisRight.getValueFormatter().getAxisLabel(y, axisRight), (right + getWidth()) / 2, yPx(y) + text / 3, paint);
            }
        }
        if (description != null && description.isEnabled()) {
            String label = description.getText();
            paint.setColor(description.getTextColor());
            canvas.drawText(label, right - paint.measureText(label) / 2, bottom - text / 2, paint);
        }
        drawData(canvas);
        if (highlightedEntry != null && marker != null) {
            marker.draw(canvas, xPx(highlightedEntry.getX()), yPx(highlightedEntry.getY()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && measureArea()) {
            float x = xMin + (event.getX() - left) / (right - left) * (xMax - xMin);
            // A tap here always highlights the nearest entry, even the one already highlighted; in
            // the library a second tap on the same value clears the highlight.
            highlightedEntry = null;
            for (int index = 0; index < data.getDataSetCount(); index++) {
                IDataSet<? extends Entry> set = data.getDataSetByIndex(index);
                for (int k = 0; k < set.getEntryCount(); k++) {
                    Entry entry = set.getEntryForIndex(k);
                    if (highlightedEntry == null || Math.abs(entry.getX() - x) < Math.abs(highlightedEntry.getX() - x)) {
                        highlightedEntry = entry;
                        highlight = new Highlight(entry.getX(), entry.getY(), index);
                    }
                }
            }
            if (highlightedEntry != null && marker != null) {
                marker.refreshContent(highlightedEntry, highlight);
            }
            invalidate();
        }
        return true;
    }
}
