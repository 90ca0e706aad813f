// Stand-in for MPAndroidChart's Description: a text the chart draws in its bottom right corner.
// The stand-in charts start without one, and the files set none (setDescription(null)).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }
}
