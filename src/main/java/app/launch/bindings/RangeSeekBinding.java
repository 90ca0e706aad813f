/*
 * Exposes a layout's title, confirm button and range seek bar together with its root
 * ConstraintLayout. The root is held in a field named constraintLayout, not rootView as in the
 * other bindings.
 */
package app.launch.bindings;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.view.component.rangeseekbar.RangeSeekBar;

public final class RangeSeekBinding {
    public final ConstraintLayout constraintLayout;
    public final Button confirmButton;
    public final RangeSeekBar rangeSeekBar;
    public final TextView titleView;

    /**
     * The trailing rangeView TextView is not stored.
     */
    public RangeSeekBinding(ConstraintLayout constraintLayout, TextView titleView, Button confirmButton, RangeSeekBar rangeSeekBar, TextView rangeView) {
        // Arguments come as layout, title, button, seek bar.
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.rangeSeekBar = rangeSeekBar;
    }
}
