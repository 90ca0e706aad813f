/*
 * Keeps a settings panel's root, its title, and the upper and lower switches with their labels.
 */
package app.launch.bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchSettingsBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat upperCheck;
    public final TextView upperLabel;
    public final SwitchCompat lowerCheck;
    public final TextView lowerLabel;
    public final TextView titleView;

    /**
     * titleView is the second argument. The labels upperLabel and lowerLabel follow the two
     * switches.
     */
    public SwitchSettingsBinding(ConstraintLayout rootView, TextView titleView, TextView textView, RelativeLayout relativeLayout, TextView textView2, TextView textView3, SwitchCompat upperCheck, SwitchCompat lowerCheck, TextView upperLabel, TextView lowerLabel, RelativeLayout relativeLayout2) {
        // Six of the eleven arguments are kept. textView, relativeLayout, textView2, textView3 and
        // relativeLayout2 only hold positions, so adding or removing a view shifts which one lands
        // in each field.
        this.rootView = rootView;
        this.titleView = titleView;
        this.upperCheck = upperCheck;
        this.lowerCheck = lowerCheck;
        this.upperLabel = upperLabel;
        this.lowerLabel = lowerLabel;
    }
}
