package app.launch.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evvedor.standuppls.R;

/**
 * Views of activity_limit_position: a switch and a label for each of the two height limits.
 */
public final class LimitSwitchBinding {
    public final View rootView;
    public final SwitchCompat upperCheck;
    public final SwitchCompat lowerCheck;
    public final TextView upperLabel;
    public final TextView lowerLabel;

    public LimitSwitchBinding(View rootView) {
        this.rootView = rootView;
        this.upperCheck = rootView.findViewById(R.id.upper_limit_switch);
        this.lowerCheck = rootView.findViewById(R.id.lower_limit_switch);
        this.upperLabel = rootView.findViewById(R.id.upper_limit_label);
        this.lowerLabel = rootView.findViewById(R.id.lower_limit_label);
    }
}
