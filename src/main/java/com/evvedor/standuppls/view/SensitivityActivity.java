/*
 * Edits the desk's sensitivity on a range slider. The layout is inflated by hand and wrapped in
 * RangeSeekBinding. The slider listener and the done button hold this activity. Once
 * BaseActivity's service is bound, the desk settings view model is observed and the desk is asked
 * for its status. applySensitivity delays the send so that only the last value within 200 ms
 * reaches the desk, and it updates the result for Settings on every call.
 */
package com.evvedor.standuppls.view;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.R;

import app.ble.control.DeviceSettingsViewModel;
import app.launch.bindings.RangeSeekBinding;
import app.ui.listeners.SensitivityCloseListener;
import app.ui.listeners.SensitivityDataObserver;
import app.ui.listeners.SensitivityRangeListener;
import app.ui.listeners.SensitivityUpdateRunnable;

/**
 * The desk's sensitivity on a slider. A change goes to the desk in byte 6 of the DD packet and back
 * to Settings as "sensitivity_value".
 */
public class SensitivityActivity extends BaseActivity {
    public static String TAG = "SensitivityActivity";

    public RangeSeekBinding binding;
    public DeviceSettingsViewModel viewModel;
    public float defaultValue;
    public int sensitivity;
    /**
     * Built with no looper, so it posts to the thread that creates the activity.
     */
    public final Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks can find and cancel the send that is still pending.
     */
    public final SensitivityUpdateRunnable updateTask = new SensitivityUpdateRunnable(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_sensitivity, null);
        binding = new RangeSeekBinding((ConstraintLayout) root, root.findViewById(R.id.sensitivity_title),
                root.findViewById(R.id.sensitivity_done), root.findViewById(R.id.sensitivity_seek_bar),
                root.findViewById(R.id.sensitivity_range));
        setContentView(binding.constraintLayout);
        binding.confirmButton.setOnClickListener(new SensitivityCloseListener(this));
        binding.rangeSeekBar.setOnRangeChangedListener(new SensitivityRangeListener(this));
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        // viewModel stays null until the service has been bound.
        viewModel = deskSettings();
        viewModel.observeSettings().observe(this, new SensitivityDataObserver(this));
        requestDeskStatus();
    }

    /**
     * Sends the sensitivity once the slider has rested for 200 ms, and hands it to Settings.
     */
    public void applySensitivity() {
        // Example: calls at 0, 50 and 120 ms cancel the earlier posts, and a single send runs at
        // about 320 ms with the latest `sensitivity`.
        handler.removeCallbacks(updateTask);
        handler.postDelayed(updateTask, 200);
        // The result is set on every change, so leaving the screen at any moment returns the
        // latest value.
        setResult(RESULT_OK, new Intent().putExtra("sensitivity_value", sensitivity));
    }
}
