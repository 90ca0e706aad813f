package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.TrackingActivity;

import app.util.ProtocolUtil;

import java.util.Objects;

public final class TrackingBytesObserver implements Observer {
    public final TrackingActivity activity;

    public TrackingBytesObserver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        byte[] data = (byte[]) obj;

        Objects.requireNonNull(activity);

        // The array needs at least four bytes; only byte 3 is used.
        // multiply by value 10 to get level value
        int level = ProtocolUtil.byteToInt(data[3]) * 10;

        // For example, 7 becomes 70; stored in prefs before the display update.
        activity.preferenceStore.setDeskLevel(level);
        activity.updateDeskLevel(level);
    }
}
