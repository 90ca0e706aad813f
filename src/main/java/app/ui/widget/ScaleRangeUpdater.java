/*
 * Animator update listener that writes each animated Float into both deskProgress and
 * preDeskProgress of the scale view, keeping them equal throughout the animation, then invalidates
 * the view.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.evvedor.standuppls.view.component.ScaleView;

public final class ScaleRangeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleView scaleView;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedValue = (Float) animator.getAnimatedValue();
        scaleView.deskProgress = animatedValue;
        scaleView.preDeskProgress = animatedValue;
        scaleView.invalidate();
    }

    public ScaleRangeUpdater(ScaleView scaleView) {
        this.scaleView = scaleView;
    }
}
