// Stand-in for MPAndroidChart's IDataSet: a data set as a chart reads it, its entries and its look.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    int getValueTextColor(int index);

    boolean isDrawValuesEnabled();
}
