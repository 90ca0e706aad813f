/*
 * Bundles a root layout, a line chart and its title view. Every argument is stored unchanged, so
 * callers configure the chart through lineChart.
 */
package app.launch.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

public final class LineChartBinding {
    public final LineChart lineChart;
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public LineChartBinding(ConstraintLayout rootView, LineChart lineChart, TextView titleView) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.titleView = titleView;
    }
}
