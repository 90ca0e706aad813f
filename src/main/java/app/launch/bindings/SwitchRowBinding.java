package app.launch.bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchRowBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat switchFirst;
    public final SwitchCompat switchSecond;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView titleView;

    /**
     * The two RelativeLayouts and detailTextView are not stored. The label TextViews come after
     * both switches in the argument list.
     */
    public SwitchRowBinding(ConstraintLayout rootView, RelativeLayout container, RelativeLayout reminderSwitch, TextView textView, TextView detailTextView, SwitchCompat switchCompat, SwitchCompat switchCompat2, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.titleView = textView;
        this.switchFirst = switchCompat;
        this.switchSecond = switchCompat2;
        this.labelFirst = textView2;
        this.labelSecond = textView3;
    }
}
