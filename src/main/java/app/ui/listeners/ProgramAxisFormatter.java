package app.ui.listeners;

public class ProgramAxisFormatter extends d.d.a.a.f.d_2 {
  public final MonthTrackingFragment labelSource;

  public ProgramAxisFormatter(MonthTrackingFragment paramMonthTrackingFragment) {
    labelSource = paramMonthTrackingFragment;
  }
  
  @Override
  public String b(float paramFloat) {
    // The axis value is truncated to an index and must be within dateLabels. For example, 2.7
    // reads index 2.
    return labelSource.dateLabels[(int)paramFloat];
  }
}
