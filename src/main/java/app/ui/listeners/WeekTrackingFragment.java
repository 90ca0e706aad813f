/*
 * Fragment that draws one week of sitting and standing totals as a stacked bar chart. It reads the
 * week list from the tracking activity when its view is created and takes the week index from its
 * "fragment_pos" argument. showWeekChart builds the bars and styles the chart, in minutes or
 * calories as the preference store's tracking unit says. buildBarEntries also fills barValues,
 * which the chart marker reads for its text.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launch.bindings.BarChartBinding;
import app.launch.record.RecordHolder;
import app.ui.widget.BarMarkerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.TrackingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for displaying week based record chart.
 */

public class WeekTrackingFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * One bar per weekday, so each week's records array and the week_chart string array need at
     * least 7 items.
     */
    public static final int ENTRY_COUNT = 7;

    /**
     * This is the activity's list reference as of onViewCreated; if the activity later gets a new
     * list, this field keeps the old one until the view is recreated.
     */
    public List<RecordHolder> weekRecords;

    /**
     * The same list is handed to BarMarkerView, so refilling it in buildBarEntries updates what
     * the marker reads.
     */
    public final List<float[]> barValues = new ArrayList<>();

    public BarChartBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_week_tracking, container, false);
        // The id being looked up is tracked so the exception below names the first missing view.
        int i = R.id.bar_chart;
        BarChart barChart = view.findViewById(R.id.bar_chart);
        if (barChart != null) {
            i = R.id.unit;
            TextView textView = view.findViewById(R.id.unit);
            if (textView != null) {
                binding = new BarChartBinding((ConstraintLayout) view, barChart, textView);
                return view;
            }
        }
        // Reached only if a required view is missing from the layout; a message naming the view's
        // resource is easier to act on than a later null access.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The "fragment_pos" argument is required; without arguments getArguments returns null and
        // this line throws.
        int position = getArguments().getInt("fragment_pos");

        TrackingActivity activity = (TrackingActivity) requireActivity();
        // The host must be a TrackingActivity, or this cast throws ClassCastException.
        weekRecords = activity.holderRecords;

        binding.barChart.setDescription(null);
        binding.barChart.setBackgroundColor(resolveColor(R.color.transparent));
        binding.barChart.setScaleEnabled(false);
        binding.barChart.setDoubleTapToZoomEnabled(false);

        binding.barChart.setDragDecelerationEnabled(false);
        // Values are turned off later through setDrawValues(false), so this setting only matters
        // if values are shown again.
        binding.barChart.setDrawValueAboveBar(false);

        binding.barChart.getLegend().setEnabled(false);
        // A tap highlights the whole stacked bar rather than a single segment, so the marker
        // covers both values.
        binding.barChart.setHighlightFullBarEnabled(true);

        showWeekChart(position);
    }


    /**
     * Shows the weekly record on the attached {@link BarChart}.
     */
    public void showWeekChart(int weekPosition) {
        // Unit 1 labels the axis in minutes and any other value in calories, matching the branch
        // in buildBarEntries.
        binding.titleView.setText(getString(preferenceStore.getTrackingDataUnit() == 1 ? R.string.min : R.string.cal_2));
        BarChart barChart = binding.barChart;
        // The label is null; the legend is turned off, so no label is shown.
        BarDataSet barDataSet = new BarDataSet(buildBarEntries(weekPosition), null);

        // In a stacked bar the colors follow stack order, so blue marks the first value (standing)
        // and green the second (sitting).
        int[] colors = {resolveColor(R.color.blue_6), resolveColor(R.color.green_1)};
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            colorList.add(colors[i]);
        }
        barDataSet.setColors(colorList);

        int valueTextColor = resolveColor(R.color.white);
        barDataSet.setValueTextColor(valueTextColor);

        // Alpha 0 makes the highlight invisible, so a tap shows only the marker.
        barDataSet.setHighLightAlpha(0);
        barDataSet.setDrawValues(false);


        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        // Each bar takes half of one x step, leaving gaps between days.
        barData.setBarWidth(0.5f);
        barChart.setData(barData);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The formatter gets the week index so it can label the bars of this week.
        xAxis.setValueFormatter(new ChartAxisFormatter(this, weekPosition));

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        // Both y axes start at 0; the left axis is hidden, so the right one shows the scale.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setEnabled(false);

        YAxis axisRight = barChart.getAxisRight();
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0f);

        int white = resolveColor(R.color.white);
        xAxis.setTextColor(white);
        axisRight.setTextColor(white);

        // A new marker is set on each call, and it shares barValues with this fragment.
        binding.barChart.setMarker(new BarMarkerView(requireContext(), barValues));

        // invalidate makes the chart redraw with the new data.
        binding.barChart.invalidate();
    }

    /**
     * Creates bar entries for the selected week's records and fills the marker values.
     *
     * @param weekPosition is the pager position of the week page.
     * @return list of {@link BarEntry} to show on bar chart.
     */
    public final List<BarEntry> buildBarEntries(int weekPosition) {
        String[] days = getResources().getStringArray(R.array.week_chart);
        List<BarEntry> entries = new ArrayList<>();
        // The list is cleared first, so repeated calls keep one pair per day and index i matches
        // bar x = i.
        barValues.clear();

        int sitting;
        int standing;
        for (int i = 0; i < ENTRY_COUNT; i++) {
            if (preferenceStore.getTrackingDataUnit() == 1) {
                // Integer division turns milliseconds into whole minutes, cutting off the
                // remainder: 150000 ms gives 2 minutes.
                sitting = (int) (weekRecords.get(weekPosition).records[i].lightMillis / 60000L);
                standing = (int) (weekRecords.get(weekPosition).records[i].activeMillis / 60000L);
            } else {
                // Any unit other than 1 uses the stored calorie counts unchanged.
                sitting = weekRecords.get(weekPosition).records[i].lightCalories;
                standing = weekRecords.get(weekPosition).records[i].activeCalories;
            }
            // The marker gets the same pair as the bar, standing first.
            barValues.add(new float[]{standing, sitting});

            // The x value is the day index 0 to 6, and the day name from week_chart is attached as
            // the entry's data.
            entries.add(new BarEntry(i, new float[]{standing, sitting}, days[i]));
        }

        return entries;
    }

    public final int resolveColor(int colorId) {
        // A null theme is passed, so the color comes straight from resources with no theme
        // attributes.
        return getResources().getColor(colorId, null);
    }

}
