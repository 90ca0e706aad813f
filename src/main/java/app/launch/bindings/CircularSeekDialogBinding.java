package app.launch.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.view.component.CircularSeekBar;

public final class CircularSeekDialogBinding {
    public final ConstraintLayout rootView;
    public final TextView caloriesValue;
    public final EditText nameEdit;
    public final TextView standingLabel;
    public final TextView sittingLabel;
    public final CircularSeekBar seekBar;
    public final TextView standingValue;
    public final TextView titleView;
    public final TextView cycleLabel;
    public final TextView sittingValue;

    /**
     * Takes eighteen views in fixed order. tvError, saveButton and closeButton are not stored, so
     * they cannot be reached through this binding.
     */
    public CircularSeekDialogBinding(ConstraintLayout rootView, TextView titleView, TextView sittingValue, TextView tvError, EditText nameEdit, View view, View view2, View view3, RelativeLayout relativeLayout, CircularSeekBar seekBar, ConstraintLayout constraintLayout, TextView saveButton, TextView closeButton, TextView sittingLabel, TextView standingLabel, TextView cycleLabel, TextView standingValue, TextView caloriesValue) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.sittingValue = sittingValue;
        this.nameEdit = nameEdit;
        this.seekBar = seekBar;
        // sittingLabel, standingLabel and cycleLabel follow closeButton in the argument list.
        this.sittingLabel = sittingLabel;
        this.standingLabel = standingLabel;
        this.cycleLabel = cycleLabel;
        // standingValue and caloriesValue are the last two arguments.
        this.standingValue = standingValue;
        this.caloriesValue = caloriesValue;
    }
}
