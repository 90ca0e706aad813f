/*
 * Seeds saved spans, profile and tracking preferences, starts the app with a StandInDesk of the
 * chosen frame dialect and opens the tracking screen from the operating screen. It then checks the
 * day, week and month pages and the saved records. open builds the three-week data of the class
 * comment; connect and showTracking are also used directly, with one span from standing or none.
 * page shows a tab and pager position, tap brings up a chart's marker, and deskAt feeds a height
 * frame as if the desk had sent it. Unit 1 shows minutes and unit 2 shows calories.
 */
package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import app.launch.record.TrackingRecord;
import app.prefs.AppUtils;
import app.ui.listeners.DayTrackingFragment;
import app.ui.listeners.MonthTrackingFragment;
import app.ui.listeners.WeekTrackingFragment;
import app.ui.widget.BarMarkerView;
import app.ui.widget.LineMarkerView;

import com.evvedor.standuppls.AppHost;
import com.evvedor.standuppls.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInDesk;

/**
 * The tracking screen, opened from the operating screen with spans saved for three days: today,
 * a week ago and two weeks ago, each from 00:00 standing 20, 30 and 40 minutes, then 80 sitting,
 * for a 70 kg, 175 cm, 30-year-old male.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MIN = 60000;
    private final Context app = RuntimeEnvironment.getApplication();
    private final Calendar today = Calendar.getInstance();
    private AppHost host;
    private TrackingActivity screen;
    private long trackingSince;
    /** The profile saved, and how long tracking has run when the app starts. */
    private int age = 40;
    /**
     * These defaults match the records built by standing(); open overwrites them with 30, 70 and
     * 175 before connecting, to match its own records.
     */
    private float weight = 80, height = 180;
    /**
     * How long tracking has run when the app starts. It is 0 unless a test sets it, so the running
     * span starts at connect.
     */
    private long tracked;

    {
        // Truncates today to local midnight; every seeded span start is derived from it.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
    }

    private void open(int unit) {
        ArrayList<TrackingRecord> spans = new ArrayList<>();
        // Weeks are written oldest first. Standing lasts 40 - 10 * week minutes: 20 two weeks ago,
        // 30 a week ago and 40 today. Each sitting span starts where standing ends and lasts 80
        // minutes.
        for (int week = 2; week >= 0; week--) {
            Calendar day = (Calendar) today.clone();
            day.add(Calendar.DATE, -7 * week);
            long start = day.getTimeInMillis(), standing = (40 - 10 * week) * MIN;
            spans.add(new TrackingRecord(start, start + standing, 1000, 30, "male", "cm", 70, 175));
            spans.add(new TrackingRecord(start + standing, start + standing + 80 * MIN, 700, 30, "male", "cm", 70, 175));
        }
        age = 30;
        weight = 70;
        height = 175;
        showTracking(connect(unit, spans, StandInDesk.FRAMES_99));
    }

    /** The operating screen of a desk of the dialect, for a male profile. */
    private OperatingActivity connect(int unit, ArrayList<TrackingRecord> spans, int dialect) {
        AppUtils.writeFile(app, new Gson().toJson(spans), "trackingFile");
        AppUtils.writeFile(app, "[{\"name\":\"stand UP-1\",\"address\":\"C0:FF:EE:00:00:01\"}]", "devicesFile");
        // Computed just before the app starts, so tests can compare it with the saved span's
        // start.
        trackingSince = System.currentTimeMillis() - tracked;
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("profile_first_setting", false).putBoolean("auto_connect_device", true)
                .putLong("start_tracking_time", trackingSince).putInt("tracking_data_unit", unit)
                .putInt("age", age).putString("sex", "male").putString("measurements", "cm")
                .putFloat("weight", weight).putFloat("height", height).commit();
        host = AppHost.start();
        StandInDesk.putInRange(host.current(), "stand UP-1", "C0:FF:EE:00:00:01", dialect);
        // Five seconds for the desk to connect; the operating screen is then current.
        return (OperatingActivity) host.advance(5000).current();
    }

    private void showTracking(OperatingActivity operating) {
        operating.binding.trackingButton.performClick();
        screen = (TrackingActivity) host.advance(500).current();
    }

    /** One span standing, for a 40-year-old male of 80 kg and 180 cm. */
    private ArrayList<TrackingRecord> standing(long from, long to) {
        ArrayList<TrackingRecord> spans = new ArrayList<>();
        spans.add(new TrackingRecord(from, to, 1020, 40, "male", "cm", 80, 180));
        return spans;
    }

    /** The 0x99 desk reports its height in cm. */
    private void deskAt(int cm) {
        byte[] frame = {(byte) 0x99, 0x40, 0x01, (byte) cm, 0};
        // The checksum is the sum of the first four bytes kept to 7 bits. For 100 cm: (byte) 0x99
        // is -103, and -103 + 64 + 1 + 100 = 62, which & 0x7f stays 62.
        frame[4] = (byte) ((frame[0] + frame[1] + frame[2] + frame[3]) & 0x7f);
        app.sendBroadcast(new Intent("ACTION_DATA_AVAILABLE").putExtra("ACTION_EXTRA_DATA", frame));
        host.advance(100);
    }

    private <T> T page(int tab, int position) {
        screen.binding.tabs.getTabAt(tab).select();
        screen.binding.pager.setCurrentItem(position, false);
        host.advance(500);
        // A ViewPager2 FragmentStateAdapter tags each fragment "f" plus its item id, which here is
        // the position. The cast to the caller's type is unchecked.
        return (T) screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private void tap(BarLineChartBase<?> chart, float x) {
        // The chart area is measured first so the value-to-pixel mapping is current. Only
        // ACTION_UP is sent, at mid-height.
        chart.measureArea();
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart.xPx(x), chart.getHeight() / 2f, 0));
    }

    @Test
    public void openingTrackingSavesTheSpanSinceTrackingStarted() {
        open(1);
        ArrayList<TrackingRecord> saved = AppUtils.loadTrackingRecords(app);
        // The six seeded spans plus the one saved when the tracking screen opened.
        assertEquals(7, saved.size());
        TrackingRecord span = saved.get(6);
        assertEquals(trackingSince, span.startTime);
        assertEquals(screen.preferenceStore.getStartTrackingTime(), span.endTime);
        // The saved span takes type 720, and count and weight from the profile that open stored.
        assertEquals(720, span.type);
        assertEquals(30, span.count);
        assertEquals("male", span.name);
        assertEquals(70, span.weight, 0);
    }

    @Test
    public void dayPageShowsSittingAndStandingMinutes() {
        open(1);
        DayTrackingFragment day = page(0, 14);
        // Fifteen day pages cover two weeks ago through today inclusive, so position 14 is today.
        assertEquals(15, screen.pagerAdapter.getItemCount());
        // 40 min standing plus 80 min sitting gives 120 min in total; the progress ring shows the
        // 40 standing minutes.
        assertEquals("2 h 0 min", day.binding.valueView.getText().toString());
        assertEquals(40, day.binding.circularSeekBar.getProgress(), 0);
    }

    @Test
    public void dayPageShowsTheCaloriesOfTheFormulas() {
        open(2);
        DayTrackingFragment day = page(0, 14);
        // BMR 1700.7 kcal a day: 40 min standing (x2.3) give 108, 80 min sitting (x1.35) 127
        assertEquals("235", day.binding.valueView.getText().toString());
        assertEquals(108, day.binding.circularSeekBar.getProgress(), 0);
    }

    @Test
    public void theCurrentDayGrowsEveryMinute() {
        open(1);
        DayTrackingFragment day = page(0, 14);
        // One more minute of the running span is added to today while the page stays shown.
        host.advance(60000);
        assertEquals("2 h 1 min", day.binding.valueView.getText().toString());
    }

    @Test
    public void weekPagesStackStandingOnSittingWithTheMarkerOnTap() {
        open(1);
        // The weekday index counts from Monday as 0: Monday is DAY_OF_WEEK 2, so (2 + 5) % 7 = 0,
        // and Sunday is 1, giving 6.
        int weekday = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        for (int week = 0; week < 3; week++) {
            WeekTrackingFragment page = page(1, week);
            for (int i = 0; i < 7; i++) {
                float[] bar = page.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(i).getYVals();
                // Each bar stacks standing at index 0 and sitting at index 1. Page 0 is the oldest
                // week (20 min standing) and page 2 is this week (40 min).
                assertEquals(i == weekday ? 20 + 10 * week : 0, bar[0], 0);
                assertEquals(i == weekday ? 80 : 0, bar[1], 0);
            }
            tap(page.binding.barChart, weekday);
            BarMarkerView marker = (BarMarkerView) page.binding.barChart.getMarker();
            assertEquals(String.valueOf(20 + 10 * week), marker.standingText.getText().toString());
            assertEquals("80", marker.sittingText.getText().toString());
        }
        assertEquals(3, screen.pagerAdapter.getItemCount());
    }

    @Test
    public void monthPageDrawsStandingAndSittingLines() {
        open(1);
        // The last month page is the current month, and entries are indexed from 0 for day 1.
        int last = screen.groupRecords.size() - 1, day = today.get(Calendar.DAY_OF_MONTH) - 1;
        MonthTrackingFragment page = page(2, last);
        assertEquals(40, page.binding.lineChart.getData().getDataSetByIndex(0).getEntryForIndex(day).getY(), 0);
        assertEquals(80, page.binding.lineChart.getData().getDataSetByIndex(1).getEntryForIndex(day).getY(), 0);
        // The sitting line has one entry for every day of the month, empty days included.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), page.binding.lineChart.getData().getDataSetByIndex(1).getEntryCount());
        tap(page.binding.lineChart, day);
        assertEquals("40", ((LineMarkerView) page.binding.lineChart.getMarker()).valueText.getText().toString());
    }

    @Test
    public void deskHeightFollowsTheDesk() {
        open(1);
        deskAt(100);
        assertEquals("Desk height 100.0", screen.binding.deskLevel.getText().toString());
        // The stored desk level is in tenths of a centimetre: 100 cm is stored as 1000.
        assertEquals(1000, screen.preferenceStore.getDeskLevel());
    }

    @Test
    public void sittingAndStandingAreCutWhereTheDeskCrosses95Cm() {
        // 30 minutes at 72 cm, then the desk raised and the tracking screen open for 20 minutes
        tracked = 30 * MIN;
        OperatingActivity operating = connect(1, new ArrayList<>(), StandInDesk.FRAMES_99);
        View up = operating.binding.upButton;
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        host.advance(3000);
        up.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 1, 1, 0));
        showTracking(operating);
        // With no saved spans there is only today's day page, at position 0.
        DayTrackingFragment day = page(0, 0);
        assertEquals("30 min", day.binding.valueView.getText().toString());
        // The desk is raised before the screen opens, yet the earlier 30 minutes all count as
        // sitting and none as standing.
        assertEquals(0, day.binding.circularSeekBar.getProgress(), 0);
        host.advance(20 * MIN);
        assertEquals("50 min", day.binding.valueView.getText().toString());
        assertEquals(20, day.binding.circularSeekBar.getProgress(), 0);
        // lowered with this screen open, the desk's next minutes are sitting
        deskAt(70);
        host.advance(3 * MIN);
        assertEquals("53 min", day.binding.valueView.getText().toString());
        assertEquals(20, day.binding.circularSeekBar.getProgress(), 0);
    }

    @Test
    public void the9dDeskIsAskedForItsHeight() {
        OperatingActivity operating = connect(1, new ArrayList<>(), StandInDesk.FRAMES_9D);
        // the desk still on its way to M2 (100.5 cm) when the tracking screen opens
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("m2", 1005).commit();
        // The button gets ACTION_DOWN with no ACTION_UP, so it stays held while the tracking
        // screen opens.
        operating.binding.m2Button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        showTracking(operating);
        host.advance(4000);
        assertEquals("Desk height 100.0", screen.binding.deskLevel.getText().toString());
        assertEquals(1000, screen.preferenceStore.getDeskLevel());
    }

    @Test
    public void theUnitSwitchShowsCalories() {
        // The default profile of 40 years, 80 kg and 180 cm matches the record from standing(): 30
        // minutes standing from today's midnight.
        showTracking(connect(1, standing(today.getTimeInMillis(), today.getTimeInMillis() + 30 * MIN), StandInDesk.FRAMES_99));
        DayTrackingFragment day = page(0, 0);
        assertEquals("30 min", day.binding.valueView.getText().toString());
        screen.findViewById(R.id.tracking_unit).performClick();
        // The click switches the unit from 1 to 2 and stores it.
        assertEquals(2, screen.preferenceStore.getTrackingDataUnit());
        // The page is fetched again after the switch; 30 minutes standing for this profile shows
        // as 86.
        day = page(0, 0);
        assertEquals("86", day.binding.valueView.getText().toString());
    }

    @Test
    public void weekAndMonthShowTheDayTotalsAsSoonAsShown() {
        open(1);
        host.advance(3 * MIN);
        assertEquals("2 h 3 min", ((DayTrackingFragment) page(0, 14)).binding.valueView.getText().toString());
        int weekday = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        WeekTrackingFragment week = page(1, 2);
        // The three minutes since opening are added as sitting to today's week bar, 80 to 83, and
        // the month line gets the same total.
        assertEquals(83, week.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(weekday).getYVals()[1], 0);
        MonthTrackingFragment month = page(2, screen.groupRecords.size() - 1);
        assertEquals(83, month.binding.lineChart.getData().getDataSetByIndex(1).getEntryForIndex(today.get(Calendar.DAY_OF_MONTH) - 1).getY(), 0);
    }

    @Test
    public void aSpanOverSeveralMidnightsCreditsEachDayInDateOrder() {
        // from Sunday 23:30 two weeks ago to Tuesday 00:30 last week
        Calendar monday = (Calendar) today.clone();
        // Goes back to this week's Monday using the same weekday index, then 7 more days, to reach
        // last week's Monday.
        monday.add(Calendar.DATE, -7 - (today.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        Calendar tuesday = (Calendar) monday.clone();
        tuesday.add(Calendar.DATE, 1);
        // The span runs from Sunday 23:30 in the week before last to Tuesday 00:30 last week, 25
        // hours in all.
        long start = monday.getTimeInMillis() - 30 * MIN, end = tuesday.getTimeInMillis() + 30 * MIN;
        showTracking(connect(2, standing(start, end), StandInDesk.FRAMES_99));
        WeekTrackingFragment first = page(1, 0);
        // Three week pages run from the span's first week to the current one.
        assertEquals(3, screen.pagerAdapter.getItemCount());
        // The Sunday bar (index 6) on the first page gets 30 minutes, 86 kcal. Last week's Monday
        // gets a full day, 4129 kcal, and Tuesday gets 30 minutes, 86 kcal.
        assertEquals(86, first.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(6).getYVals()[0], 0);
        WeekTrackingFragment second = page(1, 1);
        assertEquals(4129, second.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getYVals()[0], 0);
        assertEquals(86, second.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(1).getYVals()[0], 0);
    }

    @Test
    public void doneReturnsOk() {
        open(1);
        screen.findViewById(R.id.done).performClick();
        // Done sets RESULT_OK and returns to the operating screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(host.advance(500).current() instanceof OperatingActivity);
    }
}
