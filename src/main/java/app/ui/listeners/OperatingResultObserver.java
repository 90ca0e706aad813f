/*
 * Activity-result callback for OperatingActivity. A RESULT_OK result sets resultMessage to an
 * empty string. Any other result code, such as a cancel, leaves resultMessage unchanged.
 */
package app.ui.listeners;

import android.app.Activity;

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
    if (result.getResultCode() == Activity.RESULT_OK) {
      activity.resultMessage = "";
    }
  }
}
