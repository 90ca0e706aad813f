package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ProgramActivity;

public final class ProgramCloseClick implements View.OnClickListener {
  public final ProgramActivity activity;

  public ProgramCloseClick(ProgramActivity paramProgramActivity) {
    this.activity = paramProgramActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    ProgramActivity programActivity = this.activity;
    // Saves before finish(), so the changes are kept before the activity closes.
    programActivity.saveChanges();
    programActivity.finish();
  }
}
