/*
 * Holds the five strings buildAlarm produces for one alarm; minutes stays text and is parsed to a
 * number only when scheduleAlarm sets the alarm.
 */
package app.launch.record;

public class AlarmInfo {
    public String minutes, alarmTitle, alarmText, notifyTitle, notifyMsg;

    public AlarmInfo(String minutes, String alarmTitle, String alarmText, String notifyTitle, String notifyMsg) {
        this.minutes = minutes;
        this.alarmTitle = alarmTitle;
        this.alarmText = alarmText;
        this.notifyTitle = notifyTitle;
        this.notifyMsg = notifyMsg;
    }
}
