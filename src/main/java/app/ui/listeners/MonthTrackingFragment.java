/*
 * Draws one month of activity records as a two-line chart. onCreateView inflates the layout and
 * wraps its line chart and unit label in a binding. onViewCreated takes the month at the
 * fragment_pos argument from the tracking activity's grouped records and plots it. Day labels come
 * from that month's calendar, with only every fifth day and the last day shown. Both series use
 * minutes or calories according to the stored tracking unit.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.TrackingActivity;

import app.launch.record.ActivityRecord;
import app.launch.record.RecordGroup;
import app.launch.bindings.LineChartBinding;
import app.ui.widget.LineMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonthTrackingFragment extends BaseFragment {
    /**
     * Set in onCreateView; every later method reaches the chart and unit label through it, so they
     * must run after inflation.
     */
    public LineChartBinding binding;
    /**
     * One label per record of the shown month, mostly blank; it is rebuilt on each load and handed
     * to the axis formatter through this fragment.
     */
    public String[] dateLabels;
    /**
     * The tracking activity's own group list, held by reference; pos indexes into it.
     */
    public List<RecordGroup> monthRecords;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_month_tracking, container, false);
        // i holds the ID being checked, so the exception below can name whichever view was
        // missing.
        int i = R.id.line_chart;
        LineChart lineChart = rootView.findViewById(i);
        if (lineChart != null) {
            i = R.id.tv_unit;
            TextView titleView = rootView.findViewById(i);
            if (titleView != null) {
                this.binding = new LineChartBinding((ConstraintLayout) rootView, lineChart, titleView);
                return rootView;
            }
        }
        // Reached only when the chart or the unit label is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment must be created with arguments holding fragment_pos; without arguments this
        // call throws.
        int pos = getArguments().getInt("fragment_pos");
        // requireActivity() throws if the fragment is detached, and the cast assumes the host is a
        // TrackingActivity.
        this.monthRecords = ((TrackingActivity) requireActivity()).groupRecords;
        this.binding.lineChart.setDescription(null);
        this.binding.lineChart.setBackgroundColor(resolveColor(R.color.transparent));
        // Dragging, scaling and zoom are all off, so the chart always shows the whole month at
        // once.
        this.binding.lineChart.setDragEnabled(false);
        this.binding.lineChart.setScaleEnabled(false);
        this.binding.lineChart.setDoubleTapToZoomEnabled(false);
        this.binding.lineChart.setDragDecelerationEnabled(false);
        this.binding.lineChart.getLegend().setEnabled(false);
        loadChartData(pos);
    }

    /**
     * Rebuilds the labels, both data sets and the axis settings from monthRecords at pos each time
     * it runs.
     */
    public void loadChartData(int pos) {
        // Unit 1 plots minutes; any other unit plots the calorie fields.
        this.binding.titleView.setText(getString(this.preferenceStore.getTrackingDataUnit() == 1 ? R.string.min : R.string.cal_2));
        // One chart point per record, so the x values run from 0 to xMaxCount - 1.
        int xMaxCount = this.monthRecords.get(pos).records.length;
        // If every day is empty, timestamp stays 0 and the year is taken from Date(0) in the
        // default time zone.
        long timestamp = 0;
        // The year comes from the first day with data (empty days have time 0), in the device's locale.
        for (ActivityRecord record : this.monthRecords.get(pos).records) {
            if (record.startTime != 0) {
                timestamp = record.startTime;
                break;
            }
        }
        int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(timestamp)));
        // month is 1-based; Calendar months are 0-based, hence month - 1.
        int month = this.monthRecords.get(pos).month;
        String[] tempDateLabels = new String[xMaxCount];
        // Day without padding and two-digit month; for example, the third day of month 7 becomes
        // "3/07".
        SimpleDateFormat sdf = new SimpleDateFormat("d/MM", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        // clear() removes the current time fields, so the calendar starts at day 1 of the chosen
        // month and year.
        cal.clear();
        cal.set(year, month - 1, 1);
        // The month's length, 28 to 31.
        int calDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] calDayLabel = new String[calDays];
        for (int i = 0; i < calDays; i++) {
            // Each label is formatted before the calendar steps one day forward.
            calDayLabel[i] = sdf.format(cal.getTime());
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        // label the last day and every fifth day, leave the rest blank
        for (int i = 0; i < xMaxCount; i++) {
            // The last point always gets its date label.
            if (i == xMaxCount - 1) {
                tempDateLabels[i] = calDayLabel[i];
            } else if (i + 1 == xMaxCount - 1 || (i + 1) % 5 != 0) {
                tempDateLabels[i] = "";
            } else {
                tempDateLabels[i] = calDayLabel[i];
            }
        }
        this.dateLabels = tempDateLabels;
        ActivityRecord[] activityRecords = this.monthRecords.get(pos).records;
        ArrayList<Entry> standing = new ArrayList<>();
        for (int i = 0; i < activityRecords.length; i++) {
            if (this.preferenceStore.getTrackingDataUnit() == 1) {
                // activeMillis in whole minutes: 125,000 ms / 60,000 gives 2, because the integer
                // division drops the remainder.
                standing.add(new Entry(i, (int) (activityRecords[i].activeMillis / 60000L), this.dateLabels[i]));
            } else {
                standing.add(new Entry(i, activityRecords[i].activeCalories, this.dateLabels[i]));
            }
        }
        ArrayList<Entry> sitting = new ArrayList<>();
        for (int i = 0; i < activityRecords.length; i++) {
            if (this.preferenceStore.getTrackingDataUnit() == 1) {
                // lightMillis is converted the same way and feeds the second line.
                sitting.add(new Entry(i, (int) (activityRecords[i].lightMillis / 60000L), this.dateLabels[i]));
            } else {
                sitting.add(new Entry(i, activityRecords[i].lightCalories, this.dateLabels[i]));
            }
        }
        // The label is null; the legend was disabled in onViewCreated.
        LineDataSet standingDataSet = new LineDataSet(standing, null);
        LineDataSet.Mode lineMode = LineDataSet.Mode.LINEAR;
        standingDataSet.setMode(lineMode);
        standingDataSet.setLineWidth(1.0f);
        standingDataSet.setDrawCircles(false);
        standingDataSet.setDrawValues(false);
        standingDataSet.setHighLightColor(resolveColor(R.color.black));
        LineDataSet sittingDataSet = new LineDataSet(sitting, null);
        sittingDataSet.setMode(lineMode);
        sittingDataSet.setLineWidth(1.0f);
        sittingDataSet.setDrawCircles(false);
        sittingDataSet.setDrawValues(false);
        sittingDataSet.setHighLightColor(resolveColor(R.color.black));
        standingDataSet.setColor(resolveColor(R.color.blue_6));
        sittingDataSet.setColor(resolveColor(R.color.green_1));
        // The active-time data set is added first and the light-time one second.
        this.binding.lineChart.setData(new LineData(standingDataSet, sittingDataSet));
        // A new marker view is set on every load.
        this.binding.lineChart.setMarker(new LineMarkerView(requireContext()));
        this.binding.lineChart.invalidate();
        XAxis xAxis = this.binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // label count kept within 2..25
        int labelCount = this.dateLabels.length;
        // For example, a 31-record month asks for 25 labels, and a single record would still ask
        // for 2.
        if (labelCount > 25) {
            labelCount = 25;
        }
        xAxis.setLabelCount(labelCount >= 2 ? labelCount : 2);
        // Half a unit of padding on each side keeps the first and last points off the chart edges.
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        xAxis.setDrawGridLines(true);
        // The formatter receives this fragment, so dateLabels must already be set when the chart
        // draws.
        xAxis.setValueFormatter(new ProgramAxisFormatter(this));
        YAxis axisLeft = this.binding.lineChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0.0f);
        // The left axis is hidden but still gets minimum 0, like the right axis, which is the one
        // showing values.
        axisLeft.setEnabled(false);
        YAxis axisRight = this.binding.lineChart.getAxisRight();
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0.0f);
        xAxis.setTextColor(resolveColor(R.color.white));
        axisRight.setTextColor(resolveColor(R.color.white));
    }

    /**
     * Reads a color resource with no theme, using getColor(int, Theme), available from API 23.
     */
    public final int resolveColor(int colorId) {
        return getResources().getColor(colorId, null);
    }
}
