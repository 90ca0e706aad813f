/*
 * Records whether the desk reports idle. Going idle clears the moving memory slot, and a pending
 * exit request is carried out only once the desk is idle.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingFlagCallback implements Observer {
  public final OperatingActivity activity;

  public OperatingFlagCallback(OperatingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    Boolean idle = (Boolean) obj;
    activity.deskIdle = idle;
    if (idle) {
      activity.movingMemory = 0;
    }
    if (activity.exitRequested && idle) {
      activity.onBackPressed();
    }
  }
}
