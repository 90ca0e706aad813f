// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting.utils) under its obfuscated
// name d.d.a.a.l.d_2: a point (the marker's offset).
package d.d.a.a.l;

public class d_2 {
    public float x;
    public float y;

    public d_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
