/*
 * Main control screen. On start it reads the protocol type and desk range from the intent,
 * restores the last level and M1/M2 from preferences, draws them on the ScaleView and wires the
 * button listeners. Once the service is bound, protocol 0 desks are driven through
 * DeviceSettingsViewModel and others through ProtocolViewModel, whose streams update the level,
 * idle state and markers through the observers. sendCommand turns listener commands into packets
 * and starts the timed tasks that poll or drive the desk. Results from Settings, Tracking and the
 * error dialog come back through launchers registered at construction.
 */
package com.evvedor.standuppls.view;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.activity.result.contract.ActivityResultContracts;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.component.ScaleView;

import app.ble.control.DeviceSettingsViewModel;
import app.ble.control.ProtocolMotorMoveTask;
import app.ble.control.ProtocolRetryTask;
import app.ble.control.ProtocolRxObserver;
import app.ble.control.ProtocolViewModel;
import app.ble.control.SettingsMemoryMoveTask;
import app.ble.control.SettingsStatusPollTask;
import app.codec.Codec;
import app.launch.bindings.OperatingBinding;
import app.launch.record.TrackingRecord;
import app.prefs.AppUtils;
import app.ui.listeners.BaseActivityResultCallback;
import app.ui.listeners.OperatingBackObserver;
import app.ui.listeners.OperatingDataObserver;
import app.ui.listeners.OperatingDeskLevelCallback;
import app.ui.listeners.OperatingFlagCallback;
import app.ui.listeners.OperatingLongClickListener;
import app.ui.listeners.OperatingM1Click;
import app.ui.listeners.OperatingResultListener;
import app.ui.listeners.OperatingResultObserver;
import app.ui.listeners.OperatingSaveClickListener;
import app.ui.listeners.OperatingSettingsClick;
import app.ui.listeners.OperatingStateObserver;
import app.ui.listeners.OperatingStatusObserver;
import app.ui.listeners.OperatingToggleListener;
import app.ui.listeners.OperatingTouchListener;
import app.ui.listeners.OperatingTouchListener2;
import app.ui.listeners.OperatingTouchListener3;
import app.ui.listeners.OperatingTouchListener4;
import app.ui.listeners.OperatingTrackingClickListener;
import app.ui.listeners.OperatingValueCallback;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

/**
 * The desk's height on a scale with the M1/M2 markers, up/down and M1/M2 buttons held to move, and
 * the way to Settings and Tracking. protocol_type 0 is the desk of the DD/9D frames
 * (DeviceSettingsViewModel); the device list sends no protocol_type for the desk of the D9/99 frames
 * (ProtocolViewModel), which is 10 here as GattEventReceiver.protocolType reports it.
 */
public class OperatingActivity extends BaseActivity {
    public static String TAG = "OperatingActivity";

    public OperatingBinding binding;
    public ProtocolViewModel protocolViewModel;
    public DeviceSettingsViewModel settingsViewModel;
    /**
     * 0 for the DD/9D desk, 10 for the other; it picks the view model and packet format in every
     * method below.
     */
    public int protocolType;
    /**
     * Level range of the desk from the intent, falling back to the scale's own range; up and down
     * use it as their targets.
     */
    public int deskMinimum;
    public int deskMaximum;
    /** What the desk reports of itself (protocol 0): sensitivity and limits. */
    public final DeskInfo state = new DeskInfo();
    /**
     * Last level the desk reported, also stored in preferences so the screen reopens on it.
     */
    public int currentLevel;
    /** Level when a move was started. */
    public int startLevel;
    public boolean levelPending;
    /** Set mode: the set button blinks the indicators, a tap on M1 or M2 stores the height. */
    public boolean settingMemory;
    /** Fingers on the up/down buttons, and on the M1/M2 buttons. */
    public int touchCount;
    public int pressCount;
    /** 1 or 2 while the desk moves to M1 or M2, 0 otherwise. */
    public int movingMemory;
    /** Which marker the next showPosition moves. */
    public int markerMemory;
    /**
     * Back leaves only while this is true; otherwise a Back press sets exitRequested instead.
     */
    public boolean deskIdle = true;
    public boolean exitRequested;
    public ArrayList<TrackingRecord> trackingList;
    public int deskState;
    public String resultMessage;
    /**
     * Error code last reported; 100 means none.
     */
    public int errorCode = 100;
    /**
     * Registered as field initialisers, so registration happens before the activity starts, as
     * AndroidX requires; each result goes to the listener given here.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OperatingResultListener(this));
    public final ActivityResultLauncher<Intent> trackingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OperatingResultObserver(this));
    public final ActivityResultLauncher<Intent> errorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BaseActivityResultCallback(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operating);
        binding = new OperatingBinding(findViewById(R.id.operating_settings_btn), findViewById(R.id.operating_height_text),
                findViewById(R.id.operating_tracking_btn), findViewById(R.id.operating_info_panel), findViewById(R.id.operating_raw_data_text),
                findViewById(R.id.operating_scale_view), findViewById(R.id.operating_up_btn), findViewById(R.id.operating_upper_indicator),
                findViewById(R.id.operating_m1_btn), findViewById(R.id.operating_set_btn), findViewById(R.id.operating_m2_btn),
                findViewById(R.id.operating_lower_indicator), findViewById(R.id.operating_down_btn));

        Intent intent = getIntent();
        protocolType = intent.getIntExtra("protocol_type", 10);
        deskState = protocolType;
        deskMinimum = intent.getIntExtra("desk_minimum", binding.scaleView.minValue);
        deskMaximum = intent.getIntExtra("desk_maximum", binding.scaleView.maxValue);
        // no error dialog is open
        shownErrorCode = 100;
        // updateLevel appends tracking records to this list.
        trackingList = AppUtils.loadTrackingRecords(this);
        currentLevel = preferenceStore.getDeskLevel();

        binding.scaleView.setMeasurement(isInches());
        // The range is set before any level is turned into pixels, because toPixel reads the
        // scale's minimum and spacing.
        binding.scaleView.setScaleRange(deskMinimum, deskMaximum, getResources().getDisplayMetrics(), 0);
        binding.tvHeight.setText(formatHeight(currentLevel));
        // The previous desk position is set to the stored level too, so both start at the same
        // pixel.
        binding.scaleView.setPreDeskProgress(toPixel(currentLevel));
        updateViews();
        // toMemoryPosition runs first as the argument and sets markerMemory, so showPosition moves
        // the M1 marker. For example, a stored M1 of 1234 in cm mode is drawn at 1230.
        showPosition(convertPosition(toMemoryPosition(preferenceStore.getM1(), 1)));
        // Same for M2: markerMemory is 2 by the time showPosition runs.
        showPosition(convertPosition(toMemoryPosition(preferenceStore.getM2(), 2)));

        binding.upButton.setOnTouchListener(new OperatingTouchListener(this));
        binding.downButton.setOnTouchListener(new OperatingTouchListener3(this));
        binding.m1Button.setOnTouchListener(new OperatingTouchListener2(this));
        binding.m1Button.setOnClickListener(new OperatingM1Click(this));
        binding.m2Button.setOnTouchListener(new OperatingTouchListener4(this));
        binding.m2Button.setOnClickListener(new OperatingSaveClickListener(this));
        binding.setButton.setOnClickListener(new OperatingToggleListener(this));
        binding.tvHeight.setOnLongClickListener(new OperatingLongClickListener(this));
        binding.settingsButton.setOnClickListener(new OperatingSettingsClick(this));
        binding.trackingButton.setOnClickListener(new OperatingTrackingClickListener(this));

        // Observed from onCreate, before the service binds; values arrive once the receiver feeds
        // connectState.
        viewModel.connectState.observe(this, new OperatingValueCallback(this));
        AppUtils.trackingFileChanged.observe(this, new OperatingStateObserver(this));
    }

    /** The desk's frames reach the view model of its protocol, and the desk is asked for its status at once. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        // The receiver exists only from here on, so its streams can only be observed in this
        // method.
        statusReceiver.packetData.observe(this, new OperatingDataObserver(this));
        if (protocolType == 0) {
            settingsViewModel = deskSettings();
            settingsViewModel.observeSettings().observe(this, new OperatingStatusObserver(this));
            settingsViewModel.settingsDone.observe(this, new OperatingFlagCallback(this));
            // This screen's receiver has no status yet: ask for all three frames, as the handshake
            // does (a settings request would write this view model's empty settings to the desk).
            requestDeskStatus();
        } else {
            protocolViewModel = getViewModel(ProtocolViewModel.class);
            protocolViewModel.service = bleService;
            protocolViewModel.config = statusReceiver;
            // Notifications reach rxLiveData through ProtocolRxObserver; observing rxLiveData on
            // the next line makes that source active.
            protocolViewModel.rxLiveData.addSource(statusReceiver.notifyData, new ProtocolRxObserver(protocolViewModel));
            protocolViewModel.rxLiveData.observe(this, new OperatingDeskLevelCallback(this));
            protocolViewModel.motorDone.observe(this, new OperatingBackObserver(this));
            protocolViewModel.scheduleRetries();
        }
    }

    /**
     * Commands of the listeners: 0 up/down let go, 1 up, 2 down, 3 to M1, 4 to M2, 5 M1/M2 let go,
     * 6 stop (a second finger, or the desk busy). Bytes written (BleService.send):
     * <pre>
     * protocol 10, D9 FF cmd arg cs, cs = (sum of the first four) &amp; 0x7F:
     *   1 up          D9 FF 01 00 59
     *   2 down        D9 FF 02 00 5A
     *   0, 5, 6 stop  D9 FF 03 00 5B
     *   3, 4 M1/M2    D9 FF 04 hh cs, hh = stored level / 10 (sendHeight / sendTargetHeight)
     * protocol 0, DD 00 flags cmd hi lo sensitivity cs (DeviceSettingsViewModel.packet, sendPacket):
     *   1 up          cmd 01, target desk_maximum (sendPositionUp)
     *   2 down        cmd 02, target desk_minimum (sendPositionDown)
     *   3 M1 / 4 M2   cmd 01 target m1 (sendPositionUp) / cmd 02 target m2 (sendPositionDown)
     *   0, 5, 6 stop  cmd 03, target 00 00
     * </pre>
     * Up and down start the watch that reports the desk idle once it stops (ProtocolRetryTask /
     * SettingsStatusPollTask on motorHandler); M1 and M2 the task that keeps the desk going while it
     * moves (ProtocolMotorMoveTask / SettingsMemoryMoveTask on protocolHandler), which releasing
     * replaces by the one that only polls (mode 0).
     */
    public void sendCommand(int command) {
        if (protocolType == 0) {
            DeviceSettingsViewModel vm = settingsViewModel;
            if (command == 1 || command == 2) {
                if (command == 1) {
                    vm.sendPositionUp(deskMaximum);
                } else {
                    vm.sendPositionDown(deskMinimum);
                }
                // A watch starts only when none is running, so pressing again does not stack
                // tasks; each new watch starts counting retries from 0.
                if (vm.motorHandler == null) {
                    vm.motorHandler = new Handler();
                    vm.retryCount = 0;
                    vm.retryTask = new SettingsStatusPollTask(vm);
                    // The first check runs 100 ms after the command.
                    vm.motorHandler.postDelayed(vm.retryTask, 100);
                }
            } else if (command == 3 || command == 4) {
                if (command == 3) {
                    vm.sendPositionUp(preferenceStore.getM1());
                } else {
                    vm.sendPositionDown(preferenceStore.getM2());
                }
                // 3 becomes mode 1 (M1) and 4 becomes mode 2 (M2).
                startMemoryTask(command - 2);
            } else {
                // Commands 0 and 6 only stop; 5 also swaps the moving task for the one that only
                // polls.
                sendStop(vm);
                if (command == 5) {
                    startMemoryTask(0);
                }
            }
        } else {
            ProtocolViewModel vm = protocolViewModel;
            if (command == 1 || command == 2) {
                sendKey(vm, command);
                if (vm.motorHandler == null) {
                    vm.motorHandler = new Handler();
                    vm.retryCount = 0;
                    vm.retryTask = new ProtocolRetryTask(vm);
                    vm.motorHandler.postDelayed(vm.retryTask, 100);
                }
            } else if (command == 3 || command == 4) {
                vm.fillStatusRequest();
                if (command == 3) {
                    vm.sendHeight(preferenceStore.getM1());
                } else {
                    vm.sendTargetHeight(preferenceStore.getM2());
                }
                startMemoryTask(command - 2);
            } else {
                // Key 3 is the stop for commands 0, 5 and 6 alike.
                sendKey(vm, 3);
                if (command == 5) {
                    startMemoryTask(0);
                }
            }
        }
    }

    /** D9 FF key 00 cs: 1 up, 2 down, 3 stop. */
    public static void sendKey(ProtocolViewModel vm, int key) {
        // txBytes is refilled first, so only the key (byte 2) and the checksum (byte 4) change.
        // The checksum is taken after the key is written: key 1 gives D9 FF 01 00, and 0x1D9 &
        // 0x7F = 0x59.
        vm.fillStatusRequest();
        vm.txBytes[2] = (byte) key;
        vm.txBytes[4] = (byte) Codec.checksum(vm.txBytes);
        vm.service.send(vm.txBytes);
    }

    /** DD 00 flags 03 00 00 sensitivity cs: stop. */
    public static void sendStop(DeviceSettingsViewModel vm) {
        // Flags (byte 2) and sensitivity stay as the packet last held them; only the command and
        // the two target bytes change.
        vm.packet[3] = 3;
        vm.packet[4] = 0;
        vm.packet[5] = 0;
        vm.sendPacket();
    }

    /**
     * Replaces the running M1/M2 task by one of the mode given (1 M1, 2 M2, 0 poll only): the old
     * handler holds nothing else, so all it holds goes.
     */
    public void startMemoryTask(int mode) {
        // Handler() binds to the calling thread's looper, which is the main thread when the
        // listeners call this.
        Handler handler = new Handler();
        Handler running;
        Runnable task;
        if (protocolType == 0) {
            running = settingsViewModel.protocolHandler;
            settingsViewModel.protocolHandler = handler;
            settingsViewModel.retryCount = 0;
            // Each task gets its own counter array, starting at 0.
            task = settingsViewModel.motorTask = new SettingsMemoryMoveTask(settingsViewModel, mode, new int[]{0});
        } else {
            running = protocolViewModel.protocolHandler;
            protocolViewModel.protocolHandler = handler;
            protocolViewModel.retryCount = 0;
            task = protocolViewModel.motorTask = new ProtocolMotorMoveTask(protocolViewModel, mode, new int[]{0});
        }
        // The new handler is stored before the old one is cleared. Every pending post of the old
        // handler is then dropped, so its task does not run again.
        if (running != null) {
            running.removeCallbacksAndMessages(null);
        }
        // The new task first runs 100 ms later.
        handler.postDelayed(task, 100);
    }

    /** Opens the error dialog for an error code of StatusPacketObserver (100 is none), one at a time. */
    public void openErrorDialog(int code) {
        // shownErrorCode keeps the code shown until BaseActivityResultCallback gets the dialog's
        // RESULT_OK and sets it back to 100.
        if (code != 100 && shownErrorCode == 100) {
            shownErrorCode = code;
            errorLauncher.launch(new Intent(this, ErrorDialogActivity.class).putExtra("error_code", code).putExtra("protocol_type", protocolType), null);
        }
    }

    @Override
    public void onBackPressed() {
        // A moving desk is left only once it reports idle (OperatingBackObserver, OperatingFlagCallback).
        if (deskIdle) {
            super.onBackPressed();
        } else {
            exitRequested = true;
        }
    }

    /** A span ends, with the level it had, each time the desk crosses 950 between sitting and standing. */
    public void updateLevel(int level) {
        // Compares which side of 950 the new and old levels are on. Going from 720 to 1010 crosses
        // it, so a record is saved with 720; going from 960 to 1000 does not.
        if ((level >= 950) != (currentLevel >= 950)) {
            AppUtils.saveTrackingRecord(this, preferenceStore, trackingList, currentLevel);
        }
        // Updated after the record, so the record keeps the level from before the crossing.
        currentLevel = level;
        preferenceStore.setDeskLevel(level);
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public boolean isInches() {
        return preferenceStore.getMeasurements().equalsIgnoreCase("inches");
    }

    public CharSequence formatHeight(int level) {
        if (isInches()) {
            // Inch mode formats the converted value; cm mode formats level / 10f, e.g. 1234 as
            // 123.4.
            return String.format(getString(R.string.operating_height_in), AppUtils.mmToInches(level));
        }
        return String.format(getString(R.string.operating_height_cm), level / 10f);
    }

    /** y pixel of a level on the scale. */
    public float toPixel(int level) {
        ScaleView scale = binding.scaleView;
        // Higher levels give a smaller y, so the line moves up: a level 10 above minValue sits 10
        // dash intervals above the minimum line.
        return scale.getMinLinePixel() - (level - scale.minValue) * scale.getDashViewInterval();
    }

    /** Moves the desk line to the current level. */
    public void updateViews() {
        binding.scaleView.setDeskProgress(toPixel(currentLevel));
    }

    /** Leaves set mode: the indicators stop blinking. */
    public void exitSettingMode() {
        binding.upperIndicator.clearAnimation();
        binding.lowerIndicator.clearAnimation();
        settingMemory = false;
    }

    /** Picks the marker of memory 1 or 2 for showPosition; the height is passed on. */
    public int toMemoryPosition(int height, int memory) {
        // The height passes through unchanged; only markerMemory changes, for the showPosition
        // call that follows.
        markerMemory = memory;
        return height;
    }

    /** A stored height as the desk reports heights: whole cm, kept as it is in inch mode. */
    public int convertPosition(int level) {
        // e.g. 1234 becomes 1230 in cm mode.
        return isInches() ? level : level - level % 10;
    }

    /** Moves the marker picked by toMemoryPosition to the level. */
    public void showPosition(int level) {
        ScaleView scale = binding.scaleView;
        if (markerMemory == 1) {
            // The marker's current pixel is kept as its previous one before the new pixel is set;
            // the same holds for M2 below.
            scale.setPreM1Progress(scale.m1Progress);
            scale.setM1Progress(toPixel(level));
        } else {
            scale.setPreM2Progress(scale.m2Progress);
            scale.setM2Progress(toPixel(level));
        }
    }

    /** Settings came back with RESULT_OK: units or desk settings may have changed. */
    public void onResultOk() {
        binding.scaleView.setMeasurement(isInches());
        binding.tvHeight.setText(formatHeight(currentLevel));
        updateViews();
    }

    /** While another screen shows the desk, the height shown here waits for the desk's next report. */
    public void pauseUpdates(boolean pause) {
        levelPending = pause;
    }

    public static class DeskInfo {
        public final Sensitivity sensitivity = new Sensitivity();
        public final Limits limits = new Limits();
    }

    public static class Sensitivity {
        public int value;
    }

    public static class Limits {
        public int lower;
        public int upper;
    }
}
