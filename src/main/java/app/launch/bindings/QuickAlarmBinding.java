package app.launch.bindings;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class QuickAlarmBinding {
    public final SwitchCompat sitSwitch;
    public final SwitchCompat standAlarmSwitch;
    public final SwitchCompat programSwitch;
    public final TextView tvSitAlarmTime;
    public final TextView standTimeView;

    public QuickAlarmBinding(SwitchCompat sitSwitch, TextView tvSitAlarmTime, SwitchCompat standAlarmSwitch, TextView standTimeView, SwitchCompat programSwitch) {
        this.sitSwitch = sitSwitch;
        this.tvSitAlarmTime = tvSitAlarmTime;
        this.standAlarmSwitch = standAlarmSwitch;
        this.standTimeView = standTimeView;
        this.programSwitch = programSwitch;
    }
}
