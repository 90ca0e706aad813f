// Stand-in for MPAndroidChart's ColorTemplate: COLOR_NONE = the "no colour" value (the files read it
// and leave it unused).
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;
}
