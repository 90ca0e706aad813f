/*
 * Settings hub. onCreate reads the protocol type, the sensitivity and the tracking list from the
 * intent, fills the texts and attaches a listener object to each row. The four result launchers
 * are created with the activity, and their callbacks hold it. For protocol 0, once the service is
 * bound, the desk settings view model is observed and a status request is sent. formatLimits
 * prefers the last `status` over the limits in the intent. Any other protocol hides the
 * sensitivity and limit rows and asks the desk nothing.
 */
package com.evvedor.standuppls.view;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;

import com.evvedor.standuppls.R;

import app.ble.control.DeviceSettingsViewModel;
import app.launch.bindings.SettingsBinding;
import app.launch.record.TrackingRecord;
import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import app.status.model.Status;
import app.ui.listeners.LanguageResultCallback;
import app.ui.listeners.LimitResultCallback;
import app.ui.listeners.SettingsCloseListener;
import app.ui.listeners.SettingsConnectAlertListener;
import app.ui.listeners.SettingsDeviceObserver;
import app.ui.listeners.SettingsDisconnectClickListener;
import app.ui.listeners.SettingsLanguageClickListener;
import app.ui.listeners.SettingsLimitClickListener;
import app.ui.listeners.SettingsProfileClickListener;
import app.ui.listeners.SettingsProgramChangeListener;
import app.ui.listeners.SettingsQuickAlarmClickListener;
import app.ui.listeners.SettingsResetClick;
import app.ui.listeners.SettingsResultCallback;
import app.ui.listeners.SettingsSensitivityClick;
import app.ui.listeners.SettingsSensitivityResultCallback;
import app.ui.listeners.SettingsTabClick;
import app.ui.listeners.SettingsUserManualClickListener;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

/**
 * Settings, opened by the operating screen with the desk's sensitivity and limits (protocol_type 0
 * only), the protocol type and the tracking list. Each row opens its screen; closing reports
 * RESULT_OK so the operating screen reloads what may have changed.
 */
public class SettingsActivity extends BaseActivity {
    public static int REQUEST_CODE;
    public static int REQUEST_SETTINGS;

    public SettingsBinding binding;
    /**
     * While this is null, formatLimits falls back to the limits passed in the intent.
     */
    public Status status;
    public int sensitivity;
    /** The protocol type: only protocol 0 reports limits. */
    public int protocolType;
    public ArrayList<TrackingRecord> trackingList;
    public DeviceSettingsViewModel settingsViewModel;
    // Registered while the screen is made: androidx.activity refuses registrations once it has
    // started.
    public final ActivityResultLauncher<Intent> sensitivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsSensitivityResultCallback(this));
    public final ActivityResultLauncher<Intent> limitLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LimitResultCallback(this));
    public final ActivityResultLauncher<Intent> profileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultCallback(this));
    public final ActivityResultLauncher<Intent> languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LanguageResultCallback(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SettingsBinding(getLayoutInflater().inflate(R.layout.activity_settings, null));
        setContentView(binding.rootView);
        // Set at once, so every way of closing reports RESULT_OK.
        setResult(RESULT_OK);

        Intent intent = getIntent();
        // A missing extra gives 10, which, like any value other than 0, hides the desk rows and
        // skips the status request.
        protocolType = intent.getIntExtra("protocol_type", 10);
        // A missing extra shows 0.
        sensitivity = intent.getIntExtra("sensitivity_value", 0);
        trackingList = intent.getParcelableArrayListExtra("tracking_list");
        if (trackingList == null) {
            trackingList = AppUtils.loadTrackingRecords(this);
        }
        binding.sensitivityText.setText(String.valueOf(sensitivity));
        // For other protocols the limit text is cleared.
        binding.limitText.setText(protocolType == 0 ? formatLimits() : null);
        // Built from the sensitivity the intent passed; this method does not redraw it later.
        binding.infoText.setText(getInfoText());

        SwitchCompat connectAlert = findViewById(R.id.settings_connect_alert);
        // The alert is on when the key has never been stored.
        connectAlert.setChecked(PreferenceStore.prefs.getBoolean("connect_alert", true));
        connectAlert.setOnCheckedChangeListener(new SettingsConnectAlertListener(this));
        findViewById(R.id.settings_close).setOnClickListener(new SettingsCloseListener(this));
        findViewById(R.id.settings_tab).setOnClickListener(new SettingsTabClick(this));
        findViewById(R.id.settings_sensitivity_row).setOnClickListener(new SettingsSensitivityClick(this));
        findViewById(R.id.settings_limit_row).setOnClickListener(new SettingsLimitClickListener(this));
        findViewById(R.id.settings_profile).setOnClickListener(new SettingsProfileClickListener(this));
        findViewById(R.id.settings_program).setOnClickListener(new SettingsProgramChangeListener(this));
        findViewById(R.id.settings_quick_alarm).setOnClickListener(new SettingsQuickAlarmClickListener(this));
        findViewById(R.id.settings_language).setOnClickListener(new SettingsLanguageClickListener(this));
        findViewById(R.id.settings_user_manual).setOnClickListener(new SettingsUserManualClickListener(this));
        findViewById(R.id.settings_reset).setOnClickListener(new SettingsResetClick(this));
        findViewById(R.id.settings_disconnect).setOnClickListener(new SettingsDisconnectClickListener(this));
        if (protocolType != 0) {
            // The desk of the 99 frames reports neither sensitivity nor limits.
            findViewById(R.id.settings_sensitivity_row).setVisibility(View.GONE);
            findViewById(R.id.settings_limit_row).setVisibility(View.GONE);
        }
        // Marks the only tab as selected at start.
        selectTab(0);
    }

    /** The desk of protocol 0 reports its settings; it is asked for them once the link is bound. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        if (protocolType == 0) {
            settingsViewModel = deskSettings();
            settingsViewModel.observeSettings().observe(this, new SettingsDeviceObserver(this));
            requestDeskStatus();
        }
    }

    /** The one tab: the desk's settings. */
    public void selectTab(int index) {
        findViewById(R.id.settings_tab).setSelected(index == 0);
    }

    public CharSequence getInfoText() {
        // The format gets the stored device address and the current sensitivity.
        return String.format(getString(R.string.settings_info), preferenceStore.getDeviceAddress(), sensitivity);
    }

    /** The limits the desk last reported, else those the operating screen passed. */
    public String formatLimits() {
        if (status != null) {
            // A reported status wins over the extras, so the limits can follow the desk after the
            // screen opens.
            return limitText(this, status.counters.upperPosition, status.counters.lowerPosition);
        }
        // A missing extra gives a position of 0.
        return limitText(this, getIntent().getIntExtra("upper_limit", 0), getIntent().getIntExtra("lower_limit", 0));
    }

    /** Positions as the desk reports them, in mm (LimitPositionActivity.formatPosition). */
    public static String limitText(BaseActivity activity, int upper, int lower) {
        // "inches" in any letter case picks the inch string. Every other value, "centimeters"
        // included, uses the default string.
        int text = activity.preferenceStore.getMeasurements().equalsIgnoreCase("inches") ? R.string.settings_limit_text_in : R.string.settings_limit_text;
        // Both positions go through LimitPositionActivity.formatPosition, upper first, then lower.
        return String.format(activity.getString(text), LimitPositionActivity.formatPosition(activity, upper), LimitPositionActivity.formatPosition(activity, lower));
    }
}
