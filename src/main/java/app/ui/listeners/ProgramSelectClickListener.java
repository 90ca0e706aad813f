/*
 * Ok-button handler of the create-program dialog when a name was entered. It holds the Program
 * built at save time, so later edits to the name field do not change what is returned.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.launch.record.Program;

import com.evvedor.standuppls.view.ChooseProgramActivity;

import java.util.Objects;

/**
 * Returns the newly created program under "program" with RESULT_OK, then closes the chooser.
 */
public final class ProgramSelectClickListener implements View.OnClickListener {
    public final ChooseProgramActivity activity;
    public final AlertDialog dialog;
    public final Program program;

    public ProgramSelectClickListener(ChooseProgramActivity activity, AlertDialog dialog, Program program) {
        this.activity = activity;
        this.dialog = dialog;
        this.program = program;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The dialog is dismissed before the activity finishes, so its window is not left attached
        // to a destroyed activity.
        dialog.dismiss();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("program", program);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
