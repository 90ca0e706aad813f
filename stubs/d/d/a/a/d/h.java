// Stand-in for MPAndroidChart's MarkerView (com.github.mikephil.charting.components) under its
// obfuscated name d.d.a.a.d.h: a view inflated from a layout that the chart draws at a tapped entry.
// a(entry, highlight) = refreshContent (lays the view out again), getOffset() = where it is drawn
// from the entry's point.
package d.d.a.a.d;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import d.d.a.a.g.c_2;
import d.d.a.a.l.d_2;

public class h extends RelativeLayout {
    public h(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void a(d.d.a.a.e.j entry, c_2 highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public d_2 getOffset() {
        return new d_2(0, 0);
    }

    public void draw(Canvas canvas, float posX, float posY) {
        d_2 offset = getOffset();
        int saved = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
