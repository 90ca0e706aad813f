/*
 * Opens a PickerDialog listing the activity's options, with the stored sitting alarm time
 * preselected (default "30"). The selection goes to a QuickAlarmTimeCallback bound to the same
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.ui.widget.PickerDialog;

public final class QuickAlarmOpenClick implements View.OnClickListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmOpenClick(QuickAlarmActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    PickerDialog pickerDialog = new PickerDialog(activity, activity.options);
    pickerDialog.setSelectedItem(activity.preferenceStore.getSittingAlarmTime());
    pickerDialog.listener = new QuickAlarmTimeCallback(activity);
    pickerDialog.show();
  }
}
