/*
 * Records whether the desk is idle. An idle value resets movingMemory to 0, and if an exit was
 * requested earlier, onBackPressed is called once the idle value arrives.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingBackObserver implements Observer {
    public final OperatingActivity activity;

    public OperatingBackObserver(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean idle = (Boolean) value;
        // A null value would throw NullPointerException when unboxed below.
        activity.deskIdle = idle;
        if (idle) {
            activity.movingMemory = 0;
        }
        if (activity.exitRequested && idle) {
            activity.onBackPressed();
        }
    }
}
