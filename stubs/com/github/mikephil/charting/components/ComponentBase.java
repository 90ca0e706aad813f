// Stand-in for MPAndroidChart's ComponentBase: a = enabled (drawn), e = text colour.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean a = true;
    public int e = 0xFF000000;
}
