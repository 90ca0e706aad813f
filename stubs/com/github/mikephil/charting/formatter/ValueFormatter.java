// Stand-in for MPAndroidChart's ValueFormatter: getFormattedValue(value) = the text of a value;
// getAxisLabel(value, axis) = the text of an axis label, by default getFormattedValue(value).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
