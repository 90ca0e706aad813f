// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data) under its obfuscated name
// d.d.a.a.e.j: k() = getX(), j() = getY(), c = the data object it carries (getData()).
package d.d.a.a.e;

public class j {
    public float x;
    public float y;
    public Object c;

    public j(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.c = data;
    }

    public float k() {
        return x;
    }

    public float j() {
        return y;
    }
}
