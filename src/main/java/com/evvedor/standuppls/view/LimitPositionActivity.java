/*
 * Shows the upper and lower limit switches. The status they rely on comes from the desk through
 * DeviceSettingsViewModel once the service is bound and the desk has been asked for its frames.
 * formatPosition is shared with other screens and turns millimetres into cm or inch text according
 * to the measurement preference. sendLimits turns the stored limits into the "upper_lower_limit"
 * result.
 */
package com.evvedor.standuppls.view;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.evvedor.standuppls.R;

import app.ble.control.DeviceSettingsViewModel;
import app.launch.bindings.SwitchSettingsBinding;
import app.prefs.AppUtils;
import app.status.model.Status;
import app.ui.listeners.LimitPositionCheckListener;
import app.ui.listeners.LimitPositionCheckListener2;
import app.ui.listeners.LimitPositionDataObserver;
import app.ui.listeners.LimitPositionDoneListener;

import java.text.DecimalFormat;

/**
 * Upper and lower height limits: each switch asks first, then sets or clears its bit (16 upper, 32
 * lower) in byte 2 of the DD packet. Done hands the limits to Settings as "upper_lower_limit".
 */
public class LimitPositionActivity extends BaseActivity {
    public SwitchSettingsBinding binding;
    /**
     * Hides BaseActivity.viewModel (a ConnectionViewModel) for the code of this class.
     */
    public DeviceSettingsViewModel viewModel;
    /**
     * Null until a status has been stored; sendLimits sets no result before then.
     */
    public Status status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_position);
        // Only the two switches and their labels exist in this layout; the other binding parts are
        // null.
        binding = new SwitchSettingsBinding(null, null, null, null, null, null, findViewById(R.id.upper_limit_switch), findViewById(R.id.lower_limit_switch), findViewById(R.id.upper_limit_label), findViewById(R.id.lower_limit_label), null);
        binding.upperCheck.setOnCheckedChangeListener(new LimitPositionCheckListener2(this));
        binding.lowerCheck.setOnCheckedChangeListener(new LimitPositionCheckListener(this));
        findViewById(R.id.limit_done).setOnClickListener(new LimitPositionDoneListener(this));
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        viewModel = deskSettings();
        viewModel.observeSettings().observe(this, new LimitPositionDataObserver(this));
        // Asked after the observer is attached, so the answer reaches LimitPositionDataObserver.
        requestDeskStatus();
    }

    public String formatPosition(int position) {
        return formatPosition(this, position);
    }

    /** A position as the desk reports it, in mm: shown in cm, or in inches. */
    public static String formatPosition(BaseActivity activity, int position) {
        boolean inches = activity.preferenceStore.getMeasurements().equalsIgnoreCase("inches");
        // Example: 1234 mm in cm mode gives "123.4". The "0.0" pattern keeps exactly one decimal,
        // so 1200 gives "120.0".
        return new DecimalFormat("0.0").format(inches ? AppUtils.mmToInches(position) : position / 10.0);
    }

    public void sendLimits() {
        if (status != null) {
            String limits = SettingsActivity.limitText(this, status.counters.upperPosition, status.counters.lowerPosition);
            // Without a status no result is set, and the caller gets RESULT_CANCELED, the Activity
            // default.
            setResult(RESULT_OK, new Intent().putExtra("upper_lower_limit", limits));
        }
    }
}
