// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data) under its obfuscated
// name d.d.a.a.e.b_2: bars; x = alpha of the shade over a highlighted bar.
package d.d.a.a.e;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public class b_2 extends DataSet<c_2> implements d.d.a.a.h.b.a_2 {
    public int x = 120;

    public b_2(List<c_2> entries, String label) {
        super(entries, label);
    }
}
