/*
 * Save button handler: saveChanges runs first, so edits are stored before finishEditing is called.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ProgramActivity;

public final class ProgramSaveClickListener implements View.OnClickListener {
    public final ProgramActivity activity;

    public ProgramSaveClickListener(ProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.saveChanges();
        this.activity.finishEditing();
    }
}
