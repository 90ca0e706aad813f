// Stand-in for MPAndroidChart's ComponentBase: whether the component is drawn (setEnabled) and the
// colour of its text (setTextColor).
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
