package app.ui.widget.seekbar;

import com.evvedor.standuppls.view.component.rangeseekbar.RangeSeekBar;

/**
 * Change listener of a RangeSeekBar: told when a thumb's value changes, by the user or by code.
 */
public interface ThumbMarker {
    void onRangeSelected(RangeSeekBar seekBar, boolean isFromUser);
}
