package app.launch.bindings;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.view.component.rangeseekbar.RangeSeekBar;

public final class RangeSeekBinding {
    /**
     * The root is exposed as constraintLayout rather than rootView, unlike the other bindings
     * here.
     */
    public final ConstraintLayout constraintLayout;
    public final Button confirmButton;
    public final RangeSeekBar rangeSeekBar;
    public final TextView titleView;

    /**
     * The trailing view2 TextView is not stored.
     */
    public RangeSeekBinding(ConstraintLayout constraintLayout2, TextView textView, Button button, RangeSeekBar rangeSeekBar2, TextView view2) {
        this.constraintLayout = constraintLayout2;
        this.titleView = textView;
        this.confirmButton = button;
        this.rangeSeekBar = rangeSeekBar2;
    }
}
