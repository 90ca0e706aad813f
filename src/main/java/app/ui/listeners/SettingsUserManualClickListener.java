/*
 * Opens the user manual screen from settings as a plain start, expecting no result and leaving the
 * settings screen running underneath.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.SettingsActivity;
import com.evvedor.standuppls.view.UserManualActivity;

public final class SettingsUserManualClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public SettingsUserManualClickListener(SettingsActivity settingsActivity) {
    this.activity = settingsActivity;
  }

  @Override
  public final void onClick(View view) {
    activity.startActivity(new Intent(activity, UserManualActivity.class));
  }
}
