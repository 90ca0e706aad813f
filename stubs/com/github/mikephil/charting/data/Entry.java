// Stand-in for MPAndroidChart's Entry under its real name: a point (x, y) with a data object; the
// obfuscated d.d.a.a.e.j is the same entry.
package com.github.mikephil.charting.data;

public class Entry extends d.d.a.a.e.j {
    public Entry(float x, float y, Object data) {
        super(x, y, data);
    }
}
