// Stand-in for MPAndroidChart's XAxis under its real name; the obfuscated d.d.a.a.d.i is the same
// axis, and XAxisPosition names the positions of its enum d.d.a.a.d.i.a_2.
package com.github.mikephil.charting.components;

public class XAxis extends d.d.a.a.d.i {
    public static final class XAxisPosition {
        public static final a_2 TOP = a_2.TOP;
        public static final a_2 BOTTOM = a_2.BOTTOM;
    }
}
