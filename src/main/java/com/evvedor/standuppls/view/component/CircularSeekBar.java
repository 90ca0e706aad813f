/*
 * The sweep between the two angles drives both drawing and touch. onDraw scales progress against
 * max to get the filled arc and puts the pointer at its end, and onTouchEvent turns a touch angle
 * back into a whole-number progress the same way. Every progress change, whether from setProgress
 * or from a drag, goes through updateProgress, which clamps the value and notifies the listener.
 * The setters only store their value and redraw.
 */
package com.evvedor.standuppls.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvedor.standuppls.R;

/**
 * A ring drawn clockwise from startAngle to endAngle (degrees, 0 at three o'clock) whose arc up to
 * the progress is filled; dragging along the ring sets the progress unless the pointer is
 * disabled. The ring's colour comes from the layout (cs_circle_color).
 */
public class CircularSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * With both angles at 270, the sweep is a full circle starting at twelve o'clock.
     */
    private float startAngle = 270f;
    private float endAngle = 270f;
    private float max = 100f;
    private float progress;
    private boolean disablePointer;
    private OnSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring is 8 dp thick, converted to pixels for the screen's density.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(stroke);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularSeekBar);
        circlePaint.setColor(a.getColor(R.styleable.CircularSeekBar_cs_circle_color, Color.LTGRAY));
        a.recycle();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.BLUE);
        pointerPaint.setColor(Color.DKGRAY);
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setEndAngle(float endAngle) {
        this.endAngle = endAngle;
        invalidate();
    }

    public void setDisablePointer(boolean disablePointer) {
        this.disablePointer = disablePointer;
        invalidate();
    }

    public void setCircleProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        updateProgress(progress, false);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float totalSweep() {
        // Normalises into 0..360 even when end is below start: 135 to 45 gives (-90 % 360 + 360) %
        // 360 = 270. Equal angles give 0, which is read as a full ring.
        float sweep = ((endAngle - startAngle) % 360f + 360f) % 360f;
        return sweep == 0f ? 360f : sweep;
    }

    private void updateProgress(float value, boolean fromUser) {
        // Clamped to 0..max. The listener hears every call, even one that leaves the value as it
        // was, and setProgress reports fromUser as false.
        progress = Math.max(0f, Math.min(value, max));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is inset by a whole stroke width, so the half-stroke outside the path and
        // the pointer, whose radius is also the stroke width, stay inside the view.
        float inset = circlePaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = totalSweep();
        canvas.drawArc(bounds, startAngle, sweep, false, circlePaint);
        // A max of zero or less draws no progress arc, so there is never a division by it.
        float progressSweep = max > 0 ? sweep * progress / max : 0f;
        canvas.drawArc(bounds, startAngle, progressSweep, false, progressPaint);
        if (!disablePointer) {
            double angle = Math.toRadians(startAngle + progressSweep);
            canvas.drawCircle(bounds.centerX() + (float) (bounds.width() / 2 * Math.cos(angle)),
                    bounds.centerY() + (float) (bounds.height() / 2 * Math.sin(angle)), inset, pointerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disablePointer || !isEnabled()) {
            return false;
        }
        // With y growing downward, atan2 gives angles clockwise from three o'clock, the same
        // convention drawArc uses. The view's centre equals the ring's centre because the inset is
        // the same on every side.
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        float fromStart = ((angle - startAngle) % 360f + 360f) % 360f;
        // Touches in the gap outside the sweep change nothing but are still consumed, so the drag
        // stays with this view.
        if (fromStart <= totalSweep()) {
            // Rounded to whole units: with a 270 degree sweep, a max of 100 and a touch 135
            // degrees past the start, progress becomes 50.
            updateProgress(Math.round(fromStart / totalSweep() * max), true);
        }
        return true;
    }
}
