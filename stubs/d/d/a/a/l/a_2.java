// Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting.utils) under its
// obfuscated name d.d.a.a.l.a_2: a = the "no colour" value (the files read it and leave it unused).
package d.d.a.a.l;

public class a_2 {
    public static final int a = 0x00112233;
}
