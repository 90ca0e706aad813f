package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.preference.PreferenceManager;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.service.BleService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProgramTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void bindService() {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
    }

    private ProgramActivity open(boolean change) {
        return Robolectric.buildActivity(ProgramActivity.class, new Intent().putExtra("program_change", change).putExtra("dev_name", "Desk")).setup().get();
    }

    private List<String> rows(ProgramActivity programs) {
        RecyclerView list = programs.findViewById(R.id.program_list);
        ShadowLooper.idleMainLooper();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_program_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_cal_value)).getText());
        }
        return rows;
    }

    /** Brings up the chooser the program screen started, and hands its result back after runner. */
    private void choose(ProgramActivity programs, java.util.function.Consumer<ChooseProgramActivity> runner) {
        ShadowActivity.IntentForResult started = shadowOf(programs).getNextStartedActivityForResult();
        ChooseProgramActivity chooser = Robolectric.buildActivity(ChooseProgramActivity.class, started.intent).setup().get();
        runner.accept(chooser);
        assertTrue(chooser.isFinishing());
        shadowOf(programs).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private void create(ProgramActivity programs, String name) {
        programs.findViewById(R.id.program_create).performClick();
        choose(programs, chooser -> {
            chooser.findViewById(R.id.choose_save).performClick();
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_text);
            assertEquals(chooser.getString(R.string.enter_the_program_name), message.getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
            assertFalse(chooser.isFinishing());
            chooser.binding.nameEdit.setText(name);
            chooser.binding.seekBar.setProgress(40);
            chooser.findViewById(R.id.choose_save).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        });
    }

    @Test
    public void listShowsBuiltInPrograms() {
        List<String> rows = rows(open(true));
        assertEquals(3, rows.size());
        assertTrue(rows.get(0).startsWith("Beginner") && rows.get(1).startsWith("Intermediate") && rows.get(2).startsWith("Advanced"));
    }

    @Test
    public void createdProgramIsListedWithItsCalories() {
        ProgramActivity programs = open(true);
        create(programs, "Desk day");
        assertEquals("Desk day 37 cal/h", rows(programs).get(3));
    }

    @Test
    public void choosingStoresMinutesSchedulesAndGoesOnToOperating() {
        ProgramActivity programs = open(false);
        create(programs, "Desk day");
        rows(programs);
        ((RecyclerView) programs.findViewById(R.id.program_list)).getChildAt(3).findViewById(R.id.item_layout).performClick();
        choose(programs, chooser -> chooser.findViewById(R.id.choose_save).performClick());
        programs.findViewById(R.id.program_exit).performClick();
        assertEquals("40", PreferenceManager.getDefaultSharedPreferences(app).getString("program_sitting_time", ""));
        assertEquals("20", PreferenceManager.getDefaultSharedPreferences(app).getString("program_standing_time", ""));
        AlarmManager alarms = (AlarmManager) programs.getSystemService(Context.ALARM_SERVICE);
        assertEquals(System.currentTimeMillis() + 40 * 60000L, alarms.getNextAlarmClock().getTriggerTime(), 1000);
        Intent next = shadowOf(programs).getNextStartedActivity();
        assertEquals(OperatingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Desk", next.getStringExtra("dev_name"));
        assertTrue(programs.isFinishing());
    }

    @Test
    public void deletedProgramStaysDeletedAfterRestart() {
        ProgramActivity programs = open(true);
        create(programs, "Desk day");
        programs.findViewById(R.id.program_save).performClick();
        programs = open(true);
        rows(programs);
        ((RecyclerView) programs.findViewById(R.id.program_list)).getChildAt(3).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        assertEquals(3, rows(programs).size());
        programs.findViewById(R.id.program_close).performClick();
        assertEquals(3, rows(open(true)).size());
    }
}
