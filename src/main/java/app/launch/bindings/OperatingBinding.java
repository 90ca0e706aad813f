/*
 * Holds the operating screen's views, handed in already found, so listeners and observers can
 * reach them through one object; OperatingStatusObserver writes the height text into tvHeight.
 */
package app.launch.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvedor.standuppls.view.component.ScaleView;

public final class OperatingBinding {
    public final TextView tvHeight;
    public final View infoPanel;
    public final TextView rawDataText;
    public final ScaleView scaleView;
    public final Button upButton;
    public final Button downButton;
    public final Button m1Button;
    public final Button m2Button;
    public final Button setButton;
    public final View upperIndicator;
    public final View lowerIndicator;
    public final Button settingsButton;
    public final Button trackingButton;

    /**
     * Parameters come in layout order, not field order. Callers must pass each view in its own
     * slot, because swapping two Buttons still compiles but wires the wrong one. Every field is
     * final and is set only here.
     */
    public OperatingBinding(Button settingsButton, TextView tvHeight, Button trackingButton, View infoPanel, TextView rawDataText, ScaleView scaleView, Button upButton, View upperIndicator, Button m1Button, Button setButton, Button m2Button, View lowerIndicator, Button downButton) {
        this.settingsButton = settingsButton;
        this.tvHeight = tvHeight;
        this.trackingButton = trackingButton;
        this.infoPanel = infoPanel;
        this.rawDataText = rawDataText;
        this.scaleView = scaleView;
        this.upButton = upButton;
        this.upperIndicator = upperIndicator;
        this.m1Button = m1Button;
        this.setButton = setButton;
        this.m2Button = m2Button;
        this.lowerIndicator = lowerIndicator;
        this.downButton = downButton;
    }
}
