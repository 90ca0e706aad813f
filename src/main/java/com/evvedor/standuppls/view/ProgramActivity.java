/*
 * Keeps the list of sit and stand programs. onCreate reads the list with Gson from the file
 * "programFile", or builds the three built-in programs from resource arrays and the stored
 * profile. It shows the list through ProgramListAdapter, whose delete and edit callbacks, like the
 * four buttons, are listener objects holding this activity. onActivityResult appends a created
 * program or moves the selected flag. saveChanges writes the whole list back and passes the
 * selected program's minutes on to the preferences and the alarm. finishEditing either just closes
 * or goes on to OperatingActivity.
 */
package com.evvedor.standuppls.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evvedor.standuppls.R;

import app.launch.record.Program;
import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import app.ui.listeners.ProgramBindingListener;
import app.ui.listeners.ProgramCallbackAdapter;
import app.ui.listeners.ProgramCloseClick;
import app.ui.listeners.ProgramCreateClickListener;
import app.ui.listeners.ProgramExitClickListener;
import app.ui.listeners.ProgramListTypeToken;
import app.ui.listeners.ProgramSaveClickListener;

import d.g.a.j.devicelist.ProgramListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the built-in programs and the user's programs. The list is kept as JSON in "programFile";
 * the selected program's minutes drive the program reminder.
 */
public class ProgramActivity extends BaseActivity {

    public List<Program> programs;
    public ProgramListAdapter programAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);

        // The type token supplies the generic List<Program> type that Gson cannot infer. When
        // readFile yields no JSON, fromJson returns null.
        programs = new Gson().fromJson(AppUtils.readFile(this, "programFile"), new ProgramListTypeToken(this).getType());
        // No saved list yet: start from the built-in programs of levels 1 to 3.
        if (programs == null) {
            programs = new ArrayList<>();
            int[] names = {R.string.program_beginner, R.string.program_intermediate, R.string.program_advanced};
            // Both arrays are indexed with the same i as names, so each needs at least three
            // entries. Entry i becomes level i + 1.
            int[] sitting = getResources().getIntArray(R.array.program_sitting_time);
            int[] standing = getResources().getIntArray(R.array.program_standing_time);
            for (int i = 0; i < names.length; i++) {
                // Calories are worked out once, from the profile stored at this moment, and kept
                // in the Program as text.
                String calories = AppUtils.calcTotalCalories(preferenceStore.getWeight(), preferenceStore.getHeight(), sitting[i], standing[i], preferenceStore.getAge(), preferenceStore.getSex(), preferenceStore.getMeasurements());
                programs.add(new Program(names[i], sitting[i], standing[i], calories, i + 1));
            }
        }

        programAdapter = new ProgramListAdapter(this, programs);
        // The callbacks are set after the adapter is built, before the list is attached to the
        // RecyclerView.
        programAdapter.deleteListener = new ProgramCallbackAdapter(this);
        programAdapter.editListener = new ProgramBindingListener(this);
        RecyclerView listView = findViewById(R.id.program_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(programAdapter);

        findViewById(R.id.program_close).setOnClickListener(new ProgramCloseClick(this));
        findViewById(R.id.program_create).setOnClickListener(new ProgramCreateClickListener(this));
        findViewById(R.id.program_save).setOnClickListener(new ProgramSaveClickListener(this));
        findViewById(R.id.program_exit).setOnClickListener(new ProgramExitClickListener(this));
    }

    /**
     * Request 2 brings a created program, request 1 the position of the chosen one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            // A created program is appended at the end of the list.
            programs.add((Program) data.getParcelableExtra("program"));
        } else if (requestCode == 1) {
            // A missing extra gives 0, which selects the first program.
            int position = data.getIntExtra("program_position", 0);
            for (int i = 0; i < programs.size(); i++) {
                // Clears every other flag, so at most one program is selected. For position 1 of
                // three programs the flags become false, true, false. A position outside the list
                // leaves none selected.
                programs.get(i).selected = i == position;
            }
        }
        // The whole list is redrawn, because either branch may have changed any row.
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the list, and for the selected program its minutes and the program reminder.
     */
    public void saveChanges() {
        // The selected flags are saved with the list, so the next onCreate restores the choice.
        AppUtils.writeFile(this, new Gson().toJson(programs), "programFile");
        // Every selected program is applied. If none is selected, the preferences and the alarm
        // are left as they were.
        for (Program program : programs) {
            if (program.selected) {
                // Both minute values are stored as strings.
                PreferenceStore.prefs.edit().putString("program_sitting_time", String.valueOf(program.sittingTime)).putString("program_standing_time", String.valueOf(program.standingTime)).apply();
                preferenceStore.setProgramAlarm(true);
                AppUtils.scheduleAlarm(this, preferenceStore);
            }
        }
    }

    /**
     * From Settings the screen just closes; on the first run it turns auto-connect on, as the
     * device list does later, and goes on to the operating screen with the extras the list passed.
     */
    public void finishEditing() {
        // A missing extra counts as the first run.
        if (!getIntent().getBooleanExtra("program_change", false)) {
            preferenceStore.setAutoConnectDevice(true);
            Intent intent = new Intent(this, OperatingActivity.class);
            // Copies every extra of this screen's intent into the new one.
            intent.putExtras(getIntent());
            // NEW_TASK together with CLEAR_TASK empties the task, so Back cannot return to this
            // screen or to the ones before it.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        finish();
    }
}
