/*
 * Builds the 8-byte settings packet from the latest Status and sends it through BleService, and
 * carries the state that the settings tasks and observer in this package read and write.
 * buildSettingsPacket fills the packet, and the send methods then patch bytes 3 to 6 and refresh
 * the checksum in byte 7. motorHandler and protocolHandler are not assigned in this class. The
 * poll and move tasks post on them and set them back to null when done, which lets scheduleRetries
 * run again.
 */
package app.ble.control;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.lifecycle.LiveData;

import app.codec.Codec;
import app.prefs.PreferenceStore;
import app.status.model.Status;
import app.ui.listeners.r4.ConfigState;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.evvedor.standuppls.service.BleService;

public class DeviceSettingsViewModel extends ViewModel {
    public final PreferenceStore app;
    public ConfigState config;
    public Handler motorHandler;
    public Handler protocolHandler;
    public Runnable retryTask;
    public Runnable motorTask;
    public MediatorLiveData<Status> settingsLiveData = new MediatorLiveData<>();
    public @SuppressLint({"StaticFieldLeak"}) BleService service;
    public final MutableLiveData<Boolean> settingsDone = new MutableLiveData<>();
    /**
     * Replaced by SettingsRequestObserver with each Status update.
     */
    public Status status = new Status();
    /**
     * Reused across sends, so bytes 3 to 6 keep what the last send wrote until buildSettingsPacket
     * clears bytes 3 to 5 and rewrites byte 6.
     */
    public byte[] packet = new byte[8];
    /**
     * Counted up by incrementRetry and set back to 0 only by SettingsMemoryMoveTask.
     */
    public int retryCount = 0;

    public DeviceSettingsViewModel(PreferenceStore app) {
        this.app = app;
    }

    public void buildSettingsPacket() {
        int pSensitive = 0;
        int pSit = 0;
        int pStand = 0;

        packet[0] = (byte) 0xdd;
        packet[1] = 0;

        if (status.settings != null) {
            if (status.settings.upperEnabled) {
                pSit = (int) Math.pow(2.0, 4.0);
            }
            if (status.settings.lowerEnabled) {
                pStand = (int) Math.pow(2.0, 5.0);
            }
            if (status.settings.memoryAutoMove) {
                pSensitive = (int) Math.pow(2.0, 6.0);
            }
        }

        // Flag weights are sitting 16, standing 32 and memoryAutoMove 64. For example, sitting plus
        // memoryAutoMove gives 80.
        packet[2] = (byte) (pSit + pStand + pSensitive);

        packet[3] = 0;
        packet[4] = 0;
        packet[5] = 0;
        // SettingsRequestObserver may overwrite this with the stored sensitivity plus a frame
        // weight.
        packet[6] = (byte) status.settings.sensitivityLevel;
        packet[7] = 0;

        packet[7] = (byte) Codec.checksum(packet);
    }

    public final void sendPacket() {
        // Bytes 3 to 6 may have changed since the packet was built, so the checksum is recomputed
        // before every send.
        packet[7] = (byte) Codec.checksum(packet);
        service.send(packet);
    }

    public void sendSettingsRequest() {
        // Rebuilding first drops any position bytes or alarm flag left by earlier sends.
        buildSettingsPacket();
        service.send(packet);
    }

    public LiveData<Status> observeSettings() {
        settingsLiveData.addSource(config.statusData, new SettingsRequestObserver(this));
        return settingsLiveData;
    }

    /**
     * Skips when either handler is set, meaning a poll or move task is still running. Otherwise it
     * sends the request at 100, 200 and 300 ms and stops on the fourth run; the Handler binds to
     * the calling thread's Looper, so the caller's thread needs one.
     */
    public void scheduleRetries() {
        if (protocolHandler != null) {
            return;
        }

        if (motorHandler != null) {
            return;
        }

        // A one-element array lets the anonymous Runnable change the count, since captured locals
        // must be effectively final.
        final int[] count = {0};
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count[0] < 3) {
                    sendSettingsRequest();
                    count[0]++;
                    handler.postDelayed(this, 100);
                } else {
                    handler.removeCallbacks(this);
                }
            }
        }, 100);
    }

    public void sendPositionUp(int delta) {
        packet[3] = 1;

        // Mode 0 splits delta into 7-bit parts, and other modes split it into bytes; for delta 300
        // that gives 2 and 44, or 1 and 44.
        if (status.settings.mode == 0) {
            packet[4] = (byte) (delta >> 7);
            packet[5] = (byte) (delta & 0x7f);
        } else {
            packet[4] = (byte) (delta >> 8);
            packet[5] = (byte) (delta & 0xff);
        }

        sendPacket();
    }

    /**
     * Same layout as sendPositionUp, with command byte 2 instead of 1.
     */
    public void sendPositionDown(int delta) {
        packet[3] = 2;

        if (status.settings.mode == 0) {
            packet[4] = (byte) (delta >> 7);
            packet[5] = (byte) (delta & 0x7f);
        } else {
            packet[4] = (byte) (delta >> 8);
            packet[5] = (byte) (delta & 0xff);
        }

        sendPacket();
    }

    public static int incrementRetry(DeviceSettingsViewModel vm) {
        // Returns the count before the increment: at 2 it returns 2 and leaves 3.
        return vm.retryCount++;
    }
}
