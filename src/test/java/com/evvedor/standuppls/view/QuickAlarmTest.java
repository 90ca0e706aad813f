/*
 * Tests the reminders screen. open stores the stand reminder, goes through Operating and Settings
 * to the reminders screen, and turns the sit reminder on. scheduled checks that the next alarm
 * clock fires the given minutes from now and returns that alarm so its PendingIntent can be read.
 * pick sets a time through the wheel dialog, whose views find locates. One test changes switches
 * and times; the other fires the alarm and follows the dialog it opens.
 */
package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.prefs.AppUtils;
import app.ui.widget.WarningDialog;

import cn.addapp.pickers.widget.WheelView;

import com.evvedor.standuppls.AppHost;
import com.evvedor.standuppls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInDesk;

/**
 * The reminders screen from Settings, with the saved stand-in desk connected at start at 72 cm
 * and the stand reminder stored on at 20 minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickAlarmTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private AppHost host;

    private QuickAlarmActivity open() {
        prefs.edit().putBoolean("profile_first_setting", false).putBoolean("auto_connect_device", true)
                .putBoolean("stand_alarm", true).putString("standing_alarm_time", "20").commit();
        AppUtils.writeFile(app, "[{\"name\":\"stand UP-1\",\"address\":\"C0:FF:EE:00:00:01\"}]", "devicesFile");
        host = AppHost.start();
        StandInDesk.putInRange(host.current(), "stand UP-1", "C0:FF:EE:00:00:01", StandInDesk.FRAMES_99);
        ((OperatingActivity) host.advance(5000).current()).binding.settingsButton.performClick();
        host.advance(500).current().findViewById(R.id.settings_quick_alarm).performClick();
        QuickAlarmActivity screen = (QuickAlarmActivity) host.advance(500).current();
        // The switch is marked pressed before the click, as a touch would leave it; the tests then
        // find sit_alarm true and an alarm 30 min ahead.
        screen.binding.sitSwitch.setPressed(true);
        screen.binding.sitSwitch.performClick();
        return screen;
    }

    /** The reminder scheduled from that screen: minutes ahead, and the broadcast it will send. */
    private static ShadowAlarmManager.ScheduledAlarm scheduled(Context context, long minutes) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The 1000 ms tolerance covers the time that passes between scheduling and this check.
        assertEquals(System.currentTimeMillis() + minutes * 60000L, alarms.getNextAlarmClock().getTriggerTime(), 1000);
        return shadowOf(alarms).peekNextScheduledAlarm();
    }

    /**
     * A depth-first search in child order that returns the first view of the type, or null. When
     * text is given the view is cast to TextView, so the type must then be a TextView.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the picker's wheel from the time shown to the one given and confirms. */
    private void pick(TextView time, String minutes) {
        time.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView wheel = find(picker, WheelView.class, null);
        // The shown time starts with the minutes, so "20 min" gives 20. The wheel moves one item
        // per 5 minutes: 30 to 45 is 3 items and 20 to 50 is 6, and integer division drops any
        // remainder.
        int from = Integer.parseInt(time.getText().toString().split(" ")[0]);
        wheel.totalScrollY += (Integer.parseInt(minutes) - from) / 5 * wheel.itemHeight;
        // A DRAG smooth scroll lets the wheel settle on the item at the new offset before OK is
        // clicked.
        wheel.smoothScroll(WheelView.ACTION.DRAG);
        find(picker, TextView.class, "OK").performClick();
    }

    @Test
    public void switchesAndPickedTimesAreStoredAndScheduled() {
        QuickAlarmActivity screen = open();
        assertTrue(screen.binding.standAlarmSwitch.isChecked());
        assertEquals("20 min", screen.binding.standTimeView.getText().toString());
        assertTrue(prefs.getBoolean("sit_alarm", false));
        // The sit reminder comes 30 min ahead, though open stored no sit time. Its broadcast
        // carries the sit title and the notification title.
        Intent alarm = shadowOf(scheduled(screen, 30).operation).getSavedIntent();
        assertEquals(app.getString(R.string.sit_alarm_title), alarm.getStringExtra("alarm"));
        assertEquals(app.getString(R.string.notify_sit_alarm_title), alarm.getStringExtra("notification_title"));
        pick(screen.binding.tvSitAlarmTime, "45");
        assertEquals("45", prefs.getString("sitting_alarm_time", ""));
        assertEquals("45 min", screen.binding.tvSitAlarmTime.getText().toString());
        scheduled(screen, 45);
        pick(screen.binding.standTimeView, "50");
        assertEquals("50", prefs.getString("standing_alarm_time", ""));
        assertEquals("50 min", screen.binding.standTimeView.getText().toString());
        // below 95 cm the sit reminder is the one scheduled; without it nothing is
        scheduled(screen, 45);
        screen.binding.sitSwitch.performClick();
        assertFalse(prefs.getBoolean("sit_alarm", true));
        // Turning sit off clears its preference and leaves no alarm clock at all, even though the
        // stand reminder is still on.
        assertNull(((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE)).getNextAlarmClock());
        screen.findViewById(R.id.quick_alarm_close).performClick();
        assertTrue(host.advance(500).current() instanceof SettingsActivity);
    }

    @Test
    public void firedReminderIsNotifiedAndShownAndOkSchedulesTheNext() {
        QuickAlarmActivity screen = open();
        AlarmManager alarms = (AlarmManager) screen.getSystemService(Context.ALARM_SERVICE);
        // Firing the alarm sends its broadcast. Within 500 ms an AlarmDialogActivity is current,
        // and notification 0 carries the sit notification title.
        shadowOf(alarms).fireAlarm(scheduled(screen, 30));
        AlarmDialogActivity shown = (AlarmDialogActivity) host.advance(500).current();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(app.getString(R.string.notify_sit_alarm_title), shadowOf(shadowOf(notifications).getNotification(0)).getContentTitle());
        WarningDialog dialog = (WarningDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.sit_alarm_title), dialog.titleView.getText().toString());
        // The message is the sit text with "30" filled in. The right button schedules the next
        // reminder 30 min ahead, then the reminders screen is current again.
        assertEquals(String.format(app.getString(R.string.sit_alarm_text), "30"), dialog.messageView.getText().toString());
        dialog.rightButton.performClick();
        scheduled(shown, 30);
        assertEquals(screen, host.advance(500).current());
    }
}
