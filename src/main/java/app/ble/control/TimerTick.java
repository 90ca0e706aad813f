package app.ble.control;

import android.util.Log;

import app.launch.record.TrackingRecord;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Reschedules itself while `paused` is set, advancing the last report's end time and the day
 * totals. Needs non-empty reports and dayStats and a non-null handler.
 */
public class TimerTick implements Runnable {
    public final StatsViewModel viewModel;

    public TimerTick(StatsViewModel statsViewModel) {
        this.viewModel = statsViewModel;
    }

    @Override
    public void run() {
        long delay;
        StatsViewModel statsViewModel = this.viewModel;
        if (statsViewModel.paused) {
            int count = statsViewModel.tickCount + 1;
            statsViewModel.tickCount = count;
            if (count == 1) {
                // First tick: wait only until the tracked time reaches the next full minute.
                int last = statsViewModel.dayStats.size() - 1;
                long lightRemainder = this.viewModel.dayStats.get(last).lightMillis % 60000;
                long activeRemainder = this.viewModel.dayStats.get(last).activeMillis % 60000;
                // Pads up to the next whole minute of the active or light total, using the same
                // 950 split as addTimeRange. A remainder of 25000 gives 35000; a remainder of 0
                // gives a full 60000.
                long diffMillis = 60000 - (this.viewModel.preferenceStore.getDeskLevel() >= 950 ? activeRemainder : lightRemainder);
                StringBuilder message = new StringBuilder("diff_millis = ");
                message.append(diffMillis / 1000);
                Log.d("TAG", message.toString());
                List<TrackingRecord> list = this.viewModel.reports;
                TrackingRecord trackingRecord = list.get(list.size() - 1);
                trackingRecord.endTime += diffMillis;
                delay = diffMillis;
            } else if (count == 2) {
                statsViewModel.updateDayStats();
                delay = 60000;
            } else {
                List<TrackingRecord> reports = statsViewModel.reports;
                TrackingRecord lastRecord = reports.get(reports.size() - 1);
                lastRecord.endTime += 60000;
                this.viewModel.updateDayStats();
                StatsViewModel model = this.viewModel;
                int mode = model.mode;
                // Mode 2 also refreshes weeks, mode 3 months.
                if (mode == 2) {
                    model.updateWeekStats();
                } else if (mode == 3) {
                    model.updateMonthStats();
                }
                delay = 60000;
            }
            this.viewModel.handler.postDelayed(this, delay);
            List<TrackingRecord> currentReports = this.viewModel.reports;
            Date date = new Date(currentReports.get(currentReports.size() - 1).endTime);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            Log.d("TAG", "startCal = " + instance.getTime().toString());
            return;
        }
        // Resets tickCount so a later run starts on the first-tick path. The handler is dropped,
        // so a restart needs a new one.
        statsViewModel.handler.removeCallbacks(this);
        this.viewModel.tickCount = 0;
        this.viewModel.handler = null;
    }
}
