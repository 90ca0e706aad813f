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

/**
 * Save on the chooser. In create mode it confirms through a dialog; otherwise it returns the
 * selected position.
 */
public final class ChooseProgramSaveClickListener implements View.OnClickListener {
    public final ChooseProgramActivity activity;

    public ChooseProgramSaveClickListener(ChooseProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The "program_create" extra selects create mode. If it is missing, the chooser behaves as
        // a plain selector.
        if (activity.getIntent().getBooleanExtra("program_create", false)) {
            // Built before the name is checked, but used only when the name is non-empty.
            Program program = new Program(activity.binding.nameEdit.getText().toString(), activity.sittingTime, activity.standingTime, activity.calories, 4);
            // Inflated against the content view without attaching, so layout parameters resolve.
            View view1 = LayoutInflater.from(activity).inflate((int)(R.layout.dialog_program), (ViewGroup)activity.findViewById((int)(android.R.id.content)), (boolean)false);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(view1).setCancelable(false).create();
            TextView textView = (TextView)view1.findViewById((int)(R.id.dialog_message_text));
            TextView textView2 = (TextView)view1.findViewById((int)(R.id.ok_btn));
            // Only an exactly empty name is rejected; whitespace passes. OK then just closes the
            // dialog and keeps the screen open.
            if (activity.binding.nameEdit.getText().toString().isEmpty()) {
                textView.setText(activity.getString(R.string.enter_the_program_name));
                textView2.setOnClickListener(new ProgramNameDialogOkListener(dialog));
            } else {
                textView2.setOnClickListener(new ProgramSelectClickListener(activity, dialog, program));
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
