// Stand-in for MPAndroidChart's IBarDataSet: a data set of bars, with the alpha of the shade over a
// highlighted bar.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    int getHighLightAlpha();
}
