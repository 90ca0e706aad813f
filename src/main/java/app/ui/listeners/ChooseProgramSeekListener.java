package app.ui.listeners;

import com.evvedor.standuppls.view.ChooseProgramActivity;
import com.evvedor.standuppls.view.component.CircularSeekBar;

/**
 * Only holds the activity and declares no callback bodies of its own.
 */
public class ChooseProgramSeekListener implements CircularSeekBar.OnSeekBarChangeListener {
  public final ChooseProgramActivity activity;

  public ChooseProgramSeekListener(ChooseProgramActivity paramChooseProgramActivity) {
    this.activity = paramChooseProgramActivity;
  }
}
