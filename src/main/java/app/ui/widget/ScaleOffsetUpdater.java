/*
 * Animator update listener that copies each animated Float into the scale view's m1Progress and
 * invalidates the view, so each frame redraws with the new value.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.evvedor.standuppls.view.component.ScaleView;

public final class ScaleOffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleView scaleView;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        scaleView.m1Progress = (Float) animator.getAnimatedValue();
        scaleView.invalidate();
    }

    public ScaleOffsetUpdater(ScaleView scaleView) {
        this.scaleView = scaleView;
    }
}
