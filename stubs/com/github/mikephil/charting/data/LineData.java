// Stand-in for MPAndroidChart's LineData: the line data sets of a LineChart.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData {
    public LineData(LineDataSet... dataSets) {
        sets.addAll(Arrays.asList(dataSets));
    }
}
