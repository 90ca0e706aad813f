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
    // Does nothing unless busy.
    if (operatingActivity.busy) {
      int level = operatingActivity.getCurrentLevel();
      // Stores the level read before refresh(). The level is read again afterwards for the
      // computation.
      PreferenceStore.prefs.edit().putInt("m1", level).apply();
      operatingActivity.refresh();
      // The current level goes through computeLevel with 1, is snapped, and is then applied.
      operatingActivity.applyLevel(operatingActivity.snapLevel(operatingActivity.computeLevel(operatingActivity.getCurrentLevel(), 1)));
    } 
  }
}
