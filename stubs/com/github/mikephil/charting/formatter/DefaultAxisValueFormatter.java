// Stand-in for MPAndroidChart's DefaultAxisValueFormatter: the label formatter an axis starts with;
// a whole number without decimals, any other value with the given number of digits.
package com.github.mikephil.charting.formatter;

public class DefaultAxisValueFormatter extends ValueFormatter {
    private final int digits;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        // 5 gives "5"; MPAndroidChart gives "5.0" at one digit.
        return value == (int) value ? String.valueOf((int) value) : String.format("%." + digits + "f", value);
    }
}
