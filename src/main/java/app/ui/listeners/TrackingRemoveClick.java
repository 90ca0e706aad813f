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

  public TrackingRemoveClick(ProgramActivity paramProgramActivity, int paramInt, WarningDialog paramWarningDialog) {
    this.activity = paramProgramActivity;
    this.position = paramInt;
    this.dialog = paramWarningDialog;
  }
  
  @Override
  public final void onClick(View paramView) {
    ProgramActivity programActivity = this.activity;
    int index = this.position;
    WarningDialog warningDialog = this.dialog;
    List<Program> list = programActivity.programs;
    // position must be a valid index into programs, or get throws IndexOutOfBoundsException.
    list.remove(list.get(index));
    // The list is changed before notifyDataSetChanged() runs and before the dialog closes.
    programActivity.programAdapter.notifyDataSetChanged();
    warningDialog.dismiss();
  }
}
