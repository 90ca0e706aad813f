// Stand-in for MPAndroidChart's YAxis under its real name; the obfuscated d.d.a.a.d.j is the same axis.
package com.github.mikephil.charting.components;

public class YAxis extends d.d.a.a.d.j {
}
