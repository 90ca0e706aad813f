/*
 * Removes the program at the captured position from ProgramActivity.programs, refreshes the
 * adapter and closes the dialog. The position is fixed when the listener is built, so it must
 * still index the list when clicked. An index past the end throws IndexOutOfBoundsException.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ProgramActivity;

import app.launch.record.Program;
import app.ui.widget.WarningDialog;

import java.util.List;

public final class TrackingRemoveClick implements View.OnClickListener {
  public final ProgramActivity activity;
  public final int position;
  public final WarningDialog dialog;

  public TrackingRemoveClick(ProgramActivity activity, int position, WarningDialog dialog) {
    this.activity = activity;
    this.position = position;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    List<Program> list = activity.programs;
    list.remove(list.get(position));
    // The list is changed before notifyDataSetChanged() runs and before the dialog closes.
    activity.programAdapter.notifyDataSetChanged();
    dialog.dismiss();
  }
}
