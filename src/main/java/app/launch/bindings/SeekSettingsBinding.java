/*
 * Collects a settings screen's seek bar, two edit fields, level and unit labels, reset buttons and
 * texts under the root layout. The constructor receives twenty-six views by position and stores
 * seventeen, so argument order decides which view each field refers to.
 */
package app.launch.bindings;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.view.component.DrawableCenterTextView;

public final class SeekSettingsBinding {
    public final ConstraintLayout rootView;
    public final TextView abilityText;
    public final TextView activeTime;
    public final ImageButton backButton;
    public final ConstraintLayout container;
    public final EditText editStart;
    public final EditText editStart_break;
    public final TextView endUnit;
    public final TextView error;
    public final TextView lower_level;
    public final TextView modeText;
    public final TextView note;
    public final DrawableCenterTextView resetRight;
    public final SeekBar seekBar;
    public final DrawableCenterTextView startLeft;
    public final TextView title;
    public final TextView upper_level;

    /**
     * Several fields take an argument with a different name: activeTime from time, endUnit from
     * leftUnit, error from errorText, abilityText from abilityText3, modeText from drawableText,
     * startLeft from resetLeft, editStart and editStart_break from editText and editText2.
     * activeTime2, abilityText2, endUnit2, end2, error2, both LedLevel layouts, statTextView2 and
     * locationView are dropped.
     */
    public SeekSettingsBinding(ConstraintLayout rootView, TextView activeTime2, ImageButton backButton2, EditText editText, EditText editText2, TextView abilityText2, TextView endUnit2, LinearLayout layoutEndLedLevel, TextView end2, ConstraintLayout container2, SeekBar seekBar2, TextView error2, LinearLayout layoutStartLedLevel2, TextView title2, TextView time, TextView note2, TextView drawableText, DrawableCenterTextView resetLeft, TextView lowerLevel, TextView upperLevel, DrawableCenterTextView resetRight2, TextView errorText, TextView abilityText3, TextView leftUnit, LinearLayout statTextView2, TextView locationView) {
        this.rootView = rootView;
        this.activeTime = time;
        this.backButton = backButton2;
        this.editStart = editText;
        this.editStart_break = editText2;
        this.endUnit = leftUnit;
        this.container = container2;
        this.seekBar = seekBar2;
        this.error = errorText;
        this.lower_level = lowerLevel;
        this.modeText = drawableText;
        this.note = note2;
        this.resetRight = resetRight2;
        this.startLeft = resetLeft;
        this.abilityText = abilityText3;
        this.title = title2;
        this.upper_level = upperLevel;
    }
}
