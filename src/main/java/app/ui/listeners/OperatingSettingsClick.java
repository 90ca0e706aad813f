/*
 * Opens SettingsActivity from OperatingActivity through settingsLauncher and always passes the
 * protocol type and tracking list as extras. Only when protocolType is 0 does it also pass the
 * sensitivity and the lower and upper limits from the activity's state. In that case it also saves
 * the sensitivity under "sensitivity_value", the key PreferenceStore.getSensitivityValue reads.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;
import com.evvedor.standuppls.view.SettingsActivity;

import app.prefs.PreferenceStore;
import app.util.Helpers;

public final class OperatingSettingsClick implements View.OnClickListener {
  public final OperatingActivity activity;

  public OperatingSettingsClick(OperatingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(activity, SettingsActivity.class);
    if (activity.protocolType == 0) {
      Helpers.putInt(PreferenceStore.prefs, "sensitivity_value", activity.state.sensitivity.value);
      intent.putExtra("sensitivity_value", activity.state.sensitivity.value);
      intent.putExtra("lower_limit", activity.state.limits.lower);
      intent.putExtra("upper_limit", activity.state.limits.upper);
    } 
    intent.putExtra("protocol_type", activity.protocolType);
    intent.putParcelableArrayListExtra("tracking_list", activity.trackingList);
    activity.settingsLauncher.launch(intent, null);
  }
}
