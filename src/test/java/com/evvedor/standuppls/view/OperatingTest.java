/*
 * Tests the operating screen that auto-connect opens. open stores a finished profile, auto-connect
 * and one saved desk, pauses frame callbacks and starts the app. It then puts a desk of the chosen
 * dialect in range at the saved address and waits for the operating screen. Button holds are sent
 * as raw touch events, with the clock moved on between down and up. The desk's own height is then
 * compared with the text shown: heights are in tenths of a centimetre, so 720 shows as "72.0 cm".
 */
package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.prefs.AppUtils;

import com.evvedor.standuppls.AppHost;
import com.evvedor.standuppls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import standin.StandInDesk;

/** The operating screen, reached by auto-connect to a saved stand-in desk. */
@RunWith(RobolectricTestRunner.class)
public class OperatingTest {
    private AppHost host;
    private StandInDesk desk;
    private OperatingActivity screen;

    private void open(int dialect) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("profile_first_setting", false).putBoolean("auto_connect_device", true).commit();
        AppUtils.writeFile(RuntimeEnvironment.getApplication(), "[{\"name\":\"stand UP-1\",\"address\":\"C0:FF:EE:00:00:01\"}]", "devicesFile");
        // Frames wait for the looper, as on a phone: by default each frame of the scale's animation
        // moves the clock on at once, and a held button would run the desk to its end in one step.
        ShadowChoreographer.setPaused(true);
        host = AppHost.start();
        desk = StandInDesk.putInRange(host.current(), "stand UP-1", "C0:FF:EE:00:00:01", dialect);
        // 5000 ms covers the launch delay, the auto-connect and the first status from the desk.
        screen = (OperatingActivity) host.advance(5000).current();
    }

    /**
     * MotionEvent.obtain takes down time, event time, action, x, y and meta state, so the up event
     * is timed at the end of the hold. The extra 1000 ms lets the desk stop and its last status
     * reach the screen before the caller reads anything.
     */
    private void hold(View button, long millis) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        host.advance(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 1, 1, 0));
        host.advance(1000);
    }

    private String shown() {
        return screen.binding.tvHeight.getText().toString();
    }

    @Test
    public void heightFollowsTheDesk() {
        open(StandInDesk.FRAMES_9D);
        assertEquals("72.0 cm", shown());
        hold(screen.binding.downButton, 500);
        assertTrue(desk.height() < 720);
        // The text is the height divided by ten with one decimal, and the same height is stored as
        // the desk level.
        assertEquals(String.format("%.1f cm", desk.height() / 10f), shown());
        assertEquals(desk.height(), screen.preferenceStore.getDeskLevel());
    }

    @Test
    public void holdingUpRaisesTheDeskReleasingStopsItAndBackWaitsForIt() {
        open(StandInDesk.FRAMES_99);
        // A long click on the height opens the info panel, whose raw-data text must match the
        // desk's last frame verbatim.
        screen.binding.tvHeight.performLongClick();
        assertEquals(View.VISIBLE, screen.binding.infoPanel.getVisibility());
        assertEquals("9940014822", screen.binding.rawDataText.getText().toString());
        View up = screen.binding.upButton;
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        host.advance(1000);
        // Back while the up button is still held must not close the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        up.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        host.advance(1000);
        // One second after release the desk has stopped somewhere between 720 and 1000. A further
        // second changes neither the height nor the text.
        int stopped = desk.height();
        assertTrue(stopped > 720 && stopped < 1000);
        host.advance(1000);
        assertEquals(stopped, desk.height());
        assertEquals(String.format("%.1f cm", stopped / 10f), shown());
        assertTrue(screen.deskIdle);
        // The back press made during the move is carried out once the desk is idle, so the screen
        // finishes without a second press.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void m1AndM2AreSavedAndHoldingThemBringsTheDeskBack() {
        open(StandInDesk.FRAMES_99);
        // Set followed by M1 stores the current height, 720, as M1; Set and M2 later store the
        // raised height. Holding a memory button for 2500 ms then moves the desk to its stored
        // height.
        screen.binding.setButton.performClick();
        screen.binding.m1Button.performClick();
        assertEquals(720, screen.preferenceStore.getM1());
        hold(screen.binding.upButton, 1000);
        int raised = desk.height();
        assertTrue(raised > 720);
        screen.binding.setButton.performClick();
        screen.binding.m2Button.performClick();
        assertEquals(raised, screen.preferenceStore.getM2());
        hold(screen.binding.m1Button, 2500);
        assertEquals(720, desk.height());
        assertEquals("72.0 cm", shown());
        hold(screen.binding.m2Button, 2500);
        assertEquals(raised, desk.height());
    }

    @Test
    public void settingsAndTrackingOpenWithTheDeskExtras() {
        open(StandInDesk.FRAMES_9D);
        screen.binding.settingsButton.performClick();
        // For the 9D desk, settings receive sensitivity 3 and the limits 620 and 1270. Finishing
        // settings brings the operating screen back before tracking opens with desk_state 0.
        Intent settings = host.advance(500).current().getIntent();
        assertEquals(3, settings.getIntExtra("sensitivity_value", -1));
        assertEquals(620, settings.getIntExtra("lower_limit", -1));
        assertEquals(1270, settings.getIntExtra("upper_limit", -1));
        host.current().finish();
        host.advance(500);
        screen.binding.trackingButton.performClick();
        assertEquals(0, host.advance(500).current().getIntent().getIntExtra("desk_state", -1));
    }

    @Test
    public void aResetRequestShowsTheErrorDialogAndHoldingResetClearsIt() {
        resetClears(StandInDesk.FRAMES_99);
    }

    /** A status other than idle or moving (here a reset asked for) still ends the up watch. */
    @Test
    public void aResetAskedForWhileMovingUpStillLetsBackLeave() {
        open(StandInDesk.FRAMES_99);
        View up = screen.binding.upButton;
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        host.advance(500);
        // The reset request comes while up is still held, after 500 ms of movement. The error
        // dialog appears within 500 ms, and after 3500 ms of holding reset the operating screen is
        // current again.
        desk.needReset();
        ErrorDialogActivity dialog = (ErrorDialogActivity) host.advance(500).current();
        dialog.errorDialog.findViewById(R.id.error_reset_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        host.advance(3500);
        assertEquals(screen, host.current());
        up.dispatchTouchEvent(MotionEvent.obtain(0, 4500, MotionEvent.ACTION_UP, 1, 1, 0));
        host.advance(1000);
        // Back must finish the screen at once, which shows that the reset status ended the wait
        // for the upward move.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theErrorDialogWorksOnTheDeskOf9DFramesToo() {
        resetClears(StandInDesk.FRAMES_9D);
    }

    @Test
    public void inInchesTheHeightAndTheLimitsAreConverted() {
        // The height of 720 shows as 28.3 in (720 / 25.4 = 28.35 to one decimal). The limits show
        // as 50.0 in and 24.4 in (1270 / 25.4 = 50.0, 620 / 25.4 = 24.41).
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("measurements", "inches").commit();
        open(StandInDesk.FRAMES_9D);
        assertEquals("28.3 in", shown());
        screen.binding.settingsButton.performClick();
        TextView limits = host.advance(500).current().findViewById(R.id.settings_limit_text);
        assertEquals("Upper 50.0 in, lower 24.4 in", limits.getText().toString());
    }

    @Test
    public void theRawDataPanelShowsTheLastFrameOfThe9DDesk() {
        open(StandInDesk.FRAMES_9D);
        screen.binding.tvHeight.performLongClick();
        // The frame text is compared verbatim with what the 9D desk sent last.
        assertEquals("9D02000003000976046C000000000000000011", screen.binding.rawDataText.getText().toString());
    }

    @Test
    public void settingsOfThe99DeskShowNeitherSensitivityNorLimits() {
        open(StandInDesk.FRAMES_99);
        screen.binding.settingsButton.performClick();
        Activity settings = host.advance(500).current();
        // For the 99 desk, both the sensitivity row and the limit row are hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.settings_sensitivity_row).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.settings_limit_row).getVisibility());
    }

    /**
     * After needReset, the error dialog activity must be current within 500 ms. The reset button
     * gets only a down event, held for 2500 ms. By then the desk is at 620, the operating screen
     * is current again, and the screen has recorded error code 100.
     */
    private void resetClears(int dialect) {
        open(dialect);
        desk.needReset();
        ErrorDialogActivity dialog = (ErrorDialogActivity) host.advance(500).current();
        assertTrue(dialog.errorDialog.isShowing());
        dialog.errorDialog.findViewById(R.id.error_reset_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        host.advance(2500);
        assertEquals(620, desk.height());
        assertEquals(screen, host.current());
        assertEquals(100, screen.shownErrorCode);
    }
}
