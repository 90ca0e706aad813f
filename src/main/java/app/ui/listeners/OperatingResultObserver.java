package app.ui.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingResultObserver implements ActivityResultCallback {
  public final OperatingActivity activity;

  public OperatingResultObserver(OperatingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onActivityResult(Object value) {
    // The value must be an ActivityResult, and its getResultCode() is the result code.
    ActivityResult result = (ActivityResult) value;
    // -1 is RESULT_OK
    if (result.getResultCode() == -1) {
      // Any other result code leaves resultMessage unchanged.
      activity.resultMessage = "";
    }
  }
}
