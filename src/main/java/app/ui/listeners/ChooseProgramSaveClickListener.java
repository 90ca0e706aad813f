/*
 * Click handler for the program chooser's save button, with two modes chosen by the starting
 * intent. In create mode it builds a Program from the name field and the activity's sitting,
 * standing and calorie values, then shows a non-cancelable dialog. If the name is empty, that
 * dialog asks for a name and its ok button only closes the dialog; otherwise its ok button returns
 * the program. In selection mode it returns the selected index at once and finishes.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launch.record.Program;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.ChooseProgramActivity;

public final class ChooseProgramSaveClickListener implements View.OnClickListener {
    public final ChooseProgramActivity activity;

    public ChooseProgramSaveClickListener(ChooseProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A missing "program_create" extra reads as false, so the chooser then runs in selection
        // mode.
        if (activity.getIntent().getBooleanExtra("program_create", false)) {
            // The program is built before the name is checked, so it is built even when the name
            // is empty; it is used only in the non-empty branch.
            Program program = new Program(activity.binding.nameEdit.getText().toString(), activity.sittingTime, activity.standingTime, activity.calories, 4);
            // The content root is passed only so the layout params resolve; attachToRoot is false
            // because the dialog owns this view.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_program, (ViewGroup) activity.findViewById(android.R.id.content), false);
            // The dialog cannot be cancelled, so the only way to close it is its ok button.
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create();
            TextView messageText = dialogView.findViewById(R.id.dialog_message_text);
            TextView okButton = dialogView.findViewById(R.id.ok_btn);
            if (activity.binding.nameEdit.getText().toString().isEmpty()) {
                messageText.setText(activity.getString(R.string.enter_the_program_name));
                okButton.setOnClickListener(new ProgramNameDialogOkListener(dialog));
            } else {
                okButton.setOnClickListener(new ProgramSelectClickListener(activity, dialog, program));
            }
            dialog.show();
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Returns the selected index under "program_position" with RESULT_OK.
            bundle.putInt("program_position", activity.selectedPosition);
            intent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
