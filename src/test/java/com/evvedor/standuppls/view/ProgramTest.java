/*
 * Tests the program list and the chooser for new programs. open stores a full profile and one
 * saved desk, starts the app with the desk in range, and reaches the program screen in one of two
 * ways. On a first run auto-connect leads there directly; otherwise the path runs through the
 * operating screen and Settings. rows reads the name and calorie text of the laid-out rows, and
 * create fills the chooser by touching its ring. The tests check lists, stored minutes, scheduled
 * alarms and what survives reopening.
 */
package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppUtils;

import com.evvedor.standuppls.AppHost;
import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.component.CircularSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInDesk;

/**
 * The programs screen, from Settings or on the first connection, with the saved stand-in desk
 * connected at start and a 70 kg, 175 cm, 30-year-old male profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private AppHost host;

    private ProgramActivity open(boolean firstRun) {
        // A counter of 1 makes auto-connect open programs, as a first connection does, and 2 makes
        // it open operating. Weight, height, age and sex fix the calorie values asserted below.
        prefs.edit().putBoolean("profile_first_setting", false).putBoolean("auto_connect_device", true)
                .putInt("first_start_app", firstRun ? 1 : 2).putInt("age", 30).putString("sex", "male")
                .putString("measurements", "cm").putFloat("weight", 70).putFloat("height", 175).commit();
        AppUtils.writeFile(app, "[{\"name\":\"stand UP-1\",\"address\":\"C0:FF:EE:00:00:01\"}]", "devicesFile");
        host = AppHost.start();
        StandInDesk.putInRange(host.current(), "stand UP-1", "C0:FF:EE:00:00:01", StandInDesk.FRAMES_99);
        // When not on a first run, the path is operating after 5000 ms, then Settings, then the
        // program entry. reopen's result is dropped because the final line reads the current
        // activity anyway.
        if (!firstRun) {
            ((OperatingActivity) host.advance(5000).current()).binding.settingsButton.performClick();
            reopen();
        }
        return (ProgramActivity) host.advance(5000).current();
    }

    /** Opens the programs screen from Settings. */
    private ProgramActivity reopen() {
        // 500 ms lets Settings come to the front before its program entry is clicked.
        host.advance(500).current().findViewById(R.id.settings_program).performClick();
        return (ProgramActivity) host.advance(500).current();
    }

    private static RecyclerView list(ProgramActivity programs) {
        return programs.findViewById(R.id.program_list);
    }

    private List<String> rows(ProgramActivity programs) {
        // The clock moves on first so recent changes are laid out. Only attached child views are
        // read, so rows scrolled out of view would be missing.
        host.advance(500);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list(programs).getChildCount(); i++) {
            View row = list(programs).getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_program_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_cal_value)).getText());
        }
        return rows;
    }

    /** Opens the chooser for a new program. */
    private ChooseProgramActivity chooser(ProgramActivity programs) {
        programs.findViewById(R.id.program_create).performClick();
        return (ChooseProgramActivity) host.advance(500).current();
    }

    /** Saves in the chooser a program of 40 minutes sitting and 20 standing. */
    private void create(ProgramActivity programs, ChooseProgramActivity chooser, String name) {
        chooser.binding.nameEdit.setText(name);
        // a touch on the ring at 240 of its 360 degrees from twelve o'clock: 40 of the 60 minutes
        CircularSeekBar ring = chooser.binding.seekBar;
        // The offset (-86.6, +50) from the centre, with y growing downward, lies 100 px out at 240
        // degrees clockwise from twelve o'clock. 240/360 of 60 min gives 40 min sitting, leaving
        // 20 standing.
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ring.getWidth() / 2f - 86.6f, ring.getHeight() / 2f + 50, 0));
        assertEquals("40 min", chooser.binding.sittingValue.getText().toString());
        chooser.findViewById(R.id.choose_save).performClick();
        // OK on the confirmation dialog must bring back the program screen within 500 ms.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(programs, host.advance(500).current());
    }

    @Test
    public void listShowsTheBuiltInProgramsWithTheirCalories() {
        List<String> rows = rows(open(false));
        // The three built-in programs, each with its calories per hour for this profile.
        assertEquals(3, rows.size());
        assertEquals("Beginner 107 cal/h", rows.get(0));
        assertEquals("Intermediate 118 cal/h", rows.get(1));
        assertEquals("Advanced 129 cal/h", rows.get(2));
    }

    @Test
    public void createdProgramIsListedAfterAnEmptyNameIsRefused() {
        ProgramActivity programs = open(false);
        ChooseProgramActivity chooser = chooser(programs);
        // Saving with no name opens a message dialog, and OK leaves the chooser current. The
        // program created afterwards follows the three built-ins, at index 3.
        chooser.findViewById(R.id.choose_save).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_text);
        assertEquals(app.getString(R.string.enter_the_program_name), message.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(chooser, host.advance(500).current());
        create(programs, chooser, "Desk day");
        assertEquals("Desk day 118 cal/h", rows(programs).get(3));
    }

    @Test
    public void choosingOnTheFirstRunStoresItsMinutesSchedulesAndGoesOnToOperating() {
        ProgramActivity programs = open(true);
        create(programs, chooser(programs), "Desk day");
        rows(programs);
        // Clicking the new row opens a screen whose save button chooses the program; the row is
        // then marked selected.
        list(programs).getChildAt(3).findViewById(R.id.item_layout).performClick();
        host.advance(500).current().findViewById(R.id.choose_save).performClick();
        rows(programs);
        assertTrue(list(programs).getChildAt(3).isSelected());
        programs.findViewById(R.id.program_exit).performClick();
        // Exit stores the minutes as strings and sets an alarm 40 min (2,400,000 ms) ahead, with
        // 1000 ms of slack. The operating screen for the saved desk follows.
        assertEquals("40", prefs.getString("program_sitting_time", ""));
        assertEquals("20", prefs.getString("program_standing_time", ""));
        AlarmManager alarms = (AlarmManager) programs.getSystemService(Context.ALARM_SERVICE);
        assertEquals(System.currentTimeMillis() + 40 * 60000L, alarms.getNextAlarmClock().getTriggerTime(), 1000);
        OperatingActivity operating = (OperatingActivity) host.advance(5000).current();
        assertEquals("stand UP-1", operating.getIntent().getStringExtra("dev_name"));
    }

    @Test
    public void swipedProgramIsDeletedAlsoAfterReopening() {
        ProgramActivity programs = open(false);
        create(programs, chooser(programs), "Desk day");
        // Saving must return to Settings, because reopen clicks the program entry found there.
        programs.findViewById(R.id.program_save).performClick();
        programs = reopen();
        assertEquals(4, rows(programs).size());
        View row = list(programs).getChildAt(3);
        // A down event at x=300, two moves and an up event at x=20 make a 280 px swipe to the
        // left. The swipe uncovers the row's delete button, and the dialog's right button confirms
        // it. Three rows after closing and reopening show that the deletion was stored.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 300 : 20, 20, 0));
        }
        host.advance(500);
        row.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        assertEquals(3, rows(programs).size());
        programs.findViewById(R.id.program_close).performClick();
        assertEquals(3, rows(reopen()).size());
    }
}
