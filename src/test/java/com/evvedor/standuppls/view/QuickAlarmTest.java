package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.addapp.pickers.widget.WheelView;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.service.BleService;
import com.evvedor.standuppls.view.receiver.AlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuickAlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void bindService() {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
    }

    private QuickAlarmActivity open() {
        return Robolectric.buildActivity(QuickAlarmActivity.class).setup().get();
    }

    private Intent scheduled(Context context, long minutes) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertEquals(System.currentTimeMillis() + minutes * 60000L, alarms.getNextAlarmClock().getTriggerTime(), 1000);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        return shadowOf(alarm.operation).getSavedIntent();
    }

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

    @Test
    public void sitReminderOnSchedulesThirtyMinutesAhead() {
        QuickAlarmActivity activity = open();
        activity.binding.sitSwitch.setPressed(true);
        activity.binding.sitSwitch.performClick();
        assertTrue(prefs.getBoolean("sit_alarm", false));
        assertEquals(View.VISIBLE, activity.binding.tvSitAlarmTime.getVisibility());
        Intent alarm = scheduled(activity, 30);
        assertEquals(app.getString(R.string.sit_alarm_title), alarm.getStringExtra("alarm"));
        assertEquals(app.getString(R.string.notify_sit_alarm_title), alarm.getStringExtra("notification_title"));
    }

    @Test
    public void pickingFortyFiveStoresAndReschedules() {
        QuickAlarmActivity activity = open();
        prefs.edit().putBoolean("sit_alarm", true).apply();
        activity.binding.tvSitAlarmTime.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView wheel = find(picker, WheelView.class, null);
        wheel.scrollWheel((6 - wheel.currentItem) * wheel.itemHeight());
        wheel.settle();
        find(picker, TextView.class, "OK").performClick();
        assertEquals("45", prefs.getString("sitting_alarm_time", ""));
        assertEquals("45 min", activity.binding.tvSitAlarmTime.getText().toString());
        scheduled(activity, 45);
    }

    @Test
    public void firedAlarmNotifiesAndOkSchedulesTheNext() {
        prefs.edit().putBoolean("sit_alarm", true).apply();
        Intent fired = new Intent(app, AlarmReceiver.class).putExtra("alarm", "Time to stand up")
                .putExtra("alarm_text", "Stand for a while").putExtra("notification_title", "Sitting alarm");
        new AlarmReceiver().onReceive(app, fired);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Sitting alarm", shadowOf(shadowOf(notifications).getNotification(0)).getContentTitle());
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmDialogActivity.class.getName(), shown.getComponent().getClassName());
        AlarmDialogActivity activity = Robolectric.buildActivity(AlarmDialogActivity.class, shown).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Time to stand up", ((TextView) dialog.findViewById(R.id.dialog_title_text)).getText().toString());
        assertEquals("Stand for a while", ((TextView) dialog.findViewById(R.id.dialog_message_text)).getText().toString());
        dialog.findViewById(R.id.right_btn).performClick();
        scheduled(activity, 30);
        assertTrue(activity.isFinishing());
    }
}
