package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

/**
 * Keeps the latest error code and opens the error dialog for it; nothing is redrawn here.
 */
public final class OperatingValueCallback implements Observer {
  public final OperatingActivity activity;

  public OperatingValueCallback(OperatingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    Integer value = (Integer) obj;
    activity.errorCode = value;
    activity.openErrorDialog(value);
  }
}
