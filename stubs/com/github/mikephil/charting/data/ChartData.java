// Stand-in for MPAndroidChart's ChartData: the data sets a chart draws, and their ranges.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public final List<DataSet<?>> sets = new ArrayList<>();

    public float xMin() {
        float min = Float.MAX_VALUE;
        for (DataSet<?> set : sets) {
            for (d.d.a.a.e.j entry : set.entries) {
                min = Math.min(min, entry.k());
            }
        }
        return min == Float.MAX_VALUE ? 0 : min;
    }

    public float xMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet<?> set : sets) {
            for (d.d.a.a.e.j entry : set.entries) {
                max = Math.max(max, entry.k());
            }
        }
        return max == -Float.MAX_VALUE ? 0 : max;
    }

    public float yMin() {
        float min = 0;
        for (DataSet<?> set : sets) {
            for (d.d.a.a.e.j entry : set.entries) {
                min = Math.min(min, entry.j());
            }
        }
        return min;
    }

    public float yMax() {
        float max = 0;
        for (DataSet<?> set : sets) {
            for (d.d.a.a.e.j entry : set.entries) {
                max = Math.max(max, entry.j());
            }
        }
        return max;
    }
}
