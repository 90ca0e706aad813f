// Stand-in for MPAndroidChart's Legend: only switched off by the files (setEnabled(false)); the
// stand-in charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
