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
     * titleView is the second argument. The labels come from textView4 and textView5, which follow
     * the two switches.
     */
    public SwitchSettingsBinding(ConstraintLayout rootView, TextView titleView2, TextView textView, RelativeLayout relativeLayout, TextView textView2, TextView textView3, SwitchCompat switchCompat, SwitchCompat switchCompat2, TextView textView4, TextView textView5, RelativeLayout relativeLayout2) {
        this.rootView = rootView;
        this.titleView = titleView2;
        // Both switches are adjacent arguments, so their order decides which is first and which is
        // second.
        this.upperCheck = switchCompat;
        this.lowerCheck = switchCompat2;
        this.upperLabel = textView4;
        this.lowerLabel = textView5;
    }
}
