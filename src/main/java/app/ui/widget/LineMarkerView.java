package app.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.evvedor.standuppls.R;

import d.d.a.a.e.j;

/**
 * Shows the highlighted entry's value, truncated to an int.
 */
public class LineMarkerView extends d.d.a.a.d.h {

    public d.d.a.a.l.d_2 offset;
    public TextView valueText;

    public LineMarkerView(Context context) {
        super(context, R.layout.linechart_marker_view);
        valueText = (TextView) findViewById(R.id.highlight_value);
    }

    @Override
    public void a(j entry, d.d.a.a.g.c_2 highlight) {
        valueText.setText(String.valueOf((int) entry.j()));
        super.a(entry, highlight);
    }

    /**
     * Computed once and cached. Width 80 and height 40 give (-40, -40); before layout it stays at
     * zero.
     */
    @Override
    public d.d.a.a.l.d_2 getOffset() {
        if (offset == null) {
            offset = new d.d.a.a.l.d_2(-(getWidth() / 2), -getHeight());
        }
        return offset;
    }
}
