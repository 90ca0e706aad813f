// Stand-in for MPAndroidChart's AxisBase: f = label formatter, o = label count, q = draw grid lines,
// e(min) = setAxisMinimum(min).
package com.github.mikephil.charting.components;

import d.d.a.a.f.d_2;

public class AxisBase extends ComponentBase {
    public d_2 f = new d_2();
    public int o = 6;
    public boolean q = true;
    public boolean customMinimum;
    public float minimum;

    public void e(float min) {
        customMinimum = true;
        minimum = min;
    }
}
