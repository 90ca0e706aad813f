/*
 * Chart axis formatter that truncates each axis value to an index into
 * MonthTrackingFragment.dateLabels, so 3.7 shows dateLabels[3]. An index past the array's end
 * throws.
 */
package app.ui.listeners;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class ProgramAxisFormatter extends ValueFormatter {
  public final MonthTrackingFragment labelSource;

  public ProgramAxisFormatter(MonthTrackingFragment fragment) {
    labelSource = fragment;
  }
  
  @Override
  public String getFormattedValue(float value) {
    return labelSource.dateLabels[(int) value];
  }
}
