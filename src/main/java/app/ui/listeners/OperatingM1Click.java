package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

import app.prefs.PreferenceStore;

public final class OperatingM1Click implements View.OnClickListener {
  public final OperatingActivity activity;

  public OperatingM1Click(OperatingActivity paramOperatingActivity) {
    this.activity = paramOperatingActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    OperatingActivity operatingActivity = this.activity;
    // Does nothing unless in memory setting mode.
    if (operatingActivity.settingMemory) {
      int level = operatingActivity.getCurrentLevel();
      // Stores the level read before exitSettingMode(). The level is read again afterwards for the
      // computation.
      PreferenceStore.prefs.edit().putInt("m1", level).apply();
      operatingActivity.exitSettingMode();
      // The current level goes through toMemoryPosition with 1, is converted, and is then shown.
      operatingActivity.showPosition(operatingActivity.convertPosition(operatingActivity.toMemoryPosition(operatingActivity.getCurrentLevel(), 1)));
    } 
  }
}
