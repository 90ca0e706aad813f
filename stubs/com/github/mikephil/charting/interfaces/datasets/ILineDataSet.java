// Stand-in for MPAndroidChart's ILineDataSet: a data set drawn as a line, with its width, its
// circles and the colour of the highlight line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getHighLightColor();
}
