/*
 * Static helpers shared across the app: unit conversion and calorie estimates from body data,
 * alarm texts built from PreferenceStore state and handed to AlarmManager, and JSON persistence of
 * tracking records and saved devices in the app's files directory. Each calorie method goes
 * through calcBmrMale or calcBmrFemale, which convert imperial input first when measurement is
 * "inches". buildAlarm feeds scheduleAlarm, and cancelAlarm matches the same broadcast
 * PendingIntent. saveTrackingRecord and saveDevices overwrite their file with the whole list, and
 * the load methods read it back through readFile, giving an empty list when nothing is stored.
 */
package app.prefs;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.AlarmDialogActivity;
import com.evvedor.standuppls.view.receiver.AlarmReceiver;

import app.launch.LocaleConfig;
import app.launch.record.AlarmInfo;
import app.launch.record.SitConfig;
import app.launch.record.TrackingRecord;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * One Toast shared by showToast, so a new message replaces the visible one instead of queuing
     * behind it.
     */
    public static Toast toast;

    /**
     * Rounds to one decimal: 70 in gives 70 × 2.54 = 177.8, × 10 = 1778, rounded, ÷ 10 = 177.8 cm.
     */
    public static double inchesToCm(double value) {
        return Math.round(value * 2.54 * 10) / 10.0;
    }

    /**
     * Rounds to one decimal: 154 lb ÷ 2.20462262 ≈ 69.853, × 10 ≈ 698.53, rounded to 699, ÷ 10 =
     * 69.9 kg.
     */
    public static double poundsToKg(double value) {
        return Math.round((value / 2.20462262) * 10) / 10.0;
    }

    /**
     * Takes mm, as the desk reports heights. Does not round to one decimal. The float cast keeps
     * float precision, e.g. 720 mm gives about 28.346.
     */
    public static double mmToInches(int value) {
        return ((float) (value * 0.03937 * 10)) / 10;
    }

    /**
     * Below 60 the value goes whole into the single-argument format; otherwise it is split into
     * whole hours and the remainder, so 135 gives 2 and 15.
     */
    public static String formatActiveTime(Context context, long time) {
        String value;
        if (time < 60) {
            value = String.format(context.getString(R.string.active_time_value2), time);
        } else {
            long hours = (time / 60L);
            long minutes = (time % 60L);
            value = String.format(context.getString(R.string.active_time_value), hours, minutes);
        }
        return value;
    }

    /**
     * Null, infinite and NaN give ZERO. Going through Float.toString keeps the float's short
     * decimal text, so 0.1f becomes 0.1 rather than its full binary expansion.
     */
    public static BigDecimal toBigDecimal(Float avgValue) {
        if ((avgValue == null) || avgValue.isInfinite() || avgValue.isNaN()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(Float.toString(avgValue));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * measurement "inches", in any case, means pounds and inches, converted to kg and cm first;
     * any other value is taken as kg and cm already. Example: 60 kg, 165 cm, age 30 gives 305.25 +
     * 573.6 − 140.4 + 655 = 1393.45.
     */
    public static double calcBmrFemale(double actualWeight, double actualHeight, int age, String measurement) {
        actualWeight = measurement.equalsIgnoreCase("inches") ? poundsToKg(actualWeight) : actualWeight;
        actualHeight = measurement.equalsIgnoreCase("inches") ? inchesToCm(actualHeight) : actualHeight;
        return (1.85 * actualHeight) + (9.56 * actualWeight) - (4.68 * age) + 655;
    }

    /**
     * Same unit handling as calcBmrFemale. Example: 70 kg, 175 cm, age 30 gives 875 + 962.5 −
     * 202.8 + 66 = 1700.7.
     */
    public static double calcBmrMale(double actualWeight, double actualHeight, int age, String measurement) {
        actualWeight = measurement.equalsIgnoreCase("inches") ? poundsToKg(actualWeight) : actualWeight;
        actualHeight = measurement.equalsIgnoreCase("inches") ? inchesToCm(actualHeight) : actualHeight;
        return (5 * actualHeight) + (13.75 * actualWeight) - (6.76 * age) + 66;
    }

    /**
     * Rounds to at most two decimals by formatting and parsing back. The US symbols make the
     * separator a dot, so parseDouble accepts the text in any default locale. 50 minutes is
     * 0.8333…, which comes back as 0.83.
     */
    public static double minutesToHours(int totalInMinutes) {
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(decimalFormat.format(totalInMinutes / 60.0f));
    }

    /**
     * Energy per hour is bmr ÷ 24, scaled by 1.35 for light minutes and 2.3 for active minutes;
     * the sum is rounded and floored at 0. Any sex other than "male" uses the female formula.
     * Example: bmr 1700.7, 50 light and 0 active minutes gives 70.86 × 1.35 × 0.83 ≈ 79.4,
     * returned as "79".
     */
    public static String calcTotalCalories(double weight, double height, int totalLightInMinutes,
                                           int totalActiveInMinutes, int age, String sex, String measurement) {
        double bmr = sex.equalsIgnoreCase("male") ? calcBmrMale(weight, height, age, measurement) : calcBmrFemale(weight, height, age, measurement);
        double exactCalories = ((bmr / 24) * 1.35) * minutesToHours(totalLightInMinutes);
        exactCalories += ((bmr / 24) * 2.3) * minutesToHours(totalActiveInMinutes);
        int calories = Math.max((int) Math.round(exactCalories), 0);
        return String.valueOf(calories);
    }

    /**
     * Returns 0 without computing when weight or height is 0. Milliseconds become hours, and the
     * int cast truncates: bmr 1700.7 over 1,800,000 ms (0.5 h) gives 70.86 × 2.3 × 0.5 ≈ 81.5,
     * returned as 81.
     */
    public static int calcActiveCalories(double weight, double height, long timeMillis, int age, String sex, String measurement) {
        int calories = 0;
        if (weight != 0 && height != 0) {
            double bmr = sex.equalsIgnoreCase("male") ? calcBmrMale(weight, height, age, measurement) : calcBmrFemale(weight, height, age, measurement);
            double hrs = (timeMillis) / (60 * 60 * 1000D);
            calories = (int) (((bmr / 24) * 2.3) * (hrs % 24F));
        }
        return calories;

    }

    /**
     * Same steps as calcActiveCalories with factor 1.35: bmr 1700.7 over 0.5 h gives about 47.8,
     * returned as 47.
     */
    public static int calcLightCalories(double weight, double height, long timeMillis, int age, String sex, String measurement) {
        int calories = 0;
        if (weight != 0 && height != 0) {
            double bmr = sex.equalsIgnoreCase("male") ? calcBmrMale(weight, height, age, measurement) : calcBmrFemale(weight, height, age, measurement);
            double hrs = (timeMillis) / (60 * 60 * 1000D);
            calories = (int) (((bmr / 24) * 1.35) * (hrs % 24F));
        }
        return calories;
    }

    /**
     * Returns null when the "connect_alert" preference is off; it defaults to on. A desk level
     * below 950 counts as sitting, and 950 or above as standing. The sit or stand alarm that
     * matches the current level wins. Otherwise the program alarm, if on, uses the program time
     * string for that level. If none applies, every field of the returned AlarmInfo is null.
     */
    public static AlarmInfo buildAlarm(Context context, PreferenceStore store) {
        String alarmTitle = null;
        String alarmText = null;
        String notificationTitle = null;
        String notificationMsg = null;
        String minutes = null;
        if (!store.prefs.getBoolean("connect_alert", true)) return null;
        if (store.isSitAlarm() && store.getDeskLevel() < 950) {
            //set sitting alarm
            minutes = store.getSittingAlarmTime();
            alarmTitle = context.getString(R.string.sit_alarm_title);
            alarmText = String.format(context.getString(R.string.sit_alarm_text), minutes);
            notificationTitle = context.getString(R.string.notify_sit_alarm_title);
            notificationMsg = String.format(context.getString(R.string.notify_sit_alarm_msg), minutes);
        } else if (store.isStandAlarm() && store.getDeskLevel() >= 950) {
            minutes = store.getStandingAlarmTime();
            alarmTitle = context.getString(R.string.stand_alarm_title);
            alarmText = String.format(context.getString(R.string.stand_alarm_text), minutes);
            notificationTitle = context.getString(R.string.notify_stand_alarm_title);
            notificationMsg = String.format(context.getString(R.string.notify_stand_alarm_msg), minutes);
        } else if (store.prefs.getBoolean("program_alarm", false)) {
                if (store.getDeskLevel() >= 950) {
                    minutes = store.prefs.getString("program_standing_time", "");
                    alarmTitle = context.getString(R.string.stand_alarm_title);
                    alarmText = String.format(context.getString(R.string.stand_alarm_text), minutes);
                    notificationTitle = context.getString(R.string.notify_stand_alarm_title);
                    notificationMsg = String.format(context.getString(R.string.notify_stand_alarm_msg), minutes);
                } else {
                    minutes = store.prefs.getString("program_sitting_time", "");
                    alarmTitle = context.getString(R.string.sit_alarm_title);
                    alarmText = String.format(context.getString(R.string.sit_alarm_text), minutes);
                    notificationTitle = context.getString(R.string.notify_sit_alarm_title);
                    notificationMsg = String.format(context.getString(R.string.notify_sit_alarm_msg), minutes);
                }
        }
        return new AlarmInfo(minutes, alarmTitle, alarmText, notificationTitle, notificationMsg);
    }

    /**
     * Does nothing when buildAlarm gives null or leaves minutes null.
     */
    public static void scheduleAlarm(Context context, PreferenceStore store) {
        AlarmInfo alarmInfo = buildAlarm(context, store);

        if (alarmInfo == null) return;
        if (alarmInfo.minutes == null) return;

        // minutes is whole minutes: "30" gives now + 1,800,000 ms, and the long literal keeps the
        // product in long arithmetic.
        long timeStamp = System.currentTimeMillis() + (Integer.parseInt(alarmInfo.minutes) * 60000L);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm", alarmInfo.alarmTitle);
        intent.putExtra("alarm_text", alarmInfo.alarmText);
        intent.putExtra("notification_title", alarmInfo.notifyTitle);
        intent.putExtra("notification_msg", alarmInfo.notifyMsg);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for AlarmReceiver and
        // replaces its extras, so setAlarmClock replaces an earlier alarm set through it rather
        // than adding a second.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent showIntent = new Intent(context, AlarmDialogActivity.class);
        // The intent the system can use to show this alarm clock's details; it opens
        // AlarmDialogActivity.
        PendingIntent showOperation = PendingIntent.getActivity(context, 0, showIntent, 0);

        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(timeStamp, showOperation);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);
    }

    public static void cancelAlarm(Context context) {
        // Extras take no part in PendingIntent matching, so this intent with request code 0 finds
        // the one scheduleAlarm set.
        Intent intent = new Intent(context, AlarmReceiver.class);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
    /**
     * Gets true after each successful tracking-file write and false after a failed one; setValue
     * requires the main thread, so saveTrackingRecord must run there.
     */
    public static MutableLiveData<Boolean> trackingFileChanged = new MutableLiveData<>();
    /**
     * Does nothing while no span is open, meaning the start time is 0. Otherwise it appends a
     * record from the stored start to now, moves the start to now and rewrites trackingFile with
     * the whole list, so records must already hold every earlier entry.
     */
    public static void saveTrackingRecord(Context context, PreferenceStore store, ArrayList<TrackingRecord> records, int type) {
        Log.d("TAG", "getStartTrackingTime :" + store.getStartTrackingTime());
        if (store.getStartTrackingTime() == 0) {
            return;
        }
        // One reading of the clock ends this span and starts the next, so no time falls between.
        long now = System.currentTimeMillis();
        records.add(new TrackingRecord(
                store.getStartTrackingTime(),
                now, type,
                store.getAge(),
                store.getSex(),
                store.getMeasurements(), store.getWeight(), store.getHeight()));
        store.setStartTrackingTime(now);

        String json = new Gson().toJson(records);
        File file = new File(context.getFilesDir(), "trackingFile");
        // The writer is closed on an error too.
        try (FileWriter fileWriter = new FileWriter(file)) {
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

            bufferedWriter.write(json);
            bufferedWriter.close();
            trackingFileChanged.setValue(true);
        } catch (IOException e) {
            e.printStackTrace();
            trackingFileChanged.setValue(false);
        }
        Log.d("TAG", "writeToJsonFile");
    }

    /**
     * A missing or empty file reads as empty text, which Gson turns into null; the null becomes an
     * empty list here.
     */
    public static ArrayList<TrackingRecord> loadTrackingRecords(Context context) {
        String json = readFile(context, "trackingFile");
        Type type = new TypeToken<List<TrackingRecord>>() {}.getType();
        ArrayList<TrackingRecord> records = new Gson().fromJson(json, type);
        return records == null ? new ArrayList<TrackingRecord>() : records;
    }

    /**
     * Marks the device with the given address as the last device, keeps that address in the
     * store and overwrites devicesFile with the whole list.
     */
    public static void saveDevices(Context context, PreferenceStore store, List<SitConfig> devices, String address) {
        // Every entry is rewritten, so only entries whose address matches ignoring case end with
        // lastDevice true.
        for (SitConfig device : devices) {
            device.lastDevice = device.address.equalsIgnoreCase(address);
        }
        store.setDeviceAddress(address);
        writeFile(context, new Gson().toJson(devices), "devicesFile");
    }

    /**
     * A missing or empty devicesFile gives an empty list, as for trackingFile.
     */
    public static ArrayList<SitConfig> loadDevices(Context context) {
        ArrayList<SitConfig> devices = new Gson().fromJson(readFile(context, "devicesFile"), new TrackingListType().getType());
        return devices == null ? new ArrayList<SitConfig>() : devices;
    }

    /**
     * Any exception, including a missing file, is printed, and the text read so far is returned,
     * so a missing file gives an empty string. Every line gets a trailing newline, the last one
     * included.
     */
    public static String readFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        StringBuilder text = new StringBuilder();

        try {
            FileReader fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                text.append(line).append("\n");
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    /**
     * Overwrites the whole file; a failed write is only printed, and the caller gets no signal.
     */
    public static void writeFile(Context context, String json, String fileName) {
        File file = new File(context.getFilesDir(), fileName);

        // The writer is closed on an error too.
        try (FileWriter fileWriter = new FileWriter(file)) {
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

            bufferedWriter.write(json);
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Created from the application context, so the static field holds no activity. Later calls
     * only swap the text and duration on the same Toast.
     */
    public static void showToast(Context context, int resId) {
        if (toast != null) {
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
        }
        toast.show();
    }
    /**
     * -1 means no saved choice: the first system locale's country is looked up, and the index of
     * the first LocaleConfig.countryCodes entry that contains it is returned. With no match, or
     * for any other input, langIndex comes back unchanged, so -1 can be returned.
     */
    public static int findLocaleIndex(int langIndex) {
        if (langIndex == -1) {
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            String country = localeList.get(0).getCountry();
            for (int i = 0; i < LocaleConfig.countryCodes.length; i++) {
                if (LocaleConfig.countryCodes[i].contains(country)) {
                    return i;
                }
            }
        }
        return langIndex;
    }

    /**
     * Does nothing when no view has focus; otherwise hides the soft keyboard for the focused
     * view's window, then clears that focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
            activity.getCurrentFocus().clearFocus();
        }
    }
}
