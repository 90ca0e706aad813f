/*
 * Handles a tap on a program row's delete label by opening a non-cancelable warning dialog from
 * the delete listener's activity, then closing the row's swipe layout. The row position comes from
 * the tag that ProgramListAdapter.onBindViewHolder stores on the delete label. The yes button
 * passes that position and the dialog to TrackingRemoveClick, and the no button only dismisses the
 * dialog.
 */
package d.g.a.j.devicelist;

import android.view.View;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.ProgramActivity;

import app.ui.listeners.ProgramCallbackAdapter;
import app.ui.listeners.ProgramDialogDismissListener;
import app.ui.listeners.TrackingRemoveClick;
import app.ui.widget.WarningDialog;

public final class DeleteProgramClickListener implements View.OnClickListener {
    public final ProgramListAdapter adapter;
    public final ProgramListAdapter.ProgramViewHolder holder;

    @Override
    public final void onClick(View v) {
        ProgramListAdapter.ProgramListListener listener = this.adapter.deleteListener;
        // Without a delete listener the tap does nothing, not even closing the swiped row.
        if (listener != null) {
            int position = (Integer) this.holder.binding.deleteLabel.getTag();
            // The cast requires the listener to be a ProgramCallbackAdapter; any other
            // implementation throws ClassCastException here.
            ProgramActivity programActivity = ((ProgramCallbackAdapter) listener).activity;
            WarningDialog dialog = new WarningDialog(programActivity);
            dialog.setCancelable(false);
            dialog.titleView.setVisibility(View.GONE);
            dialog.messageView.setText(programActivity.getString(R.string.delete_program));
            dialog.setRightButton(programActivity.getString(R.string.yes), new TrackingRemoveClick(programActivity, position, dialog));
            dialog.setLeftButton(programActivity.getString(R.string.no), new ProgramDialogDismissListener(dialog));
            dialog.show();
            this.holder.binding.revealLayout.close(true);
        }

    }

    public DeleteProgramClickListener(ProgramListAdapter adapter, ProgramListAdapter.ProgramViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
