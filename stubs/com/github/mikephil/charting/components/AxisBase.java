// Stand-in for MPAndroidChart's AxisBase: the label formatter, the label count, the grid lines, a
// custom axis minimum, and the space before the first and after the last entry, in x units.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    /**
     * One decimal, fixed; MPAndroidChart's axis works its decimals out from its range.
     */
    protected ValueFormatter mAxisValueFormatter = new DefaultAxisValueFormatter(1);
    protected int mLabelCount = 6;
    protected boolean mDrawGridLines = true;
    protected boolean mCustomAxisMin;
    protected float mAxisMinimum;
    protected float mSpaceMin;
    protected float mSpaceMax;

    /** A null formatter puts back the default one. */
    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f == null ? new DefaultAxisValueFormatter(1) : f;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    /** Kept within 2..25. */
    public void setLabelCount(int count) {
        if (count > 25) {
            count = 25;
        }
        if (count < 2) {
            count = 2;
        }
        mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    /**
     * Stays 0 until setAxisMinimum; MPAndroidChart fills it from the data when no custom minimum
     * is set.
     */
    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setSpaceMin(float spaceMin) {
        mSpaceMin = spaceMin;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMax(float spaceMax) {
        mSpaceMax = spaceMax;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }
}
