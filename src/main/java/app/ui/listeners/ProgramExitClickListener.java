/*
 * Exit button handler on the program screen: it calls saveChanges and then finishEditing, the same
 * steps in the same order as the save button.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ProgramActivity;

public final class ProgramExitClickListener implements View.OnClickListener {
    public final ProgramActivity activity;

    public ProgramExitClickListener(ProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.saveChanges();
        this.activity.finishEditing();
    }
}
