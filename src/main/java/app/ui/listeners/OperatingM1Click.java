package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

import app.prefs.PreferenceStore;

public final class OperatingM1Click implements View.OnClickListener {
  public final OperatingActivity activity;

  public OperatingM1Click(OperatingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    // Does nothing unless in memory setting mode.
    if (activity.settingMemory) {
      // Stores the level read before exitSettingMode(). The level is read again afterwards for the
      // computation.
      PreferenceStore.prefs.edit().putInt("m1", activity.getCurrentLevel()).apply();
      activity.exitSettingMode();
      // The current level goes through toMemoryPosition with 1, is converted, and is then shown.
      activity.showPosition(activity.convertPosition(activity.toMemoryPosition(activity.getCurrentLevel(), 1)));
    } 
  }
}
