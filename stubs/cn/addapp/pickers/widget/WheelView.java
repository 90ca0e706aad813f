// Stand-in for the cn.addapp android-pickers WheelView: a vertical wheel that shows the adapter's
// items, scrolls with a drag or a fling, comes to rest on one item and reports it to the
// OnItemPickListener. o = label drawn beside the items, h = label only beside the centre item,
// i/j = the fling executor and its running task, a() = stop the fling.
package cn.addapp.pickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.gesture.FlingGestureListener;
import app.wheel.gesture.OnItemPickListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import wheel.picker.kit.adapter.ArrayWheelAdapter;
import wheel.picker.kit.base.LineConfig;

public class WheelView extends View {
    public String o;
    public boolean h = true;
    public ScheduledExecutorService i = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WheelView fling");
        thread.setDaemon(true);
        return thread;
    });
    public ScheduledFuture<?> j;

    public ArrayWheelAdapter<?> adapter;
    public int currentItem;
    public boolean canLoop = true;
    public int selectedTextColor = 0xFF0288CE;
    public int unSelectedTextColor = 0xFFBBBBBB;
    public LineConfig lineConfig = new LineConfig();
    public OnItemPickListener<String> onItemPickListener;
    /** Scroll position in px: item k is centred when scrollY == k * itemHeight(). */
    public float scrollY;
    public float lastY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final GestureDetector gestureDetector;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        scrollY = index * itemHeight();
        invalidate();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        scrollY = currentItem * itemHeight();
        requestLayout();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
    }

    public void setLineConfig(LineConfig lineConfig) {
        if (lineConfig != null) {
            this.lineConfig = lineConfig;
        }
    }

    public void setOnItemPickListener(OnItemPickListener<String> listener) {
        onItemPickListener = listener;
    }

    public float itemHeight() {
        return paint.getTextSize() * 2.2f;
    }

    public int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Stops a running fling. */
    public void a() {
        if (j != null) {
            j.cancel(true);
            j = null;
        }
    }

    public void scrollWheel(float dy) {
        scrollY += dy;
        if (!canLoop) {
            scrollY = Math.max(0, Math.min(scrollY, (count() - 1) * itemHeight()));
        }
        invalidate();
    }

    /** Comes to rest on the nearest item and reports it. */
    public void settle() {
        int n = count();
        if (n == 0) {
            return;
        }
        int index = Math.round(scrollY / itemHeight());
        index = canLoop ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
        setCurrentItem(index);
        if (onItemPickListener != null) {
            onItemPickListener.onItemPicked(index, String.valueOf(adapter.getItem(index)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollWheel(lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (j == null) {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int k = 0; k < count(); k++) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(adapter.getItem(k))));
        }
        if (o != null) {
            textWidth += 2 * paint.measureText(o);
        }
        int width = (int) (textWidth + 4 * paint.getTextSize());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (itemHeight() * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int centre = Math.round(scrollY / itemHeight);
        for (int k = centre - 3; k <= centre + 3; k++) {
            int index = canLoop && n > 0 ? ((k % n) + n) % n : k;
            if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + (k * itemHeight - scrollY) - (paint.descent() + paint.ascent()) / 2;
            String text = String.valueOf(adapter.getItem(index));
            if (o != null && !o.isEmpty() && (!h || k == centre)) {
                text = text + o;
            }
            paint.setColor(k == centre ? selectedTextColor : unSelectedTextColor);
            canvas.drawText(text, centerX, y, paint);
        }
        paint.setColor(lineConfig.b);
        paint.setStrokeWidth(lineConfig.c);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
    }
}
