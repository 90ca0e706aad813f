/*
 * Draws a vertical height scale. Tick marks run from maxValue at the top down to minValue,
 * dashViewInterval pixels apart, with number labels. Over them it draws two triangle markers with
 * text labels, a desk line, and a nine-patch table image that stretches from the desk line down to
 * availableHeight. setScaleRange must run before a useful draw, because it sets the range, the
 * tick geometry, screenWidth and availableHeight, and derives the pixels-per-unit interval. The
 * three progress setters store a target y pixel at once and start a ValueAnimator from the
 * matching pre value. Only the setPre methods change those pre values.
 */
package com.evvedor.standuppls.view.component;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.evvedor.standuppls.R;

import app.ui.widget.ScaleProgressUpdater;
import app.ui.widget.ScaleRangeUpdater;
import app.ui.widget.ScaleOffsetUpdater;

/**
 * The constructor reads the system bar heights that setScaleRange later subtracts to get
 * availableHeight.
 */
public class ScaleView extends View {

    public Paint linePaint;
    public Paint textPaint;
    public Paint trianglePaint;
    public int triangleHeight;
    public int triangleWidth;
    public int dashStart;
    public int triangleTextLeftPadding;
    public int triangleTextTopPadding;
    public Paint markerTextPaint; //m1/m2 text
    public Paint dashPaint;
    public int dashViewHeight;

    public int bigDashWidth;
    public int smallDashWidth;
    public int bigDashLeft;
    public int smallDashLeft;
    public NinePatchDrawable liftingTableDrawable;
    /**
     * These are scale units, not pixels. Labels print i / 10, so the default top of 1400 reads
     * "140". setScaleRange replaces both values.
     */
    public int maxValue = 1400;
    public int minValue = 550;
    public Path m2Path;
    public Path m1Path;
    /**
     * The marker and desk values, and their pre counterparts, are y pixel coordinates in this
     * view, not scale values.
     */
    public float m2Progress;
    public float m1Progress;
    public float deskProgress;
    public float preM2Progress;
    public float preM1Progress;
    public float preDeskProgress;
    /**
     * Pixels per scale unit. It stays 0 until setScaleRange runs, so every tick would be drawn at
     * the same y.
     */
    public float dashViewInterval;
    public float minLinePixel;
    public float maxLinePixel;
    /**
     * When true, onDraw adds ticks every 10 units, labels every 50, and a shifted bottom tick for
     * an uneven minValue.
     */
    public boolean measurement = false;
    public int screenHeight;
    public int screenWidth;
    public int statusBarHeight;
    public int availableHeight;
    public int navigationBarHeight;

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //状态栏的高度
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so statusBarHeight then stays 0.
        if (resourceId > 0) {
            statusBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            Log.d("TAG", "status bar height = " + statusBarHeight);
        }

        //底部navigationbar的高度
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //应用显示区域的宽度和高度
        Point point = new Point();
        display.getSize(point);
        //获得整个屏幕的高度
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point p = new Point();
        defaultDisplay.getRealSize(p);
        int realScreenWidth = p.x;
        int realScreenHeight = p.y;
        // If the usable display is smaller than the real screen, a navigation bar is assumed and
        // its height is read. Otherwise navigationBarHeight stays 0.
        if (point.x < realScreenWidth || point.y < realScreenHeight) {
            int resourceId2 = getResources().getIdentifier("navigation_bar_height", "dimen", "android"); //获取底部navigationbar高度
            int navigationBarHeight = 0;
            if (resourceId2 > 0) {
                navigationBarHeight = getResources().getDimensionPixelSize(resourceId2);
            }
            this.navigationBarHeight = navigationBarHeight;
        }

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_12));
        trianglePaint = new Paint();
        trianglePaint.setAntiAlias(true);
        trianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        trianglePaint.setStrokeWidth(1);
        triangleHeight = getResources().getDimensionPixelSize(R.dimen.triangle_height);
        triangleWidth = getResources().getDimensionPixelSize(R.dimen.triangle_width);
        // The top tick sits at y = dashStart, half a triangle height down, so a triangle centred
        // on that tick is not cut off at y = 0.
        dashStart = triangleHeight / 2;
        triangleTextLeftPadding = getResources().getDimensionPixelSize(R.dimen.triangle_text_left_padding);
        triangleTextTopPadding = getResources().getDimensionPixelSize(R.dimen.triangle_text_top_padding);
        markerTextPaint = new Paint();
        markerTextPaint.setAntiAlias(true);
        markerTextPaint.setStyle(Paint.Style.FILL);
        markerTextPaint.setStrokeWidth(2);
        markerTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_12));
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.FILL);
        dashPaint.setStrokeWidth(1);
        dashViewHeight = getResources().getDimensionPixelSize(R.dimen.dash_view_height);
        liftingTableDrawable = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_lifiting_table, null);
        linePaint.setColor(Color.WHITE);
        textPaint.setColor(getResources().getColor(R.color.white_1, null));
        trianglePaint.setColor(Color.WHITE);
        markerTextPaint.setColor(getResources().getColor(R.color.blue_9, null));
        dashPaint.setColor(Color.WHITE);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The loop moves the canvas down once per value. restore puts it back so the markers, desk
        // line and table below are drawn in plain view coordinates.
        canvas.save();
        // Each pass draws at y = dashStart in the moved canvas, so value i lands at dashStart +
        // (maxValue - i) * dashViewInterval. For example, with range 550–1400 and an interval of 1
        // px, value 1000 sits 400 px below the top tick.
        for (int i = maxValue; i >= minValue; i--) {
            if (measurement) {
                if (i % 100 == 0) {
                    canvas.drawLine(bigDashLeft, dashStart, bigDashLeft + bigDashWidth, dashStart, linePaint);
                } else {
                    if (i % 10 == 0) {
                        canvas.drawLine(smallDashLeft, dashStart, smallDashLeft + smallDashWidth, dashStart, linePaint);
                    } else {
                        if (i == minValue) { //最下面一条线，如果minValue不是10的倍数，先向下移动 dashViewInterval*(minValue%10) 像素值再画线
                            // For example, with minValue 555, dis is 5 and the canvas drops 5 more
                            // intervals, so this last tick lines up with where 550 would sit.
                            int dis = minValue % 10;
                            if (dis != 0) {
                                canvas.translate(0, dashViewInterval * dis); //translate the minValue point to the ten below
                                canvas.drawLine(smallDashLeft, dashStart, smallDashLeft + smallDashWidth, dashStart, linePaint);
                            }
                        }
                    }
                }

                if (i % 50 == 0) {
                    // Integer division, so 1050 becomes "105".
                    String value = i / 10 + "";
                    Rect rect = new Rect();
                    float w = textPaint.measureText(value);
                    textPaint.getTextBounds(value, 0, value.length(), rect);
                    // The text ends dashStart pixels left of the dash_text_left_margin dimension,
                    // so labels are right-aligned. Adding half the text height centres the text on
                    // the tick line.
                    canvas.drawText(value, getResources().getDimensionPixelSize(R.dimen.dash_text_left_margin) - w - dashStart, rect.height() / 2f + dashStart, textPaint);
                }
            } else {

                // Outside measurement mode, only ticks every 10 units are drawn, and labels appear
                // only on the 100s.
                if (i % 100 == 0) {
                    canvas.drawLine(bigDashLeft, dashStart, bigDashLeft + bigDashWidth, dashStart, linePaint);
                } else {
                    if (i % 10 == 0) {
                        canvas.drawLine(smallDashLeft, dashStart, smallDashLeft + smallDashWidth, dashStart, linePaint);
                    }
                }

                if (i % 100 == 0) {
                    String value = i / 10 + "";
                    Rect rect = new Rect();
                    float w = textPaint.measureText(value);
                    textPaint.getTextBounds(value, 0, value.length(), rect);
                    canvas.drawText(value, getResources().getDimensionPixelSize(R.dimen.dash_text_left_margin) - w - dashStart, rect.height() / 2f + dashStart, textPaint);
                }
            }
            // The canvas moves one interval for every value, tick or not, so spacing is measured
            // per unit, not per tick.
            canvas.translate(0, dashViewInterval);
        }
        canvas.restore();

        //draw m2 triangle and line
        canvas.drawLine(0, m2Progress, screenWidth, m2Progress, trianglePaint);
        int width = triangleWidth, height = triangleHeight;
        // The y is rounded to whole pixels. The triangle has a vertical edge at x = 0 from middle
        // - height/2 to middle + height/2, and its apex at (width, middle) points right.
        int middle = (int) (Math.round(m2Progress * 1d) / 1d);
        int bottom = (int) (Math.round(m2Progress * 1d) / 1d) + height / 2;
        int topY = (int) (Math.round(m2Progress * 1d) / 1d);
        Point top = new Point(0, middle - height / 2), dot = new Point(0, bottom), highDot = new Point(width, topY);
        m2Path = new Path();
        m2Path.setFillType(Path.FillType.EVEN_ODD);
        m2Path.moveTo(top.x, top.y);
        m2Path.lineTo(highDot.x, highDot.y);
        m2Path.lineTo(dot.x, dot.y);
        m2Path.lineTo(top.x, top.y);
        m2Path.close();
        canvas.drawPath(m2Path, trianglePaint);
        // The label baseline sits triangleTextTopPadding below the marker line.
        canvas.drawText(getResources().getString(R.string.m2), triangleTextLeftPadding, m2Progress + triangleTextTopPadding, markerTextPaint);

        //draw m1 triangle and line
        canvas.drawLine(0, m1Progress, screenWidth, m1Progress, trianglePaint);
        width = triangleWidth;
        height = triangleHeight;
        middle = (int) (Math.round(m1Progress * 1d) / 1d);
        bottom = (int) (Math.round(m1Progress * 1d) / 1d) + height / 2;
        topY = (int) (Math.round(m1Progress * 1d) / 1d);
        // Same right-pointing triangle as m2, built around the rounded m1Progress.
        Point tip1 = new Point(0, middle - height / 2), tip2 = new Point(0, bottom), tip3 = new Point(width, topY);
        m1Path = new Path();
        m1Path.setFillType(Path.FillType.EVEN_ODD);
        m1Path.moveTo(tip1.x, tip1.y);
        m1Path.lineTo(tip3.x, tip3.y);
        m1Path.lineTo(tip2.x, tip2.y);
        m1Path.lineTo(tip1.x, tip1.y);
        m1Path.close();
        canvas.drawPath(m1Path, trianglePaint);
        // Uses markerTextPaint too, so both labels share one colour and size.
        canvas.drawText(getResources().getString(R.string.m1), triangleTextLeftPadding, m1Progress + triangleTextTopPadding, markerTextPaint);

        //draw desk line
        canvas.drawLine(0, deskProgress, screenWidth, deskProgress, linePaint);

        //draw lifting table;
        int top2 = (int) (Math.round(deskProgress * 1d) / 1d);
        // The left edge sits 5 px right of the big ticks. The top follows the desk line and the
        // bottom is fixed at availableHeight, so the nine-patch grows or shrinks as the desk
        // moves.
        Rect bound = new Rect(bigDashLeft + bigDashWidth + 5, top2, screenWidth, availableHeight);
        liftingTableDrawable.setBounds(bound);
        liftingTableDrawable.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both AT_MOST and EXACTLY take the given size, since Math.min with Integer.MAX_VALUE
        // returns widthSize. Only UNSPECIFIED gives Integer.MAX_VALUE.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width, height;
        //计算出所需的宽渡
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                width = Math.min(Integer.MAX_VALUE, widthSize);
                break;
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            default:
                width = Integer.MAX_VALUE;
                break;
        }
        //计算出所需的高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                height = Math.min(Integer.MAX_VALUE, heightSize);
                break;
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            default:
                height = Integer.MAX_VALUE;
                break;
        }
        setMeasuredDimension(width, height);
    }

    public void setMeasurement(boolean measurement) {
        this.measurement = measurement;
    }

    /**
     * The target is stored before the animator starts, so the field already holds the end value.
     * The animation runs over 700 ms from preDeskProgress, and this method does not call
     * invalidate itself.
     */
    public void setDeskProgress(float deskProgress) {
        this.deskProgress = deskProgress;
        Log.d("OperatingActivity", "preDeskProgress  = " + preDeskProgress + " ; deskProgress = " + this.deskProgress);
        ValueAnimator animator = ValueAnimator.ofFloat(preDeskProgress, this.deskProgress);
        animator.setDuration(700);
        animator.addUpdateListener(new ScaleRangeUpdater(this));
        animator.start();
    }

    /**
     * Animates over 400 ms from preM2Progress to the new y, with its own listener built on this
     * view.
     */
    public void setM2Progress(float m2Progress) {
        this.m2Progress = m2Progress;
        ValueAnimator animator = ValueAnimator.ofFloat(preM2Progress, this.m2Progress);
        animator.setDuration(400);
        animator.addUpdateListener(new ScaleProgressUpdater(this));
        animator.start();
    }

    /**
     * Animates over 400 ms from preM1Progress to the new y, with its own listener built on this
     * view.
     */
    public void setM1Progress(float m1Progress) {
        this.m1Progress = m1Progress;
        ValueAnimator animator = ValueAnimator.ofFloat(preM1Progress, this.m1Progress);
        animator.setDuration(400);
        animator.addUpdateListener(new ScaleOffsetUpdater(this));
        animator.start();
    }

    /**
     * This must run before the other values mean anything. It sets the range, widths, screen size
     * and pixel interval, then redraws.
     */
    public void setScaleRange(float minValue, float maxValue, DisplayMetrics outMetrics, int viewY) {
        //measurement模式下，最大值不是10的倍数时，刻度控件最大值这里+10
        float scaleMax = maxValue;
        if (measurement) {
            // For example, a maximum of 1234 in measurement mode becomes 1244, so the loop starts
            // above 1240 and a 10-unit tick exists above the real maximum.
            if (maxValue % 10 != 0) {
                scaleMax += 10;
            }
        }
        this.minValue = (int) minValue;
        this.maxValue = (int) scaleMax;
        //屏幕宽渡
        screenWidth = outMetrics.widthPixels;
        //屏幕实际高渡
        screenHeight = outMetrics.heightPixels;
        //应用内可以使用的高渡=屏幕高渡-statusbar高渡-顶部边距-navigationbar高渡
        availableHeight = screenHeight - statusBarHeight - getResources().getDimensionPixelSize(R.dimen.scale_view_top_margin) - navigationBarHeight;
        Log.d("TAG", "dashStart = " + dashStart + " ; viewY = " + viewY + "; dashViewHeight = " + dashViewHeight + "; max = " + maxValue + "; min = " + minValue);
        bigDashWidth = getResources().getDimensionPixelSize(R.dimen.big_dash_width);
        smallDashWidth = getResources().getDimensionPixelSize(R.dimen.small_dash_width);
        // Both tick kinds are centred horizontally on the screen width, not on the view width.
        bigDashLeft = outMetrics.widthPixels / 2 - bigDashWidth / 2;
        smallDashLeft = outMetrics.widthPixels / 2 - smallDashWidth / 2;
        // The range is spread over dashViewHeight. For example, 850 px over 1400 - 550 = 850 units
        // gives 1 px per unit. scaleMax is a float, so this is float division.
        dashViewInterval = dashViewHeight / (scaleMax - minValue);
        // This is the y of the real maximum. With the padded 1244 over a real 1234, it is 10
        // intervals plus dashStart below the top. Without padding, it is just dashStart.
        maxLinePixel = dashViewInterval * (this.maxValue - (int) maxValue) + dashStart;
        // The full range times the interval is about dashViewHeight, so the minimum's line sits
        // near dashViewHeight + dashStart.
        minLinePixel = dashViewInterval * (scaleMax - minValue) + dashStart;
        invalidate();
    }


    /**
     * This only stores the value. The next setM2Progress animation starts from it.
     */
    public void setPreM2Progress(float preM2Progress) {
        this.preM2Progress = preM2Progress;
    }

    /**
     * This only stores the value. The next setM1Progress animation starts from it.
     */
    public void setPreM1Progress(float preM1Progress) {
        this.preM1Progress = preM1Progress;
    }

    /**
     * This only stores the value. The next setDeskProgress animation starts from it.
     */
    public void setPreDeskProgress(float preDeskProgress) {
        this.preDeskProgress = preDeskProgress;
    }

    /**
     * Returns 0 until setScaleRange has run.
     */
    public float getDashViewInterval() {
        return dashViewInterval;
    }

    /**
     * Returns 0 until setScaleRange has run.
     */
    public float getMinLinePixel() {
        return minLinePixel;
    }

    /**
     * Returns 0 until setScaleRange has run.
     */
    public float getMaxLinePixel() {
        return maxLinePixel;
    }
}
