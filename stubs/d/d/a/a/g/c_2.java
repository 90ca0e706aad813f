// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight) under its
// obfuscated name d.d.a.a.g.c_2: the entry a tap picked (x, y, and which data set).
package d.d.a.a.g;

public class c_2 {
    public final float x;
    public final float y;
    public final int dataSetIndex;

    public c_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
