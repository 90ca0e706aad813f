package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.ui.widget.PickerDialog;

public final class QuickAlarmOpenClick implements View.OnClickListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmOpenClick(QuickAlarmActivity paramQuickAlarmActivity) {
    this.activity = paramQuickAlarmActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    QuickAlarmActivity quickAlarmActivity = this.activity;
    PickerDialog pickerDialog = new PickerDialog(quickAlarmActivity, quickAlarmActivity.options);
    // The picker starts at the stored sitting time ("30" when unset). The chosen value goes to
    // QuickAlarmTimeCallback.
    pickerDialog.setSelectedItem(quickAlarmActivity.preferenceStore.getSittingAlarmTime());
    pickerDialog.listener = new QuickAlarmTimeCallback(quickAlarmActivity);
    pickerDialog.show();
  }
}
