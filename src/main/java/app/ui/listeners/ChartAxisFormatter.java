package app.ui.listeners;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class ChartAxisFormatter extends ValueFormatter {
    public final WeekTrackingFragment chart;
    public final int index;

    public ChartAxisFormatter(WeekTrackingFragment chart, int index) {
        this.chart = chart;
        this.index = index;
    }

    @Override
    public String getFormattedValue(float value) {
        WeekTrackingFragment chart = this.chart;
        int index = this.index;
        int i = WeekTrackingFragment.ENTRY_COUNT;

        // array of entries converted to ArrayList type
        ArrayList allEntries = (ArrayList) chart.buildBarEntries(index);

        // cast float to an integer
        int entryIndex = (int) value;

        // Entries are rebuilt on every call; truncation maps 2.7 to 2, and the index must be
        // within the list.
        return ((BarEntry) allEntries.get(entryIndex)).getData().toString();
    }

}
