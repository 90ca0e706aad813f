package app.ui.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvedor.standuppls.view.BaseActivity;

/**
 * Marks the base screen when a launched activity returns success.
 */
public final class BaseActivityResultCallback implements ActivityResultCallback {
  public final BaseActivity activity;

  public BaseActivityResultCallback(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    BaseActivity activity = this.activity;
    ActivityResult result = (ActivityResult) obj;
    // -1 is Activity.RESULT_OK; a cancelled result leaves resultState unchanged.
    if (result.getResultCode() == -1) {
      activity.resultState = 100;
    }
  }
}
