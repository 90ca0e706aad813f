/*
 * Click handler that always selects tab 0 through SettingsActivity.selectTab, whichever view was
 * clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsTabClick implements View.OnClickListener {
  public final SettingsActivity activity;

  public SettingsTabClick(SettingsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    this.activity.selectTab(0);
  }
}
