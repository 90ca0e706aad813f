// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data) under its obfuscated
// name d.d.a.a.e.c_2: a bar at x stacked from yVals, with a data object (c).
package d.d.a.a.e;

import com.github.mikephil.charting.data.Entry;

public class c_2 extends Entry {
    public final float[] yVals;

    public c_2(float x, float[] yVals, Object data) {
        super(x, sum(yVals), data);
        this.yVals = yVals;
    }

    public static float sum(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        return total;
    }
}
