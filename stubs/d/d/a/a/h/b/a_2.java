// Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting.interfaces.datasets) under
// its obfuscated name d.d.a.a.h.b.a_2.
package d.d.a.a.h.b;

public interface a_2 {
}
