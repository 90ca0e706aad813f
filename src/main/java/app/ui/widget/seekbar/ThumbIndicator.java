/*
 * Holds the drawing state of one thumb of a RangeSeekBar and of the optional value bubble above
 * it. The constructor reads styled attributes, then loads bitmaps and fills the derived sizes.
 * layout sets a hit box at the thumb's rest position, and draw and contains then shift it right by
 * progress times the bar's progress width. The label comes from labelText or, when that is empty,
 * from the seek bar's state entry for this thumb: index 0 for the left thumb, 1 for the other.
 * progress stays in 0..1, and getValue maps it onto the bar's min..max range.
 */
package app.ui.widget.seekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.launch.SeekBarStyles;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.component.rangeseekbar.RangeSeekBar;

import app.util.Helpers;
import app.indicator.IndicatorInfo;

import java.text.DecimalFormat;

public class ThumbIndicator {
    public Bitmap bubbleImage;

    /**
     * When false, draw paints neither the bubble nor the thumb.
     */
    public boolean visible = true;

    public RangeSeekBar seekBar;
    public boolean leftThumb;
    public DecimalFormat labelFormatter;
    public int width;
    public int height;
    /**
     * A value of -1 means "derive from the text height" in initDimensions; minWidth gets no such
     * step, and -1 there never beats the measured text width.
     */
    public int minHeight;
    public int minWidth;
    /**
     * Fraction of the bar from 0 to 1, clamped by setProgress.
     */
    public float progress;
    public float animatedProgress = 0;
    /**
     * The hit box at progress 0, set by layout; draw and contains add the progress offset to the x
     * edges.
     */
    public int hitLeft;
    public int hitRight;
    public int hitTop;
    public int hitBottom;
    public boolean pressed = false;
    public int bubbleColor;
    public boolean showLabel;
    public String labelText;
    public String labelFormat;
    public int labelColor;
    /**
     * Read with a default of 1, which resolveShowLabel turns into a hidden label.
     */
    public int labelShowMode;
    public int labelTextSize;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;

    // Size of the bubble's arrow
    public int arrowSize;
    // Gap between the top of the thumb and the bottom of the bubble
    public int bubbleOffset;

    public int thumbPressedResId;

    public Bitmap thumbImage;
    public Bitmap thumbPressedImage;
    public int thumbResId;
    public int thumbWidth;
    public int thumbHeight;
    /**
     * Scales only the horizontal hit box and the getScaled values; the bitmaps are built at the
     * unscaled thumbWidth and thumbHeight.
     */
    public float thumbScale;
    public float cornerRadius;

    public Path bubblePath = new Path();
    public Rect textBounds = new Rect();
    public Rect bubbleBounds = new Rect();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int bubbleResId;
    public ValueAnimator animator;


    public ThumbIndicator(RangeSeekBar seekBar, AttributeSet attrs, boolean leftThumb) {
        this.seekBar = seekBar;
        this.leftThumb = leftThumb;

        TypedArray array = getContext().obtainStyledAttributes(attrs, SeekBarStyles.styleable);
        if (array != null) {
            bubbleOffset = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_indicator_margin, 0);
            bubbleResId = array.getResourceId(R.styleable.RangeSeekBar_rsb_indicator_drawable, 0);
            labelShowMode = array.getInt(R.styleable.RangeSeekBar_rsb_indicator_show_mode, 1);
            // getLayoutDimension gives -1 when the attribute is absent, which initDimensions
            // replaces with a size based on the text.
            minHeight = array.getLayoutDimension(R.styleable.RangeSeekBar_rsb_indicator_height, -1);
            minWidth = array.getLayoutDimension(R.styleable.RangeSeekBar_rsb_indicator_width, -1);
            labelTextSize = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_indicator_text_size, Helpers.dpToPx(getContext(), 14));
            labelColor = array.getColor(R.styleable.RangeSeekBar_rsb_indicator_text_color, Color.WHITE);
            bubbleColor = array.getColor(R.styleable.RangeSeekBar_rsb_indicator_background_color, getContext().getColor(R.color.colorAccent));
            paddingLeft = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_indicator_padding_left, 0);
            paddingRight = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_indicator_padding_right, 0);
            paddingTop = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_indicator_padding_top, 0);
            paddingBottom = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_indicator_padding_bottom, 0);
            arrowSize = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_indicator_arrow_size, 0);
            thumbResId = array.getResourceId(R.styleable.RangeSeekBar_rsb_thumb_drawable, R.drawable.rsb_default_thumb);
            thumbPressedResId = array.getResourceId(R.styleable.RangeSeekBar_rsb_thumb_inactivated_drawable, 0);
            thumbWidth = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_thumb_width, Helpers.dpToPx(getContext(), 26));
            thumbHeight = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_thumb_height, Helpers.dpToPx(getContext(), 26));
            thumbScale = array.getFloat(R.styleable.RangeSeekBar_rsb_thumb_scale_ratio, 1.0f);
            cornerRadius = array.getDimension(R.styleable.RangeSeekBar_rsb_indicator_radius, 0);

            array.recycle();
        }
        // initBitmaps needs the resource ids and sizes just read; initDimensions then fills
        // minHeight and arrowSize from them.
        initBitmaps();
        initDimensions();
    }

    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }

        // The origin moves to the thumb's left edge: progress 0.5, progress width 400 and hitLeft
        // 20 put local x 0 at 220.
        int touchPos = (int) (progress * seekBar.getProgressWidth());
        canvas.save();
        canvas.translate(touchPos, 0);
        canvas.translate(hitLeft, 0);
        if (showLabel) {
            Paint localPaint = paint;
            // draw a indicator
            String text = labelText;
            IndicatorInfo[] infos = seekBar.getRangeSeekBarState();
            if (TextUtils.isEmpty(text)) {
                if (leftThumb) {
                    if (labelFormatter == null) {
                        text = infos[0].indicatorText;
                    } else {
                        text = labelFormatter.format(infos[0].value);
                    }
                } else {
                    if (labelFormatter == null) {
                        text = infos[1].indicatorText;
                    } else {
                        text = labelFormatter.format(infos[1].value);
                    }
                }
            }
            // labelFormat is a format pattern with the text as its one argument, so "%s kg" turns
            // "20" into "20 kg".
            if (labelFormat != null) {
                text = String.format(labelFormat, text);
            }
            // With null text, the bubble and label are skipped but the thumb is still drawn.
            if (text != null) {
                localPaint.setTextSize(labelTextSize);
                localPaint.setStyle(Paint.Style.FILL);
                localPaint.setColor(bubbleColor);
                localPaint.getTextBounds(text, 0, text.length(), textBounds);

                // The size is the text plus padding, raised to minWidth or minHeight when those
                // are larger.
                int bubbleWidth = paddingLeft + paddingRight + textBounds.width();
                if (minWidth > bubbleWidth) {
                    bubbleWidth = minWidth;
                }

                int bubbleHeight = paddingTop + paddingBottom + textBounds.height();
                if (minHeight > bubbleHeight) {
                    bubbleHeight = minHeight;
                }
                // Centred on the thumb: a width of 26 and a bubble 40 wide give left -7 and right
                // 33.
                bubbleBounds.left = (int) (width / 2.0F - bubbleWidth / 2.0F);
                // The bubble sits bubbleOffset above the thumb's top, measured up from the hit box
                // bottom.
                bubbleBounds.top = hitBottom - bubbleHeight - height - bubbleOffset;
                bubbleBounds.right = bubbleBounds.left + bubbleWidth;
                bubbleBounds.bottom = bubbleBounds.top + bubbleHeight;

                // Without an image, a triangle with its tip at the bubble bottom and a base 2 *
                // arrowSize wide is drawn. The body then moves up by arrowSize to rest on that
                // base. The arrow is drawn before the sideways shift below, so it stays over the
                // thumb.
                if (bubbleImage == null) {
                    int centerX = width / 2;
                    int arrowBottom = bubbleBounds.bottom;
                    int arrowTop = bubbleBounds.bottom - arrowSize;
                    bubblePath.reset();
                    bubblePath.moveTo(centerX, arrowBottom);
                    bubblePath.lineTo(centerX - arrowSize, arrowTop);
                    bubblePath.lineTo(centerX + arrowSize, arrowTop);
                    bubblePath.close();
                    canvas.drawPath(bubblePath, localPaint);
                    bubbleBounds.bottom -= arrowSize;
                    bubbleBounds.top -= arrowSize;
                }

                // The sideways shift keeps the bubble inside the bar. With bubble width 80, thumb
                // position 20, progressLeft 10 and 1dp of 2, overflowLeft is 40 - 20 - 10 + 2 =
                // 12, so the bubble moves 12 right. The right side is checked only when the left
                // does not overflow.
                int oneDp = Helpers.dpToPx(getContext(), 1);
                int overflowLeft = bubbleBounds.width() / 2 - (int) (progress * seekBar.getProgressWidth()) - seekBar.getProgressLeft() + oneDp;
                int overflowRight = bubbleBounds.width() / 2 - (int) (seekBar.getProgressWidth() * (1 - progress)) - seekBar.getProgressPaddingRight() + oneDp;

                if (overflowLeft > 0) {
                    bubbleBounds.left += overflowLeft;
                    bubbleBounds.right += overflowLeft;
                } else if (overflowRight > 0) {
                    bubbleBounds.left -= overflowRight;
                    bubbleBounds.right -= overflowRight;
                }

                // A nine-patch image is stretched to the bubble bounds. Any other bitmap, or one
                // whose nine-patch drawing throws, is drawn unscaled at the top-left corner.
                if (bubbleImage != null) {
                    final Bitmap bitmap = bubbleImage;
                    final Rect dst = bubbleBounds;


                    try {
                        if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                            NinePatch np = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
                            np.draw(canvas, dst);
                        } else {
                            canvas.drawBitmap(bitmap, dst.left, dst.top, localPaint);
                        }
                    } catch (Exception e) {
                        canvas.drawBitmap(bitmap, dst.left, dst.top, localPaint);
                    }
                } else {
                    if (cornerRadius > 0) {
                        RectF rect = new RectF(bubbleBounds);
                        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, localPaint);
                    } else {
                        canvas.drawRect(bubbleBounds, localPaint);
                    }
                }

                // draw text
                int textPosX;
                int textPosY;

                // A positive paddingLeft wins, then paddingRight; with neither set, the text is
                // centred using the bubble width from before the shift.
                if (paddingLeft > 0) {
                    textPosX = bubbleBounds.left + paddingLeft;
                } else if (paddingRight > 0) {
                    textPosX = bubbleBounds.right - paddingRight - textBounds.width();
                } else {
                    textPosX = bubbleBounds.left + (bubbleWidth - textBounds.width()) / 2;
                }
                // The y value is the text baseline: paddingTop puts it one text height below top +
                // paddingTop. With no vertical padding it is half the spare height above the
                // bottom, plus 1.
                if (paddingTop > 0) {
                    textPosY = bubbleBounds.top + paddingTop + textBounds.height();
                } else if (paddingBottom > 0) {
                    textPosY = bubbleBounds.bottom - textBounds.height() - paddingBottom;
                } else {
                    textPosY = 1 + (bubbleBounds.bottom - (bubbleHeight - textBounds.height()) / 2);
                }

                // The paint is left in labelColor, and the next draw sets bubbleColor again before
                // painting the bubble.
                localPaint.setColor(labelColor);
                canvas.drawText(text, textPosX, textPosY, localPaint);
            }
        }

        Bitmap thumb = thumbPressedImage;
        // This groups as (a && b) || c. thumbPressedImage is drawn while pressed is true;
        // otherwise thumbImage, if it loaded.
        if (thumb != null && pressed || (thumb = thumbImage) != null) {
            // Centred on the progress track: a track height of 10, a thumb height of 26 and
            // progressTop 40 give y 32.
            canvas.drawBitmap(thumb, 0, (seekBar.getProgressHeight() - height) / 2F + seekBar.getProgressTop(), null);
        }
        canvas.restore();
    }

    /**
     * Bubble gap, arrow, minimum bubble height and scaled thumb height added together;
     * measureHeight leaves out the thumb.
     */
    public float getTotalHeight() {
        return bubbleOffset + arrowSize + minHeight + getScaledThumbHeight();
    }

    /**
     * Called from the constructor and again on every layout, so the bitmaps are rebuilt each time.
     * The bubble and pressed images load only when their resource id is non-zero.
     */
    public final void initBitmaps() {
        if (bubbleResId != 0) {
            bubbleImage = BitmapFactory.decodeResource(getResources(), bubbleResId);
        }
        loadThumb(thumbResId, thumbWidth, thumbHeight);
        if (thumbPressedResId != 0 && getResources() != null) {
            thumbPressedImage = Helpers.drawableToBitmap(thumbWidth, thumbHeight, getResources().getDrawable(thumbPressedResId, null));
        }
    }

    /**
     * The hit box uses the scaled width but the unscaled height. centerX 100, thumbWidth 26 and
     * scale 1.2 give hitLeft 84 and hitRight 115; top 50 and thumbHeight 26 give hitTop 37 and
     * hitBottom 63.
     */
    public void layout(int centerX, int top) {
        initDimensions();

        initBitmaps();

        hitLeft = (int) (centerX - getScaledThumbWidth() / 2);
        hitRight = (int) (centerX + getScaledThumbWidth() / 2);

        hitTop = top - thumbHeight / 2;
        hitBottom = top + thumbHeight / 2;
    }

    /**
     * The comparisons are strict, so a touch exactly on an edge misses.
     */
    public boolean contains(float x, float y) {
        int progressPos = (int) (progress * seekBar.getProgressWidth());
        return x > progressPos + hitLeft && x < progressPos + hitRight && y > hitTop && y < hitBottom;
    }

    public Context getContext() {
        return seekBar.getContext();
    }

    /**
     * The height needed above the thumb for the bubble. It uses minHeight when that is positive,
     * and otherwise the height of "8" plus vertical padding. bubbleOffset is always added, and
     * arrowSize only when no bubble image is set.
     */
    public int measureHeight() {
        int measuredMinHeight = 0;
        if (minHeight > 0) {
            if (bubbleImage == null) {
                measuredMinHeight += minHeight + arrowSize;
            } else {
                measuredMinHeight += minHeight;
            }
            measuredMinHeight += bubbleOffset;
        } else {
            if (bubbleImage == null) {
                measuredMinHeight += Helpers.getTextBounds("8", labelTextSize).height() + paddingTop + paddingBottom + bubbleOffset + arrowSize;
            } else {
                measuredMinHeight += Helpers.getTextBounds("8", labelTextSize).height() + paddingTop + paddingBottom + bubbleOffset;
            }
        }

        return measuredMinHeight;
    }

    /**
     * Linear mapping: with min 10, max 50 and progress 0.25, the value is 20.
     */
    public float getValue() {
        return seekBar.getMinProgress() + (seekBar.getMaxProgress() - seekBar.getMinProgress()) * progress;
    }

    public Resources getResources() {
        if (getContext() != null) {
            return getContext().getResources();
        } else {
            return null;
        }
    }

    public float getScaledThumbHeight() {
        return thumbHeight * thumbScale;
    }

    public float getScaledThumbWidth() {
        return thumbWidth * thumbScale;
    }

    /**
     * If the id is 0, resources are missing or either size is not positive, the previous image and
     * id are kept. On success the id is stored so later initBitmaps calls reload the same thumb.
     */
    public void loadThumb(int thumbResId, int width, int height) {
        if (thumbResId != 0 && getResources() != null && width > 0 && height > 0) {
            this.thumbResId = thumbResId;
            thumbImage = Helpers.drawableToBitmap(width, height, getResources().getDrawable(thumbResId, null));
        }
    }

    /**
     * Each fallback applies only while its field still holds the placeholder, so it is computed
     * once: arrowSize becomes thumbWidth / 4, which is 6 for a width of 26.
     */
    public void initDimensions() {
        width = thumbWidth;
        height = thumbHeight;
        if (minHeight == -1) {
            minHeight = Helpers.getTextBounds("8", labelTextSize).height() + paddingTop + paddingBottom;
        }
        if (arrowSize <= 0) {
            arrowSize = thumbWidth / 4;
        }
    }

    /**
     * Values are clamped: -0.2 becomes 0 and 1.5 becomes 1. A NaN fails both checks and is stored
     * as it is.
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0f;
        } else if (progress > 1) {
            progress = 1f;
        }
        this.progress = progress;
    }

    /**
     * Cancels any running reset animation, then animates animatedProgress to 0, invalidating the
     * seek bar on each frame. The end listener sets it to exactly 0.
     */
    public void animateReset() {
        if (animator != null) {
            animator.cancel();
        }
        this.animator = ValueAnimator.ofFloat(animatedProgress, 0f);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedProgress = (float) animation.getAnimatedValue();
                if (seekBar != null) {
                    seekBar.invalidate();
                }
            }
        });
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatedProgress = 0;
                if (seekBar != null) {
                    seekBar.invalidate();
                }
            }
        });
        this.animator.start();
    }

    /**
     * Mode 0 shows the label only for float types, 1 hides it, and 2 and 3 show it; any other mode
     * leaves showLabel unchanged.
     */
    public void resolveShowLabel(boolean isFloatType) {
        switch (labelShowMode) {
            case 0:
                showLabel = isFloatType;
                break;
            case 1:
                showLabel = false;
                break;
            case 2:
            case 3:
                showLabel = true;
                break;
            default:
                break;
        }

    }
}
