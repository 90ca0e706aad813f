// Stand-in for MPAndroidChart's LineDataSet: a line through its entries, with its mode, circles at
// the points or not, and its width in dp.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Only LINEAR; MPAndroidChart also has stepped and bezier modes.
     */
    public enum Mode { LINEAR }

    private Mode mMode = Mode.LINEAR;
    private boolean mDrawCircles = true;
    private float mLineWidth = 2.5f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setLineWidth(float width) {
        // Uncapped; MPAndroidChart caps it at 10 dp.
        mLineWidth = width;
    }

    /** In dp; the chart turns it into pixels when it draws. */
    @Override
    public float getLineWidth() {
        return mLineWidth;
    }
}
