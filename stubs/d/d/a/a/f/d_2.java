// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter) under its
// obfuscated name d.d.a.a.f.d_2: b(value) = getFormattedValue(value), the text of an axis label.
package d.d.a.a.f;

public class d_2 {
    public String b(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
