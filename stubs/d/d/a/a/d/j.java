// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components) under its obfuscated
// name d.d.a.a.d.j.
package d.d.a.a.d;

import com.github.mikephil.charting.components.AxisBase;

public class j extends AxisBase {
}
