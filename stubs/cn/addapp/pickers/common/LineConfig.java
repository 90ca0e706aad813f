// Stand-in for the cn.addapp android-pickers LineConfig: the lines above and below the selected row
// of a WheelView (colour, and thickness in px).
package cn.addapp.pickers.common;

public class LineConfig {
    private int color = 0xFFDDDDDD;
    private float thick = 1f;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getThick() {
        return thick;
    }

    public void setThick(float thick) {
        this.thick = thick;
    }
}
