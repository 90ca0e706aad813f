// Stand-in for the wheel-picker library's LineConfig: the lines above and below the selected row of
// a WheelView. b = colour, c = thickness in px (the names its obfuscated twin c.a.a.b.d_2 uses).
package wheel.picker.kit.base;

public class LineConfig {
    public int b = 0xFFDDDDDD;
    public float c = 1f;
}
