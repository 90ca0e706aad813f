package app.launch.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;

public final class BarChartBinding {
    public final BarChart barChart;
    public final ConstraintLayout rootView;
    public final TextView titleView;

    /**
     * titleView holds the only TextView, which comes after the root and the chart.
     */
    public BarChartBinding(ConstraintLayout rootView, BarChart barChart, TextView titleView) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.titleView = titleView;
    }
}
