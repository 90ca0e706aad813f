/*
 * Closes the quick alarm screen on click, without saving or scheduling anything itself.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.QuickAlarmActivity;

public final class QuickAlarmCloseClickListener implements View.OnClickListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmCloseClickListener(QuickAlarmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
