/*
 * Looks up every view of the profile form once from a root view, so the profile screen can read
 * and write them through plain fields instead of repeated lookups.
 */
package app.launch.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evvedor.standuppls.R;

/**
 * Views of activity_profile. The kg/lb and cm/inches toggles are TextViews whose selected state
 * marks the chosen unit.
 */
public final class ProfileFormBinding {
    public final View rootLayout;
    public final ImageButton closeButton;
    public final RadioButton maleButton;
    public final RadioButton femaleButton;
    public final SeekBar positionSeekBar;
    public final TextView tvProgress;
    public final EditText weightInput;
    public final TextView weightUnitLabel;
    public final TextView kgToggle;
    public final TextView lbToggle;
    public final EditText heightInput;
    public final TextView heightUnitLabel;
    public final TextView cmToggle;
    public final TextView inchesToggle;
    public final Button resetButton;

    /**
     * findViewById searches only the tree under rootView and returns null when an id is absent, so
     * a layout missing one of these ids leaves that field null rather than failing here.
     */
    public ProfileFormBinding(View rootView) {
        this.rootLayout = rootView;
        // The view type is inferred from the field, so a view of another class under the same id
        // throws ClassCastException at this assignment.
        this.closeButton = rootView.findViewById(R.id.btn_close);
        this.maleButton = rootView.findViewById(R.id.rb_male);
        this.femaleButton = rootView.findViewById(R.id.rb_female);
        this.positionSeekBar = rootView.findViewById(R.id.sb_age);
        this.tvProgress = rootView.findViewById(R.id.tv_progress);
        this.weightInput = rootView.findViewById(R.id.et_weight);
        this.weightUnitLabel = rootView.findViewById(R.id.tv_weight_unit);
        this.kgToggle = rootView.findViewById(R.id.tv_kg);
        this.lbToggle = rootView.findViewById(R.id.tv_lb);
        this.heightInput = rootView.findViewById(R.id.et_height);
        this.heightUnitLabel = rootView.findViewById(R.id.tv_height_unit);
        this.cmToggle = rootView.findViewById(R.id.tv_cm);
        this.inchesToggle = rootView.findViewById(R.id.tv_inches);
        this.resetButton = rootView.findViewById(R.id.btn_reset);
    }
}
