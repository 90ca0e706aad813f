// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data) under its obfuscated
// name d.d.a.a.e.a_2: the bar data sets; j = bar width in x units.
package d.d.a.a.e;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public class a_2 extends ChartData {
    public float j = 0.85f;

    public a_2(List<d.d.a.a.h.b.a_2> dataSets) {
        for (d.d.a.a.h.b.a_2 set : dataSets) {
            sets.add((DataSet<?>) set);
        }
    }
}
