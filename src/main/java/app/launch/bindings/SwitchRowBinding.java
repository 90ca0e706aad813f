/*
 * Holds an alarm settings row's root, title, the sit and stand alarm switches and their time
 * texts.
 */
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
     * container, reminderSwitch and detailTextView are not stored. programSwitch is not among the
     * arguments, so it stays null until code outside the constructor assigns it.
     */
    public SwitchRowBinding(ConstraintLayout rootView, RelativeLayout container, RelativeLayout reminderSwitch, TextView titleView, TextView detailTextView, SwitchCompat sitSwitch, SwitchCompat standAlarmSwitch, TextView tvSitAlarmTime, TextView standTimeView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.sitSwitch = sitSwitch;
        this.standAlarmSwitch = standAlarmSwitch;
        this.tvSitAlarmTime = tvSitAlarmTime;
        this.standTimeView = standTimeView;
    }
}
