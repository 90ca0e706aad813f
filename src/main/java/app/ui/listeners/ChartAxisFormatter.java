package app.ui.listeners;

import java.util.ArrayList;

public class ChartAxisFormatter extends d.d.a.a.f.d_2 {
    public final WeekTrackingFragment chart;
    public final int index;

    public ChartAxisFormatter(WeekTrackingFragment chart, int index) {
        this.chart = chart;
        this.index = index;
    }

    @Override
    public String b(float value) {
        WeekTrackingFragment chart = this.chart;
        int index = this.index;
        int i = WeekTrackingFragment.ENTRY_COUNT;

        // array of entries converted to ArrayList type
        ArrayList allEntries = (ArrayList) chart.buildBarEntries(index);

        // cast float to an integer
        int entryIndex = (int) value;

        // Entries are rebuilt on every call; truncation maps 2.7 to 2, and the index must be
        // within the list.
        return ((d.d.a.a.e.c_2) allEntries.get(entryIndex)).c.toString();
    }

}
