package app.launch.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.view.component.CircularSeekBar;

public final class CircularSeekDialogBinding {
    public final ConstraintLayout rootView;
    public final TextView hintLabel;
    public final EditText nameEdit;
    public final TextView maxLabel;
    public final TextView minLabel;
    public final CircularSeekBar seekBar;
    public final TextView statusLabel;
    public final TextView titleView;
    public final TextView unitLabel;
    public final TextView valueView;

    /**
     * Takes eighteen views in fixed order. tvError, closeButton and textView3 are not stored, so
     * they cannot be reached through this binding.
     */
    public CircularSeekDialogBinding(ConstraintLayout rootView, TextView textView, TextView textView2, TextView tvError, EditText editText, View view, View view2, View view3, RelativeLayout relativeLayout, CircularSeekBar circularSeekBar, ConstraintLayout constraintLayout, TextView textView3, TextView closeButton, TextView textView4, TextView textView5, TextView textView6, TextView statusLabel2, TextView hintLabel2) {
        this.rootView = rootView;
        this.titleView = textView;
        this.valueView = textView2;
        this.nameEdit = editText;
        this.seekBar = circularSeekBar;
        // minLabel, maxLabel and unitLabel come from textView4 to textView6, which follow
        // closeButton in the argument list.
        this.minLabel = textView4;
        this.maxLabel = textView5;
        this.unitLabel = textView6;
        // statusLabel and hintLabel are the last two arguments.
        this.statusLabel = statusLabel2;
        this.hintLabel = hintLabel2;
    }
}
