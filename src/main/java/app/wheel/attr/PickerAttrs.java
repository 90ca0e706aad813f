/*
 * Holds one public constant, an array of seven attribute resource ids; the class has no methods or
 * state beyond it.
 */
package app.wheel.attr;

public final class PickerAttrs {
    // attribute resource ids
    public static final int[] AbstractWheelAdapter = {
            2130969725,
            2130969726,
            2130969727,
            2130969728,
            2130969729,
            2130969730,
            2130969731};
}
