package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;
import com.evvedor.standuppls.view.SettingsActivity;

import app.prefs.PreferenceStore;
import app.util.Helpers;

public final class OperatingSettingsClick implements View.OnClickListener {
  public final OperatingActivity activity;

  public OperatingSettingsClick(OperatingActivity paramOperatingActivity) {
    this.activity = paramOperatingActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    OperatingActivity operatingActivity = this.activity;
    Intent intent = new Intent(operatingActivity, SettingsActivity.class);
    // Sensitivity and limits are sent only for protocol type 0. Sensitivity is also stored before
    // launch.
    if (operatingActivity.protocolType == 0) {
      int sensitivity = operatingActivity.state.sensitivity.value;
      // Writes through the static prefs, the instance set by the latest PreferenceStore.
      Helpers.putInt(PreferenceStore.prefs, "sensitivity_value", sensitivity);
      intent.putExtra("sensitivity_value", operatingActivity.state.sensitivity.value);
      intent.putExtra("lower_limit", operatingActivity.state.limits.lower);
      intent.putExtra("upper_limit", operatingActivity.state.limits.upper);
    } 
    intent.putExtra("protocol_type", operatingActivity.protocolType);
    // tracking_list must be an ArrayList of Parcelable elements.
    intent.putParcelableArrayListExtra("tracking_list", operatingActivity.trackingList);
    // The outcome of SettingsActivity is passed to OperatingResultListener.
    operatingActivity.settingsLauncher.launch(intent, null);
  }
}
