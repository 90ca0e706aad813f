/*
 * Turns a desk level packet into a height. When the height is new, it stores it and refreshes the
 * height text and the views. Every packet clears the pending flag.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

import app.util.ProtocolUtil;

public final class OperatingDeskLevelCallback implements Observer {
  public final OperatingActivity activity;

  public OperatingDeskLevelCallback(OperatingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    byte[] data = (byte[]) obj;
    activity.levelPending = false;
    // The fourth byte times ten; for example, a byte value of 72 gives 720.
    int level = ProtocolUtil.byteToInt(data[3]) * 10;
    // Levels of 2550 and repeats of the current level are skipped, so the text and views change
    // only for a new level.
    if (level != 2550 && level != activity.currentLevel) {
      Log.d(OperatingActivity.TAG, "getDeskLevel     : " + level);
      activity.updateLevel(level);
      activity.binding.tvHeight.setText(activity.formatHeight(level));
      activity.updateViews();
    }
  }
}
