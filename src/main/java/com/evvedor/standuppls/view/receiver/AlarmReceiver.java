/*
 * On an alarm broadcast, it reads four string extras and posts a notification that opens
 * LaunchActivity when tapped. If the app process is foreground or visible, it also opens
 * AlarmDialogActivity with the alarm title and text.
 */
package com.evvedor.standuppls.view.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evvedor.standuppls.LaunchActivity;
import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.AlarmDialogActivity;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String alarmTitle = intent.getStringExtra("alarm");
        String alarmText = intent.getStringExtra("alarm_text");
        String notificationTitle = intent.getStringExtra("notification_title");
        String notificationMsg = intent.getStringExtra("notification_msg");
        Log.d("TAG", "onReceive = " + alarmText);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService (Context.NOTIFICATION_SERVICE);
        // Request code 0 and flags 0, so later alarms reuse a matching pending intent.
        PendingIntent contentIntent = PendingIntent.getActivity (context, 0,new Intent(context, LaunchActivity.class), 0); //点击消息时打开LaunchActivity
        // The collapsed notification shows notificationMsg, while BigTextStyle shows alarmText
        // when it is expanded.
        Notification.Builder mBuilder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMsg)
                .setContentIntent (contentIntent)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setStyle(new Notification.BigTextStyle().bigText(alarmText))
                .setAutoCancel(true);
        String channelId = context.getString(R.string.default_notification_channel_id);
        String channelName = context.getString(R.string.app_name);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // Creating a channel whose id already exists does not reset its user settings, so this
        // runs on every alarm.
        mNotificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        mBuilder.setChannelId(channelId);
        // The fixed id 0 means each new alarm replaces the earlier notification instead of adding
        // one.
        mNotificationManager.notify(0, mBuilder.build());

        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        // Fills myProcess with this process's current importance, which sets the foreground test
        // below.
        ActivityManager.getMyMemoryState(myProcess);
        boolean foreground = myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
        if (foreground) { // App is in foreground
            Intent alarmIntent = new Intent(context, AlarmDialogActivity.class);
            // The receiver's context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            alarmIntent.putExtra("alarm", alarmTitle);
            alarmIntent.putExtra("alarm_text", alarmText);
            context.startActivity(alarmIntent);
        }

    }
}
