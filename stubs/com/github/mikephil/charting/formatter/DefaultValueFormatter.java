// Stand-in for MPAndroidChart's DefaultValueFormatter: the text of a value drawn at an entry; a
// whole number without decimals, any other value with the given number of digits.
package com.github.mikephil.charting.formatter;

public class DefaultValueFormatter extends ValueFormatter {
    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        // 5 gives "5"; MPAndroidChart gives "5.0" at one digit.
        return value == (int) value ? String.valueOf((int) value) : String.format("%." + digits + "f", value);
    }
}
