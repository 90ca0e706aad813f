// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts) under its
// obfuscated name d.d.a.a.c.b_2: a chart view with an x axis, a left and a right y axis and a
// marker. It draws the axes, labels and grid lines; BarChart and LineChart draw the data. A tap
// picks the nearest entry, refreshes the marker with it and draws the marker there. Zoom, drag and
// legend are not drawn: their setters only keep the setting.
package d.d.a.a.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import d.d.a.a.d.h;
import d.d.a.a.d.i;
import d.d.a.a.e.j;
import d.d.a.a.g.c_2;

public abstract class b_2 extends View {
    public ChartData data;
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final Legend legend = new Legend();
    public h marker;
    public String description;
    public boolean scaleEnabled = true;
    public boolean doubleTapToZoomEnabled = true;
    public boolean dragDecelerationEnabled = true;
    public boolean dragEnabled = true;
    public j highlightedEntry;
    public c_2 highlight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // the drawing area and the value ranges it shows
    public float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(h marker) {
        this.marker = marker;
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

    public void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        if (set.j_3) {
            paint.setColor(set.b.get(0));
            canvas.drawText(new d.d.a.a.f.d_2().b(value), x, y, paint);
        }
    }

    /** Sets the drawing area and the ranges it shows; false when there is nothing to draw. */
    public boolean measureArea() {
        if (data == null || data.sets.isEmpty()) {
            return false;
        }
        float text = px(10);
        boolean xBottom = xAxis.D == i.a_2.BOTTOM;
        left = axisLeft.a ? px(36) : px(8);
        right = getWidth() - (axisRight.a ? px(36) : px(8));
        top = xAxis.a && !xBottom ? text * 2 : px(8);
        bottom = getHeight() - (xAxis.a && xBottom ? text * 2 : px(8));
        xMin = data.xMin() - Math.max(xSpace(), xAxis.v);
        xMax = data.xMax() + Math.max(xSpace(), xAxis.w);
        YAxis yAxis = axisLeft.customMinimum ? axisLeft : axisRight;
        yMin = yAxis.customMinimum ? yAxis.minimum : data.yMin();
        yMax = Math.max(data.yMax(), yMin + 1) * 1.1f;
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
        boolean xBottom = xAxis.D == i.a_2.BOTTOM;

        int count = (int) (Math.floor(xMax) - Math.ceil(xMin)) + 1;
        int step = Math.max(1, Math.round(count / (float) Math.max(1, xAxis.o)));
        for (int x = (int) Math.ceil(xMin); x <= xMax; x += step) {
            if (xAxis.q) {
                paint.setColor(0xFFCCCCCC);
                canvas.drawLine(xPx(x), top, xPx(x), bottom, paint);
            }
            if (xAxis.a) {
                paint.setColor(xAxis.e);
                canvas.drawText(xAxis.f.b(x), xPx(x), xBottom ? bottom + text * 1.4f : text * 1.4f, paint);
            }
        }
        for (int k = 0; k <= 4; k++) {
            float y = yMin + (yMax - yMin) * k / 4;
            if (axisLeft.q || axisRight.q) {
                paint.setColor(0xFFCCCCCC);
                canvas.drawLine(left, yPx(y), right, yPx(y), paint);
            }
            if (axisLeft.a) {
                paint.setColor(axisLeft.e);
                canvas.drawText(axisLeft.f.b(y), left / 2, yPx(y) + text / 3, paint);
            }
            if (axisRight.a) {
                paint.setColor(axisRight.e);
                canvas.drawText(axisRight.f.b(y), (right + getWidth()) / 2, yPx(y) + text / 3, paint);
            }
        }
        if (description != null) {
            paint.setColor(0xFF000000);
            canvas.drawText(description, right - paint.measureText(description) / 2, bottom - text / 2, paint);
        }
        drawData(canvas);
        if (highlightedEntry != null && marker != null) {
            marker.draw(canvas, xPx(highlightedEntry.k()), yPx(highlightedEntry.j()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && measureArea()) {
            float x = xMin + (event.getX() - left) / (right - left) * (xMax - xMin);
            highlightedEntry = null;
            for (int index = 0; index < data.sets.size(); index++) {
                for (j entry : data.sets.get(index).entries) {
                    if (highlightedEntry == null || Math.abs(entry.k() - x) < Math.abs(highlightedEntry.k() - x)) {
                        highlightedEntry = entry;
                        highlight = new c_2(entry.k(), entry.j(), index);
                    }
                }
            }
            if (highlightedEntry != null && marker != null) {
                marker.a(highlightedEntry, highlight);
            }
            invalidate();
        }
        return true;
    }
}
