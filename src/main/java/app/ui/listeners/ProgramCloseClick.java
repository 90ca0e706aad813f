/*
 * Close handler for ProgramActivity. saveChanges() runs before finish(), so edits are saved
 * whenever the screen is closed with this button.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ProgramActivity;

public final class ProgramCloseClick implements View.OnClickListener {
  public final ProgramActivity activity;

  public ProgramCloseClick(ProgramActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    activity.saveChanges();
    activity.finish();
  }
}
