package app.ui.listeners;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.ChooseProgramActivity;
import com.evvedor.standuppls.view.component.CircularSeekBar;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

/**
 * Splits the hour at the seek bar's progress: sitting minutes, the rest standing, and their cal/h.
 */
public class ChooseProgramSeekListener implements CircularSeekBar.OnSeekBarChangeListener {
  public final ChooseProgramActivity activity;

  public ChooseProgramSeekListener(ChooseProgramActivity paramChooseProgramActivity) {
    this.activity = paramChooseProgramActivity;
  }

  @Override
  public void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser) {
    ChooseProgramActivity chooseProgramActivity = this.activity;
    PreferenceStore store = chooseProgramActivity.preferenceStore;
    chooseProgramActivity.sittingTime = (int) progress;
    chooseProgramActivity.standingTime = 60 - chooseProgramActivity.sittingTime;
    chooseProgramActivity.calories = AppUtils.calcTotalCalories(store.getWeight(), store.getHeight(), chooseProgramActivity.sittingTime, chooseProgramActivity.standingTime, store.getAge(), store.getSex(), store.getMeasurements());
    chooseProgramActivity.binding.sittingValue.setText(String.format(chooseProgramActivity.getString(R.string.program_minutes), chooseProgramActivity.sittingTime));
    chooseProgramActivity.binding.standingValue.setText(String.format(chooseProgramActivity.getString(R.string.program_minutes), chooseProgramActivity.standingTime));
    chooseProgramActivity.binding.caloriesValue.setText(String.format(chooseProgramActivity.getString(R.string.value_cal_h), chooseProgramActivity.calories));
  }
}
