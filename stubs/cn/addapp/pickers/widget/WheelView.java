// Stand-in for the cn.addapp android-pickers WheelView: a vertical wheel that shows the adapter's
// items, scrolls with a drag or a fling, comes to rest on one item and reports it to the
// OnItemPickListener. label = text drawn beside the items, isCenterLabel = label only beside the
// centre item (both private in the library).
package cn.addapp.pickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cn.addapp.pickers.adapter.WheelAdapter;
import cn.addapp.pickers.common.InertiaTimerTask;
import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.WheelViewGestureListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {
    public enum ACTION {
        FLING, DRAG
    }

    public String label;
    public boolean isCenterLabel = true;
    ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WheelView fling");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> mFuture;

    public WheelAdapter adapter;
    public int currentItem;
    public boolean canLoop = true;
    public int selectedTextColor = 0xFF0288CE;
    public int unSelectedTextColor = 0xFFBBBBBB;
    public LineConfig lineConfig = new LineConfig();
    public OnItemPickListener<String> onItemPickListener;
    /** Scroll in px from the current item: item currentItem + k is centred at k * itemHeight. */
    public float totalScrollY;
    public float itemHeight;
    public float lastY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final GestureDetector gestureDetector;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new WheelViewGestureListener(this));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        totalScrollY = 0;
        invalidate();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2.2f;
        totalScrollY = 0;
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

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Starts a fling at the given speed. */
    public final void scrollBy(float velocityY) {
        cancelFuture();
        // The task first runs immediately, then again 10 ms after each run ends.
        mFuture = mExecutor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Stops a running fling. */
    public void cancelFuture() {
        if (mFuture != null) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    public void scrollWheel(float dy) {
        totalScrollY += dy;
        if (!canLoop) {
            float last = (getItemsCount() - 1 - currentItem) * itemHeight;
            totalScrollY = Math.max(-currentItem * itemHeight, Math.min(totalScrollY, last));
        }
        invalidate();
    }

    /** Comes to rest on the nearest item and reports it (at once, whatever the action). */
    public void smoothScroll(ACTION action) {
        int n = getItemsCount();
        if (n == 0) {
            return;
        }
        int index = currentItem + Math.round(totalScrollY / itemHeight);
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
                cancelFuture();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollWheel(lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mFuture == null) {
                    smoothScroll(ACTION.DRAG);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int k = 0; k < getItemsCount(); k++) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(adapter.getItem(k))));
        }
        if (label != null) {
            textWidth += 2 * paint.measureText(label);
        }
        int width = (int) (textWidth + 4 * paint.getTextSize());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (itemHeight * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = getItemsCount();
        float scrollY = currentItem * itemHeight + totalScrollY;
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
            if (label != null && !label.isEmpty() && (!isCenterLabel || k == centre)) {
                text = text + label;
            }
            paint.setColor(k == centre ? selectedTextColor : unSelectedTextColor);
            canvas.drawText(text, centerX, y, paint);
        }
        paint.setColor(lineConfig.getColor());
        paint.setStrokeWidth(lineConfig.getThick());
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
    }
}
