/*
 * On every seek-bar change, whether or not the user made it, this updates ChooseProgramActivity's
 * sittingTime, standingTime and calories fields and writes them into three text views. The float
 * progress is truncated to int, so 25.7 gives 25 sitting and 35 standing. Calories come from
 * AppUtils.calcTotalCalories, using weight, height, age, sex and measurements read fresh from the
 * preference store on each change.
 */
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

  public ChooseProgramSeekListener(ChooseProgramActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser) {
    PreferenceStore store = activity.preferenceStore;
    activity.sittingTime = (int) progress;
    activity.standingTime = 60 - activity.sittingTime;
    activity.calories = AppUtils.calcTotalCalories(store.getWeight(), store.getHeight(), activity.sittingTime, activity.standingTime, store.getAge(), store.getSex(), store.getMeasurements());
    activity.binding.sittingValue.setText(String.format(activity.getString(R.string.program_minutes), activity.sittingTime));
    activity.binding.standingValue.setText(String.format(activity.getString(R.string.program_minutes), activity.standingTime));
    activity.binding.caloriesValue.setText(String.format(activity.getString(R.string.value_cal_h), activity.calories));
  }
}
