/*
 * The thumb's position is kept as a fraction from 0 to 1 of the track. setProgress converts a
 * value to that fraction, touches convert an x coordinate to it, and changeProgress is the single
 * path that moves the thumb, redraws and notifies. onSizeChanged must run before touches or
 * drawing make sense, because it sets the track's left edge, width and top from the view size and
 * the thumb size. getRangeSeekBarState turns the thumb's value back into the two entries a
 * listener reads.
 */
package com.evvedor.standuppls.view.component.rangeseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvedor.standuppls.R;

import app.indicator.IndicatorInfo;
import app.launch.SeekBarStyles;
import app.ui.widget.seekbar.ThumbIndicator;
import app.ui.widget.seekbar.ThumbMarker;
import app.util.Helpers;

/**
 * A horizontal bar with one thumb (a ThumbIndicator) between rsb_min and rsb_max. Every change of
 * the thumb's value, by touch or by setProgress, goes to the ThumbMarker listener.
 */
public class RangeSeekBar extends View {
    public ThumbIndicator leftThumb;
    public ThumbMarker listener;
    /**
     * Range from the layout attributes, 0 to 100 by default; setProgress, the mark and the
     * reported state all measure against it.
     */
    public float minProgress;
    public float maxProgress;
    // Marks a value on the track; -1 (outside the range) draws no mark.
    public float defaultThumbValue = -1;
    public int progressHeight;
    public int progressColor;
    public int progressDefaultColor;
    public int progressTop;
    public int progressLeft;
    public int progressRight;
    public int progressWidth;
    public int progressPaddingRight;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, SeekBarStyles.styleable);
        maxProgress = array.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
        minProgress = array.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
        progressColor = array.getColor(R.styleable.RangeSeekBar_rsb_progress_color, context.getColor(R.color.colorAccent));
        progressDefaultColor = array.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, 0xFFD7D7D7);
        // Track height from the layout, 2 dp by default.
        progressHeight = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_progress_height, Helpers.dpToPx(context, 2));
        array.recycle();
        leftThumb = new ThumbIndicator(this, attrs, true);
        leftThumb.resolveShowLabel(false);
    }

    public void setOnRangeChangedListener(ThumbMarker listener) {
        this.listener = listener;
    }

    public void setProgress(float value) {
        // Converts a value to a fraction of the range: with a min of 20 and a max of 120, a value
        // of 45 gives 0.25.
        changeProgress((value - minProgress) / (maxProgress - minProgress), false);
    }

    public void setDefaultThumbValue(float value) {
        defaultThumbValue = value;
        invalidate();
    }

    /**
     * Entry 0 is the thumb, entry 1 the upper end of the range.
     */
    public IndicatorInfo[] getRangeSeekBarState() {
        IndicatorInfo left = new IndicatorInfo();
        left.value = leftThumb.getValue();
        // The text drops the fraction, so 42.9 reads "42".
        left.indicatorText = String.valueOf((int) left.value);
        // Compared exactly as floats, so isMin and isMax hold only when the thumb's value lands
        // exactly on an end.
        left.isMin = left.value == minProgress;
        left.isMax = left.value == maxProgress;
        IndicatorInfo right = new IndicatorInfo();
        right.value = maxProgress;
        right.indicatorText = String.valueOf((int) maxProgress);
        // Entry 1 always describes max; it has isMax set and leaves isMin at its default.
        right.isMax = true;
        return new IndicatorInfo[]{left, right};
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public int getProgressTop() {
        return progressTop;
    }

    public int getProgressLeft() {
        return progressLeft;
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public int getProgressHeight() {
        return progressHeight;
    }

    public int getProgressPaddingRight() {
        return progressPaddingRight;
    }

    public void changeProgress(float percent, boolean fromUser) {
        // Takes a fraction of the track, not a value. The old fraction is kept to tell whether
        // ThumbIndicator.setProgress actually moved the thumb.
        float old = leftThumb.progress;
        leftThumb.setProgress(percent);
        invalidate();
        // Only a real change is reported, so setting the value the bar already shows sends nothing.
        if (leftThumb.progress != old && listener != null) {
            listener.onRangeSelected(this, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the scaled thumb, plus its label when shown, plus vertical padding, within
        // what the parent allows; width is always the size the parent gives.
        float label = leftThumb.showLabel ? leftThumb.measureHeight() : 0;
        int height = (int) (leftThumb.getScaledThumbHeight() + label) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track is inset by half a thumb on each side so the thumb stays inside the view at
        // both ends: with a width of 400, side padding of 16 and a 40 px thumb, it runs from 36 to
        // 364 and is 328 wide.
        int halfThumb = (int) (leftThumb.getScaledThumbWidth() / 2);
        progressLeft = getPaddingLeft() + halfThumb;
        progressRight = w - getPaddingRight() - halfThumb;
        progressWidth = progressRight - progressLeft;
        progressPaddingRight = w - progressRight;
        // The track is centred on the thumb's centre line near the bottom: a height of 100, bottom
        // padding of 8, a 40 px thumb and a 4 px track give a progressTop of 70, with the thumb
        // laid out at 72.
        progressTop = h - getPaddingBottom() - (int) (leftThumb.getScaledThumbHeight() / 2) - progressHeight / 2;
        leftThumb.layout(progressLeft, progressTop + progressHeight / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(progressDefaultColor);
        canvas.drawRect(progressLeft, progressTop, progressRight, progressTop + progressHeight, paint);
        // The filled part runs from the left end to the thumb's fraction of the width.
        paint.setColor(progressColor);
        canvas.drawRect(progressLeft, progressTop, progressLeft + leftThumb.progress * progressWidth, progressTop + progressHeight, paint);
        // The mark reuses progressColor, left on the paint by the filled part, and is a dot whose
        // radius is twice the track height. It is drawn before the thumb so the thumb covers it.
        if (defaultThumbValue >= minProgress && defaultThumbValue <= maxProgress) {
            float x = progressLeft + (defaultThumbValue - minProgress) / (maxProgress - minProgress) * progressWidth;
            canvas.drawCircle(x, progressTop + progressHeight / 2f, progressHeight * 2, paint);
        }
        leftThumb.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                leftThumb.pressed = true;
                // Stops a scrolling parent from taking over a drag that started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A press moves the thumb to the touch at once. x is turned into a fraction of the
                // track, which falls below 0 or above 1 when the touch lies past an end.
                changeProgress((event.getX() - progressLeft) / progressWidth, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeProgress((event.getX() - progressLeft) / progressWidth, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release only clears the pressed look; the listener is not told again.
                leftThumb.pressed = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
