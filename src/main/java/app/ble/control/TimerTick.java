/*
 * Advances the newest report one minute at a time while the view model is paused, reposting itself
 * on the view model's handler. The first run extends the report's end to the next whole minute of
 * the newest day's tracked time. The second run credits that time, and later runs add a minute,
 * credit it, and refresh week or month data according to mode. When paused is false at run time,
 * it unschedules itself, resets tickCount and drops the handler, so a new handler must be set
 * before it is posted again.
 */
package app.ble.control;

import android.util.Log;

import app.launch.record.TrackingRecord;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimerTick implements Runnable {
    public final StatsViewModel viewModel;

    public TimerTick(StatsViewModel statsViewModel) {
        this.viewModel = statsViewModel;
    }

    @Override
    public void run() {
        long delay;
        if (this.viewModel.paused) {
            int count = this.viewModel.tickCount + 1;
            this.viewModel.tickCount = count;
            if (count == 1) {
                // First tick: wait only until the tracked time reaches the next full minute.
                int last = this.viewModel.dayStats.size() - 1;
                long lightRemainder = this.viewModel.dayStats.get(last).lightMillis % 60000;
                long activeRemainder = this.viewModel.dayStats.get(last).activeMillis % 60000;
                // A desk level of 950 or above uses the active remainder. With 125,000 light ms
                // the remainder is 5,000 and the wait is 55,000 ms. A zero remainder waits a full
                // 60,000 ms.
                long diffMillis = 60000 - (this.viewModel.preferenceStore.getDeskLevel() >= 950 ? activeRemainder : lightRemainder);
                StringBuilder message = new StringBuilder("diff_millis = ");
                message.append(diffMillis / 1000);
                Log.d("TAG", message.toString());
                List<TrackingRecord> list = this.viewModel.reports;
                // The newest report's end is pushed forward by the same wait, keeping it in step
                // with the next run.
                list.get(list.size() - 1).endTime += diffMillis;
                delay = diffMillis;
            } else if (count == 2) {
                // The second run credits the newest report without extending it again.
                this.viewModel.updateDayStats();
                delay = 60000;
            } else {
                List<TrackingRecord> reports = this.viewModel.reports;
                // Later runs extend the report by a minute, credit it, then refresh the view that
                // mode selects.
                reports.get(reports.size() - 1).endTime += 60000;
                this.viewModel.updateDayStats();
                int mode = this.viewModel.mode;
                if (mode == 2) {
                    this.viewModel.updateWeekStats();
                } else if (mode == 3) {
                    this.viewModel.updateMonthStats();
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
        // Reached when paused is false. This clears pending runs and the tick count, so the next
        // start goes through the first-tick path.
        this.viewModel.handler.removeCallbacks(this);
        this.viewModel.tickCount = 0;
        this.viewModel.handler = null;
    }
}
