package app.ui.listeners;

import b.a.e.a_2;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingResultObserver implements b.a.e.b_2 {
  public final OperatingActivity activity;

  public OperatingResultObserver(OperatingActivity paramOperatingActivity) {
    this.activity = paramOperatingActivity;
  }
  
  @Override
  public final void a(Object paramObject) {
    OperatingActivity operatingActivity = this.activity;
    // The value must be an a_2, and its b field holds the result code.
    a_2 result = (a_2)paramObject;
    // -1 is RESULT_OK
    if (result.b == -1) {
      // Any other result code leaves resultMessage unchanged.
      operatingActivity.resultMessage = "";
    }
  }
}
