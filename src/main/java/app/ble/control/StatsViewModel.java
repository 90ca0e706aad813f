/*
 * Turns a list of tracking reports into per-day activity totals and groups those days into weeks
 * and months, publishing each list through LiveData. restoreSessions must run first, because
 * reports stays null until it does. loadDayStats then builds dayStats, splitting each report
 * across the calendar days it covers through addTimeRange, and loadPeriodStats regroups dayStats
 * into weeks and months. The update methods later fold only the newest report or day into the
 * existing lists, and TimerTick calls them once a minute. handler, paused, tickCount and mode are
 * shared with TimerTick, which reads and resets them.
 */
package app.ble.control;

import android.os.Handler;
import android.util.Log;

import app.launch.record.ActivityRecord;
import app.launch.record.RecordGroup;
import app.launch.record.RecordHolder;
import app.launch.record.TrackingRecord;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.util.Helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class StatsViewModel extends ViewModel {
    /**
     * TimerTick posts itself here and sets this to null when it stops, so it must be assigned
     * again before each new run.
     */
    public Handler handler;
    /**
     * TimerTick refreshes weeks when this is 2 and months when it is 3. Other values refresh
     * neither.
     */
    public int mode;
    public Runnable tickRunnable;
    public List<ActivityRecord> dayStats = new ArrayList<>();
    public List<RecordHolder> weeks = new ArrayList<>();
    public List<RecordGroup> months = new ArrayList<>();
    public final MutableLiveData<List<ActivityRecord>> dayStatsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<RecordHolder>> weekStatsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<RecordGroup>> monthStatsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> updateLiveData = new MutableLiveData<>();
    /**
     * Null until restoreSessions runs. The last entry is treated as the newest report by every
     * method that extends or credits one.
     */
    public List<TrackingRecord> reports;
    public PreferenceStore preferenceStore;
    /**
     * While true, addTimeRange credits a flat 60,000 ms per piece instead of the piece's length,
     * and TimerTick keeps rescheduling itself.
     */
    public boolean paused = false;
    /**
     * Counts TimerTick runs since it was started. The first and second runs take special paths,
     * and the count returns to 0 when ticking stops.
     */
    public int tickCount = 0;

    public StatsViewModel(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public void loadDayStats() {
        // Appends a report that starts and ends now, built from the preference store's current
        // values, so the day range reaches the current day.
        this.reports.add(new TrackingRecord(System.currentTimeMillis(), System.currentTimeMillis(), this.preferenceStore.getDeskLevel(), this.preferenceStore.getAge(), this.preferenceStore.getSex(), this.preferenceStore.getMeasurements(), this.preferenceStore.getWeight(), this.preferenceStore.getHeight()));
        // The span runs from the first report's start to the last report's end, so reports must be
        // in time order.
        long startTime = this.reports.get(0).startTime;
        long endTime = this.reports.get(this.reports.size() - 1).endTime;
        ArrayList<String> datesInRange = new ArrayList<>();
        // The day of month is unpadded. Labels built here are matched against dayStats day strings
        // and Helpers.formatDay output.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/d", Locale.getDefault());
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        StringBuilder message = new StringBuilder("startCal = ");
        message.append(startCal.getTime().toString());
        message.append(" ; endCal = ");
        message.append(endCal.getTime().toString());
        Log.d("TAG", message.toString());
        // Compares formatted labels rather than instants, so time of day is ignored. Each pass
        // steps one day. The end day is added after the loop, so at least one label exists; a
        // span over three calendar days gives three labels.
        while (!simpleDateFormat.format(startCal.getTime()).equals(simpleDateFormat.format(endCal.getTime()))) {
            datesInRange.add(simpleDateFormat.format(startCal.getTime()));
            startCal.add(Calendar.DATE, 1);
        }
        datesInRange.add(simpleDateFormat.format(startCal.getTime()));
        Log.d("TAG", "datesInRange size = " + datesInRange.size() + " ; datesInRange = " + datesInRange);
        // Walks the days from newest to oldest.
        int dayIndex = datesInRange.size() - 1;
        while (true) {
            int found = 0;
            if (dayIndex < 0) {
                break;
            }
            String day = datesInRange.get(dayIndex);
            Iterator<ActivityRecord> iterator = this.dayStats.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (day.equalsIgnoreCase(iterator.next().day)) {
                        found = 1;
                        break;
                    }
                } else {
                    break;
                }
            }
            // A day with no entry gets an empty one stamped with its local midnight, or 0 if the
            // label fails to parse, so days without reports still appear.
            if (found == 0) {
                String dayText = datesInRange.get(dayIndex);
                SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy/MM/d", Locale.getDefault());
                Date parsedDate = null;
                try {
                    parsedDate = parseFormat.parse(dayText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                this.dayStats.add(new ActivityRecord(datesInRange.get(dayIndex), parsedDate != null ? parsedDate.getTime() : 0, 0, 0, 0, 0, 0.0d));
            }
            // Only reports whose end label matches this day are credited here. When
            // Helpers.isSameDay rejects the pair, the report is credited in pieces, newest first:
            // from Helpers.parseDayStart(endDay) to its end, each whole day between, and from its
            // start to 86,399,999 ms (24 h less 1 ms) after Helpers.parseDayStart(startDay).
            for (int recordIndex = this.reports.size() - 1; recordIndex >= 0; recordIndex--) {
                String endDay = Helpers.formatDay(this.reports.get(recordIndex).endTime);
                String startDay = Helpers.formatDay(this.reports.get(recordIndex).startTime);
                if (datesInRange.get(dayIndex).equalsIgnoreCase(endDay)) {
                    if (Helpers.isSameDay(this.reports.get(recordIndex).startTime, this.reports.get(recordIndex).endTime)) {
                        addTimeRange(this.reports.get(recordIndex).startTime, this.reports.get(recordIndex).endTime, this.reports.get(recordIndex));
                    } else {
                        try {
                            addTimeRange(Helpers.parseDayStart(endDay), this.reports.get(recordIndex).endTime, this.reports.get(recordIndex));
                            // Starts 1 ms before the end day's midnight, credits that whole
                            // earlier day, then steps to 1 ms before that day's midnight, and
                            // stops once the label reaches the start day. For a report from late
                            // on day one to early on day three, the end piece, all of day two and
                            // the start piece are credited. For adjacent days the loop body never
                            // runs.
                            for (long dayEnd = Helpers.parseDayStart(endDay) - 1; !Helpers.formatDay(dayEnd).equals(startDay); dayEnd = Helpers.parseDayStart(Helpers.formatDay(dayEnd)) - 1) {
                                addTimeRange(Helpers.parseDayStart(Helpers.formatDay(dayEnd)), dayEnd, this.reports.get(recordIndex));
                            }
                            addTimeRange(this.reports.get(recordIndex).startTime, (Helpers.parseDayStart(startDay) + 86400000) - 1, this.reports.get(recordIndex));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            dayIndex--;
        }
        StringBuilder sizeMessage = new StringBuilder("dayInfos size = ");
        sizeMessage.append(this.dayStats.size());
        Log.d("TAG", sizeMessage.toString());
        // Empty entries were appended newest first, and entries touched by addTimeRange moved to
        // the end. Reversing therefore puts the touched days first and the empty days in
        // oldest-first order.
        Collections.reverse(this.dayStats);
        this.dayStatsLiveData.setValue(this.dayStats);
    }

    // Adds the range to the record of the day of its end time, replacing that day's record with the summed one.
    public final void addTimeRange(long start, long end, TrackingRecord trackingRecord) {
        // Reports with type 950 or above count as active time, and the rest as light time. For
        // example, type 1000, not paused, from 10:00 to 10:30 gives 1,800,000 active ms and 0
        // light ms.
        long activeMillis = trackingRecord.type >= 950 ? this.paused ? 60000 : end - start : 0;
        long lightMillis = trackingRecord.type >= 950 ? 0 : this.paused ? 60000 : end - start;
        String day = Helpers.formatDay(end);
        int lightCalories = 0;
        double score = 0.0d;
        int activeCalories = 0;
        int foundIndex = -1;
        // Assumes at most one entry per day. The running light and active totals are read back
        // from an entry's lightMillis and activeMillis.
        for (ActivityRecord dayRecord : this.dayStats) {
            if (day.equalsIgnoreCase(dayRecord.day)) {
                lightCalories = dayRecord.lightCalories + AppUtils.calcLightCalories(trackingRecord.weight, trackingRecord.height, lightMillis, trackingRecord.count, trackingRecord.name, trackingRecord.tag);
                activeCalories = dayRecord.activeCalories + AppUtils.calcActiveCalories(trackingRecord.weight, trackingRecord.height, activeMillis, trackingRecord.count, trackingRecord.name, trackingRecord.tag);
                double previousScore = dayRecord.score;
                double weight = trackingRecord.weight;
                double height = trackingRecord.height;
                // Zero weight or height gives a zero score, which keeps the 1/height term from
                // dividing by zero.
                if (weight == 0.0d || height == 0.0d) {
                    score = 0.0d;
                } else {
                    // Only this piece is scored here: its combined light and active calories are
                    // divided by a term built from weight and height. The day's earlier score is
                    // added afterwards.
                    score = (AppUtils.calcLightCalories(weight, height, lightMillis, trackingRecord.count, trackingRecord.name, trackingRecord.tag) + AppUtils.calcActiveCalories(weight, height, activeMillis, trackingRecord.count, trackingRecord.name, trackingRecord.tag)) / ((1.7986028544000003d / height * 0.01d * 0.029d * weight + 0.035d * weight) * 12.427423844746677d);
                }
                // A negative piece score is floored at zero so it cannot lower the day's total.
                if (score <= 0.0d) {
                    score = 0.0d;
                }
                score += previousScore;
                lightMillis += dayRecord.lightMillis;
                activeMillis += dayRecord.activeMillis;
                foundIndex = this.dayStats.indexOf(dayRecord);
            }
        }
        // The old entry is removed and the summed one appended, so the touched day moves to the
        // end of the list. With no matching entry, an empty one is appended and the piece credited
        // to it.
        if (foundIndex < 0) {
            this.dayStats.add(new ActivityRecord(day, end, 0, 0, 0, 0, 0.0d));
            addTimeRange(start, end, trackingRecord);
            return;
        }
        this.dayStats.remove(foundIndex);
        // The replacement record takes this piece's end time as its time stamp.
        this.dayStats.add(new ActivityRecord(day, end, lightMillis, activeMillis, lightCalories, activeCalories, score));
    }

    /**
     * Credits only the newest report. A report that starts and ends on one day is credited as one
     * piece; otherwise it is credited as an end-day piece and a start-day piece. While paused,
     * each piece adds a flat minute whatever the report's length.
     */
    public void updateDayStats() {
        int last = this.reports.size() - 1;
        String endDay = Helpers.formatDay(this.reports.get(last).endTime);
        String startDay = Helpers.formatDay(this.reports.get(last).startTime);
        if (Helpers.isSameDay(this.reports.get(last).startTime, this.reports.get(last).endTime)) {
            Log.d("TAG", "isSameDay");
            addTimeRange(this.reports.get(last).startTime, this.reports.get(last).endTime, this.reports.get(last));
        } else {
            Log.d("TAG", "is not SameDay");
            try {
                addTimeRange(Helpers.parseDayStart(endDay), this.reports.get(last).endTime, this.reports.get(last));
                addTimeRange(this.reports.get(last).startTime, (Helpers.parseDayStart(startDay) + 86400000) - 1, this.reports.get(last));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // updateLiveData also carries weeks and months from the other update methods, so observers
        // receive whichever list changed last.
        this.updateLiveData.setValue(this.dayStats);
    }

    /** Requires non-empty dayStats: the newest day goes to its month. */
    public void updateMonthStats() {
        List<ActivityRecord> records = this.dayStats;
        updateMonthStats(records.get(records.size() - 1));
        this.updateLiveData.setValue(this.months);
    }

    /**
     * If the day's Helpers.getMonth value equals the last group's month, that day's slot is
     * replaced. Otherwise a new group is appended.
     */
    public void updateMonthStats(ActivityRecord activityRecord) {
        // Only the last group's month is compared, so days must arrive in time order for each
        // month to stay in one group.
        int monthKey = Helpers.getMonth(activityRecord.startTime);
        int dayOfMonth = Helpers.getDayOfMonth(activityRecord.startTime);
        if (!this.months.isEmpty() && monthKey == this.months.get(this.months.size() - 1).month) {
            this.months.get(this.months.size() - 1).records[dayOfMonth - 1] = activityRecord;
        } else {
            Calendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTimeInMillis(activityRecord.startTime);
            // The array has 28 to 31 slots. The result of Helpers.getDayOfMonth is used as a
            // 1-based index into it.
            int actualMaximum = gregorianCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            ActivityRecord[] activityRecordArr = new ActivityRecord[actualMaximum];
            // Slots other than this day hold blank records rather than null.
            for (int day = 0; day < actualMaximum; day++) {
                activityRecordArr[day] = new ActivityRecord("", 0, 0, 0, 0, 0, 0.0d);
                if (dayOfMonth - 1 == day) {
                    activityRecordArr[day] = activityRecord;
                }
            }
            this.months.add(new RecordGroup(monthKey, activityRecordArr));
        }
    }

    /** Requires non-empty dayStats: the newest day goes to its week. */
    public void updateWeekStats() {
        List<ActivityRecord> records = this.dayStats;
        updateWeekStats(records.get(records.size() - 1));
        this.updateLiveData.setValue(this.weeks);
    }

    /**
     * If the day's week equals the last holder's week, that day's slot is replaced. Otherwise a new
     * week is appended.
     */
    public void updateWeekStats(ActivityRecord activityRecord) {
        // The week number follows French locale week rules, with Monday as the first day. The u
        // field gives 1 for Monday through 7 for Sunday, so Monday fills slot 0.
        String week = new SimpleDateFormat("w", Locale.FRANCE).format(new Date(activityRecord.startTime));
        int dayOfWeek = Integer.parseInt(new SimpleDateFormat("u", Locale.getDefault()).format(new Date(activityRecord.startTime)));
        if (!this.weeks.isEmpty() && week.equalsIgnoreCase(this.weeks.get(this.weeks.size() - 1).week)) {
            this.weeks.get(this.weeks.size() - 1).records[dayOfWeek - 1] = activityRecord;
        } else {
            ActivityRecord[] activityRecordArr = new ActivityRecord[7];
            for (int day = 0; day < 7; day++) {
                activityRecordArr[day] = new ActivityRecord("", 0, 0, 0, 0, 0, 0.0d);
                if (dayOfWeek - 1 == day) {
                    activityRecordArr[day] = activityRecord;
                }
            }
            this.weeks.add(new RecordHolder(week, activityRecordArr));
        }
    }

    /** Fills weeks and months anew from every day of dayStats and posts both lists. */
    public void loadPeriodStats() {
        this.weeks.clear();
        this.months.clear();
        // Days are grouped in list order, and each is compared only to the last holder and group,
        // so dayStats should be in time order here.
        for (ActivityRecord day : this.dayStats) {
            updateWeekStats(day);
            updateMonthStats(day);
        }
        this.weekStatsLiveData.setValue(this.weeks);
        this.monthStatsLiveData.setValue(this.months);
    }

    public void restoreSessions(String json) {
        List<TrackingRecord> list = new Gson().fromJson(json, new TypeToken<List<TrackingRecord>>() {

        }.getType());
        this.reports = list;
        // Gson yields null for empty input. That case becomes an empty mutable list so
        // loadDayStats can append to it.
        if (list == null) {
            this.reports = new ArrayList<>();
        }
    }
}
