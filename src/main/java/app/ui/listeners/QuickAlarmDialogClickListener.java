package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.ui.widget.PickerDialog;

/**
 * Opens a new picker on each click, preset to the stored standing alarm time.
 */
public final class QuickAlarmDialogClickListener implements View.OnClickListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmDialogClickListener(QuickAlarmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PickerDialog pickerDialog = new PickerDialog(activity, activity.options);
    pickerDialog.setSelectedItem(activity.preferenceStore.getStandingAlarmTime());
    // The chosen value goes to QuickAlarmTimePickListener.
    pickerDialog.listener = new QuickAlarmTimePickListener(activity);
    pickerDialog.show();
  }
}
