package app.launch.bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchRowBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat sitSwitch;
    public final SwitchCompat standAlarmSwitch;
    public final TextView tvSitAlarmTime;
    public final TextView standTimeView;
    public final TextView titleView;
    // The program alarm's switch, which the screen only shows; QuickAlarmActivity sets it.
    public SwitchCompat programSwitch;

    /**
     * The two RelativeLayouts and detailTextView are not stored. The label TextViews come after
     * both switches in the argument list.
     */
    public SwitchRowBinding(ConstraintLayout rootView, RelativeLayout container, RelativeLayout reminderSwitch, TextView textView, TextView detailTextView, SwitchCompat switchCompat, SwitchCompat switchCompat2, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.titleView = textView;
        this.sitSwitch = switchCompat;
        this.standAlarmSwitch = switchCompat2;
        this.tvSitAlarmTime = textView2;
        this.standTimeView = textView3;
    }
}
