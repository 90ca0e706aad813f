// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components) under its obfuscated
// name d.d.a.a.d.i: D = label position (a_2 = XAxisPosition), v / w = space before the first and
// after the last entry, in x units.
package d.d.a.a.d;

import com.github.mikephil.charting.components.AxisBase;

public class i extends AxisBase {
    public enum a_2 { TOP, BOTTOM }

    public a_2 D = a_2.TOP;
    public float v;
    public float w;
}
