/*
 * Exposes the RangeSeekBar styleable array so the seek bar can read its XML attributes.
 */
package app.launch;

import com.evvedor.standuppls.R;

/**
 * The range seek bar's attributes, in R.styleable.RangeSeekBar's order.
 */
public class SeekBarStyles {
    public static final int[] styleable = R.styleable.RangeSeekBar;
}
