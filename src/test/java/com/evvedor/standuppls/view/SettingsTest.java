/*
 * Drives the settings screen of a running app through its rows and sub-screens, and checks what
 * reaches the StandInDesk, the preferences and the saved tracking file. Each test starts from
 * openSettings, which seeds preferences and the devices and tracking files, starts the app,
 * connects the desk and opens settings. The helpers open, answer and text then act on whichever
 * activity AppHost reports as current, and lastWrite reads the bytes last handed to the desk.
 * After every click the test advances AppHost's clock, so posted work and screen changes land
 * before the next assertion.
 */
package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.prefs.AppUtils;
import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.AppHost;
import com.evvedor.standuppls.R;
import com.evvedor.standuppls.service.BleService;
import com.evvedor.standuppls.view.component.rangeseekbar.RangeSeekBar;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInDesk;

/** Settings and its screens, from the operating screen with the stand-in desk of the 9D frames connected. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The Robolectric application's default preferences, the same store the app reads; the tests
     * both seed it and assert on it.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private AppHost host;
    private StandInDesk desk;

    @Before
    public void openSettings() {
        // With the first setting skipped and auto-connect on, the app goes straight to the
        // operating screen and to the one saved desk. A tracking start one minute ago gives the
        // running span a length.
        prefs.edit().putBoolean("profile_first_setting", false).putBoolean("auto_connect_device", true)
                .putLong("start_tracking_time", System.currentTimeMillis() - 60000).commit();
        AppUtils.writeFile(RuntimeEnvironment.getApplication(), "[{\"name\":\"stand UP-9D\",\"address\":\"C0:FF:EE:00:00:00\"}]", "devicesFile");
        // Two saved spans, so a disconnect that saves the running span leaves three records.
        AppUtils.writeFile(RuntimeEnvironment.getApplication(), "[{\"startTime\":1000,\"endTime\":2000},{\"startTime\":3000,\"endTime\":4000}]", "trackingFile");
        host = AppHost.start();
        // The desk advertises under the same name and address as the saved device, so auto-connect
        // picks it up.
        desk = StandInDesk.putInRange(host.current(), "stand UP-9D", "C0:FF:EE:00:00:00", StandInDesk.FRAMES_9D);
        // Gives the app four seconds to find and connect the desk before settings is opened.
        host.advance(4000);
        ((OperatingActivity) host.current()).binding.settingsButton.performClick();
        host.advance(500);
    }

    /**
     * Returns the activity that is current one second after the click. That is the screen the row
     * opened, or still settings when the row only shows a dialog.
     */
    private Activity open(int row) {
        host.current().findViewById(row).performClick();
        return host.advance(1000).current();
    }

    private String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    /**
     * Reads the value last set on the TX characteristic of the service's GATT connection, which is
     * the last frame written to the desk.
     */
    private byte[] lastWrite() {
        BleService service = ((BaseActivity) host.current()).bleService;
        return service.bluetoothGatt.getService(BleService.SERVICE_UUID).getCharacteristic(BleService.TX_CHAR_UUID).getValue();
    }

    /**
     * Clicks the right button of the latest dialog for yes and the left one for no, then lets a
     * second pass so the answer takes effect.
     */
    private WarningDialog answer(boolean yes) {
        WarningDialog dialog = (WarningDialog) ShadowDialog.getLatestDialog();
        (yes ? dialog.rightButton : dialog.leftButton).performClick();
        host.advance(1000);
        return dialog;
    }

    @Test
    public void settingsShowsTheDeskAndOpensItsScreens() {
        SettingsActivity settings = (SettingsActivity) host.current();
        // These values come from the connected desk's status: sensitivity 3 and limits of 127.0
        // and 62.0 cm.
        assertEquals("3", text(R.id.settings_sensitivity_text));
        assertEquals("Upper 127.0 cm, lower 62.0 cm", text(R.id.settings_limit_text));
        assertEquals("Desk C0:FF:EE:00:00:00, sensitivity 3", text(R.id.settings_info_text));
        assertTrue(settings.findViewById(R.id.settings_tab).isSelected());
        SwitchCompat reminders = settings.findViewById(R.id.settings_connect_alert);
        // The switch is set pressed before the click, as a touch would leave it.
        reminders.setPressed(true);
        reminders.performClick();
        // Reading with a default of true proves that false was actually written.
        assertFalse(prefs.getBoolean("connect_alert", true));
        Activity manual = open(R.id.settings_user_manual);
        assertTrue(manual instanceof UserManualActivity);
        manual.findViewById(R.id.user_manual_close).performClick();
        assertTrue(host.advance(100).current() instanceof SettingsActivity);
        // Closing the manual returns to the same settings instance, which has already set
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    @Test
    public void sensitivityChangeReachesTheDeskAndComesBackToSettings() {
        SensitivityActivity screen = (SensitivityActivity) open(R.id.settings_sensitivity_row);
        RangeSeekBar bar = screen.binding.rangeSeekBar;
        assertEquals(3, screen.sensitivity);
        // Touches half the bar's width past its left edge, 7.5 of 15 steps, where level 7 is
        // expected. The y position is 5 px above the bar's bottom.
        float x = bar.getProgressLeft() + bar.getProgressWidth() * 7.5f / 15;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() - 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() - 5, 0));
        host.advance(1000);
        byte[] sent = lastWrite();
        // The frame sent starts with 0xDD and carries the level at index 6. The status the screen
        // holds shows the desk answered with the same level.
        assertEquals((byte) 0xDD, sent[0]);
        assertEquals(7, sent[6]);
        assertEquals(7, screen.statusReceiver.statusData.getValue().settings.sensitivityLevel);
        screen.binding.confirmButton.performClick();
        host.advance(500);
        assertEquals("7", text(R.id.settings_sensitivity_text));
    }

    @Test
    public void upperLimitSwitchedOnReachesTheDeskAndComesBackToSettings() {
        LimitPositionActivity screen = (LimitPositionActivity) open(R.id.settings_limit_row);
        SwitchCompat upper = screen.binding.upperCheck;
        upper.setPressed(true);
        upper.performClick();
        upper.setPressed(false);
        answer(true);
        // Byte 2 masked with 0x30 reads 16 with only the upper limit on and 48 with both limits
        // on.
        assertEquals(16, lastWrite()[2] & 0x30);
        assertTrue(screen.status.settings.upperEnabled);
        assertTrue(upper.isChecked());
        assertFalse(screen.binding.lowerCheck.isChecked());
        // Switching the upper limit on shows the desk's current height, 72.0 cm, in place of
        // 127.0.
        assertEquals("Upper limit: 72.0 cm", screen.binding.upperLabel.getText().toString());
        // "no" on the lower switch's dialog turns that switch back off and leaves the upper one
        screen.binding.lowerCheck.setPressed(true);
        screen.binding.lowerCheck.performClick();
        screen.binding.lowerCheck.setPressed(false);
        answer(false);
        assertFalse(screen.binding.lowerCheck.isChecked());
        assertTrue(upper.isChecked());
        // the lower limit on, then off again with "yes": at once only the lower switch goes off
        screen.binding.lowerCheck.setPressed(true);
        screen.binding.lowerCheck.performClick();
        answer(true);
        assertEquals(48, lastWrite()[2] & 0x30);
        screen.binding.lowerCheck.performClick();
        screen.binding.lowerCheck.setPressed(false);
        ((WarningDialog) ShadowDialog.getLatestDialog()).rightButton.performClick();
        assertFalse(screen.binding.lowerCheck.isChecked());
        assertTrue(upper.isChecked());
        host.advance(1000);
        assertEquals(16, lastWrite()[2] & 0x30);
        screen.findViewById(R.id.limit_done).performClick();
        host.advance(500);
        assertEquals("Upper 72.0 cm, lower 62.0 cm", text(R.id.settings_limit_text));
    }

    private Activity chooseLanguage(int position) {
        LanguageActivity screen = (LanguageActivity) open(R.id.settings_language);
        // Clicks the list row at this adapter position. The tests use 0 for English and 2 for
        // Japanese.
        screen.binding.list.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.advance(500).current().findViewById(R.id.language_close).performClick();
        return host.advance(500).current();
    }

    @Test
    public void japaneseRecreatesSettingsInItAndEnglishComesBack() {
        Activity settings = host.current();
        Activity recreated = chooseLanguage(2);
        assertTrue(recreated instanceof SettingsActivity);
        // Choosing a language recreates settings, so a new instance replaces the old one.
        assertNotSame(settings, recreated);
        assertEquals(Locale.JAPAN, recreated.getResources().getConfiguration().getLocales().get(0));
        assertEquals("言語", text(R.id.settings_language));
        assertEquals("上限 127.0 cm、下限 62.0 cm", text(R.id.settings_limit_text));
        chooseLanguage(0);
        assertEquals("Language", text(R.id.settings_language));
    }

    @Test
    public void resetLeavesNoOldRecordsAfterTheNextSave() {
        open(R.id.settings_reset);
        // The time is taken before the yes, so any span saved after the reset must start at or
        // after it.
        long reset = System.currentTimeMillis();
        answer(true);
        open(R.id.settings_close);
        // The reset has also emptied the operating screen's in-memory list.
        assertTrue(((OperatingActivity) host.current()).trackingList.isEmpty());
        ((OperatingActivity) host.current()).binding.settingsButton.performClick();
        host.advance(500);
        open(R.id.settings_disconnect);
        answer(true);
        // Only the span saved by the disconnect remains, and it starts no earlier than the reset;
        // the two seeded spans are gone.
        assertEquals(1, AppUtils.loadTrackingRecords(host.current()).size());
        assertTrue(AppUtils.loadTrackingRecords(host.current()).get(0).startTime >= reset);
    }

    @Test
    public void disconnectClosesTheLinkSavesTheSpanAndGoesToConnection() {
        open(R.id.settings_disconnect);
        answer(true);
        assertFalse(desk.isConnected());
        assertFalse(prefs.getBoolean("auto_connect_device", true));
        // A tracking start of 0 after the disconnect means no span is running.
        assertEquals(0L, prefs.getLong("start_tracking_time", -1));
        // The two seeded spans plus the running span saved on disconnect.
        assertEquals(3, AppUtils.loadTrackingRecords(host.current()).size());
        assertTrue(host.current() instanceof BtDeviceListActivity);
    }

    @Test
    public void weightTypedInTheProfileIsStoredWhenItsFieldLosesFocus() {
        prefs.edit().putString("measurements", "centimeters").putFloat("weight", 72.5f).commit();
        ProfileActivity profile = (ProfileActivity) open(R.id.settings_profile);
        profile.binding.weightInput.requestFocus();
        profile.binding.weightInput.setText("80");
        // Moving focus to height takes it from weight, and that is when the weight is stored.
        // Reopening the profile shows the value formatted as a float, "80.0".
        profile.binding.heightInput.requestFocus();
        profile.binding.closeButton.performClick();
        host.advance(500);
        assertEquals("80.0", ((ProfileActivity) open(R.id.settings_profile)).binding.weightInput.getText().toString());
    }
}
