// Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting.data): a list of entries with
// their look. a = colours (one per stacked value or per set), b = value text colours,
// j_3 = draw the values, t = highlight colour, m0(colour) = setColor(colour).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends d.d.a.a.e.j> {
    public final List<T> entries;
    public final String label;
    public List<Integer> a = new ArrayList<>();
    public List<Integer> b = new ArrayList<>();
    public boolean j_3 = true;
    public int t = 0xFFBBAAAA;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
        a.add(0xFF8CEAFF);
        b.add(0xFF000000);
    }

    public void m0(int color) {
        a = new ArrayList<>();
        a.add(color);
    }

    public int color(int index) {
        return a.get(index % a.size());
    }
}
