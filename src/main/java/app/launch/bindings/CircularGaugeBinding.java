/*
 * Holds a gauge layout's root, circular seek bar and three text views, so callers reach them
 * without looking them up.
 */
package app.launch.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.view.component.CircularSeekBar;

public final class CircularGaugeBinding {
    public final ConstraintLayout rootView;
    public final CircularSeekBar circularSeekBar;
    public final TextView titleView;
    public final TextView unitView;
    public final TextView valueView;

    /**
     * The third argument, a ConstraintLayout, is not stored; valueView comes before titleView and
     * unitView in the argument order.
     */
    public CircularGaugeBinding(ConstraintLayout rootView, CircularSeekBar circularSeekBar, ConstraintLayout constraintLayout, TextView valueView, TextView titleView, TextView unitView) {
        this.rootView = rootView;
        this.circularSeekBar = circularSeekBar;
        this.valueView = valueView;
        this.titleView = titleView;
        this.unitView = unitView;
    }
}
