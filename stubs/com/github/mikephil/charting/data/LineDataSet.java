// Stand-in for MPAndroidChart's LineDataSet: a line through its entries. A = mode, H = draw circles
// at the points, r0(width) = setLineWidth(width in dp).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR }

    public Mode A = Mode.LINEAR;
    public boolean H = true;
    public float lineWidth = 2.5f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void r0(float width) {
        lineWidth = width;
    }
}
