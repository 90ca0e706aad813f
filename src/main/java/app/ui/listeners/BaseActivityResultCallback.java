/*
 * Handles the result of a screen launched from the base screen. When that screen reports success,
 * it sets the base screen's shown error code to 100; every other result code changes nothing.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvedor.standuppls.view.BaseActivity;

public final class BaseActivityResultCallback implements ActivityResultCallback {
  public final BaseActivity activity;

  public BaseActivityResultCallback(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    ActivityResult result = (ActivityResult) obj;
    // A cancelled result leaves shownErrorCode unchanged.
    if (result.getResultCode() == Activity.RESULT_OK) {
      activity.shownErrorCode = 100;
    }
  }
}
