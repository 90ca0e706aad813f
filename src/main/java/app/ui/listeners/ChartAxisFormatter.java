/*
 * Labels chart axis values for one week of the tracking fragment, using the data object attached
 * to the bar entry at the value's index.
 */
package app.ui.listeners;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class ChartAxisFormatter extends ValueFormatter {
    public final WeekTrackingFragment fragment;
    public final int weekPosition;

    public ChartAxisFormatter(WeekTrackingFragment fragment, int weekPosition) {
        this.fragment = fragment;
        this.weekPosition = weekPosition;
    }

    @Override
    public String getFormattedValue(float value) {
        List<BarEntry> allEntries = fragment.buildBarEntries(weekPosition);

        // The value is truncated to an index, so 2.7 reads entry 2. The entries are rebuilt on
        // every call, and an index outside the list throws.
        return allEntries.get((int) value).getData().toString();
    }

}
