/*
 * When a range is selected on the bar, reads the first thumb's value as the sensitivity and
 * applies it through the sensitivity screen.
 */
package app.ui.listeners;

import android.util.Log;

import com.evvedor.standuppls.view.SensitivityActivity;
import com.evvedor.standuppls.view.component.rangeseekbar.RangeSeekBar;

import app.ui.widget.seekbar.ThumbMarker;

import app.indicator.IndicatorInfo;

public class SensitivityRangeListener implements ThumbMarker {
    public final SensitivityActivity activity;

    public SensitivityRangeListener(SensitivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeSelected(RangeSeekBar seekBar, boolean isFromUser) {
        IndicatorInfo[] states = this.activity.binding.rangeSeekBar.getRangeSeekBarState();
        // Only the first thumb is read, and its value is truncated to an int, so 3.9 becomes 3.
        this.activity.sensitivity = (int) states[0].value;
        Log.d(SensitivityActivity.TAG, "progressValue = " + this.activity.sensitivity);
        this.activity.applySensitivity();
    }
}
