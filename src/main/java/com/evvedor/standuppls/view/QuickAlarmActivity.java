/*
 * Shows the sit, stand and program reminder switches from the stored preferences. Each interval
 * text is visible only while its switch is on. The binding is built with just the four views this
 * layout has, and the program switch is added afterwards. The stored state is put into the views
 * before the change listeners are attached, so setting it does not trigger them.
 */
package com.evvedor.standuppls.view;

import android.os.Bundle;
import android.view.View;

import com.evvedor.standuppls.R;

import app.launch.bindings.SwitchRowBinding;
import app.prefs.PreferenceStore;
import app.ui.listeners.QuickAlarmCloseClickListener;
import app.ui.listeners.QuickAlarmDialogClickListener;
import app.ui.listeners.QuickAlarmOpenClick;
import app.ui.listeners.QuickAlarmStandSwitchListener;
import app.ui.listeners.QuickAlarmSwitchListener;

/**
 * The sit and stand reminders: each switch with its interval, which opens the time picker.
 */
public class QuickAlarmActivity extends BaseActivity {

    public SwitchRowBinding binding;
    public String[] options;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_alarm);
        // The five nulls fill binding slots for views that this layout does not have.
        binding = new SwitchRowBinding(null, null, null, null, null, findViewById(R.id.sit_alarm_switch), findViewById(R.id.stand_alarm_switch), findViewById(R.id.tv_sit_alarm_time), findViewById(R.id.tv_stand_alarm_time));
        binding.programSwitch = findViewById(R.id.program_alarm_switch);
        options = getResources().getStringArray(R.array.alarm_time_options);

        binding.sitSwitch.setChecked(preferenceStore.isSitAlarm());
        // The time_min format string receives the stored sitting minutes.
        binding.tvSitAlarmTime.setText(String.format(getString(R.string.time_min), preferenceStore.getSittingAlarmTime()));
        binding.tvSitAlarmTime.setVisibility(preferenceStore.isSitAlarm() ? View.VISIBLE : View.GONE);
        binding.standAlarmSwitch.setChecked(preferenceStore.isStandAlarm());
        binding.standTimeView.setText(String.format(getString(R.string.time_min), preferenceStore.getStandingAlarmTime()));
        binding.standTimeView.setVisibility(preferenceStore.isStandAlarm() ? View.VISIBLE : View.GONE);
        // Read directly from the shared preferences, with false when the key has never been
        // written.
        binding.programSwitch.setChecked(PreferenceStore.prefs.getBoolean("program_alarm", false));

        // Attached only after the checked states are set, so loading them does not run these
        // listeners.
        binding.sitSwitch.setOnCheckedChangeListener(new QuickAlarmSwitchListener(this));
        binding.standAlarmSwitch.setOnCheckedChangeListener(new QuickAlarmStandSwitchListener(this));
        binding.tvSitAlarmTime.setOnClickListener(new QuickAlarmOpenClick(this));
        binding.standTimeView.setOnClickListener(new QuickAlarmDialogClickListener(this));
        findViewById(R.id.quick_alarm_close).setOnClickListener(new QuickAlarmCloseClickListener(this));
    }
}
