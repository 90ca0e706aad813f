/*
 * Screen for a sitting/standing program: the seek bar runs from 0 to 60, its listener fills the
 * sitting, standing and calorie fields, and Close and Save are handled by their own listeners.
 * Without "program_list" it starts a new program at the first preset sitting time. With one, it
 * shows that program read-only and keeps its list position for the result.
 */
package com.evvedor.standuppls.view;

import android.os.Bundle;

import com.evvedor.standuppls.R;

import app.launch.bindings.CircularSeekDialogBinding;
import app.launch.record.Program;
import app.ui.listeners.ChooseProgramCloseListener;
import app.ui.listeners.ChooseProgramSaveClickListener;
import app.ui.listeners.ChooseProgramSeekListener;

/**
 * Creates a program ("program_create") or shows the one passed under "program_list" for choosing.
 * The seek bar's hour splits into sitting minutes (sittingTime) and standing minutes
 * (standingTime); calories is the cal/h of that split.
 */
public class ChooseProgramActivity extends BaseActivity {

    public static int REQUEST_CHOOSE_PROGRAM = 1;

    public CircularSeekDialogBinding binding;
    public int sittingTime;
    public int standingTime;
    public String calories;
    /**
     * Position of the shown program in the caller's list, from "program_position"; stays 0 for a
     * new program.
     */
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_program);
        // Parts of the shared binding that this layout lacks are passed as null, so code using the
        // binding here must not touch them.
        binding = new CircularSeekDialogBinding(findViewById(R.id.choose_root), findViewById(R.id.choose_title), findViewById(R.id.choose_sitting_value), null, findViewById(R.id.choose_name), null, null, null, null, findViewById(R.id.choose_seek_bar), null, findViewById(R.id.choose_save), findViewById(R.id.choose_close), findViewById(R.id.choose_sitting_label), findViewById(R.id.choose_standing_label), findViewById(R.id.choose_cycle), findViewById(R.id.choose_standing_value), findViewById(R.id.choose_calories));

        findViewById(R.id.choose_close).setOnClickListener(new ChooseProgramCloseListener(this));
        findViewById(R.id.choose_save).setOnClickListener(new ChooseProgramSaveClickListener(this));
        binding.seekBar.setMax(60);
        // Attached before any setProgress below, so a change of the starting progress reaches the
        // listener.
        binding.seekBar.setOnSeekBarChangeListener(new ChooseProgramSeekListener(this));

        Program program = getIntent().getParcelableExtra("program_list");
        if (program == null) {
            // A new program starts at the first entry of the preset sitting times.
            binding.seekBar.setProgress(getResources().getIntArray(R.array.program_sitting_time)[0]);
        } else {
            // An existing program is only shown; Save returns its position.
            selectedPosition = getIntent().getIntExtra("program_position", 0);
            // A program without customName shows its name resource; otherwise its own name is
            // shown.
            binding.nameEdit.setText(program.customName == null ? getString(program.nameRes) : program.customName);
            binding.nameEdit.setEnabled(false);
            binding.seekBar.setEnabled(false);
            binding.seekBar.setProgress(program.sittingTime);
        }
    }
}
