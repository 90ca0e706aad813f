// Stand-in for MPAndroidChart's BarEntry: a bar at x stacked from its values (getYVals()), with y
// their sum, and a data object.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] mYVals;

    public BarEntry(float x, float[] vals, Object data) {
        super(x, calcSum(vals), data);
        mYVals = vals;
    }

    public float[] getYVals() {
        return mYVals;
    }

    private static float calcSum(float[] vals) {
        float total = 0;
        // A null array throws; MPAndroidChart counts it as 0.
        for (float value : vals) {
            total += value;
        }
        return total;
    }
}
