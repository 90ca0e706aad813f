/*
 * Chart marker that shows the highlighted entry's y value as a whole number and sits centred above
 * the point.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.evvedor.standuppls.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class LineMarkerView extends MarkerView {

    public MPPointF offset;
    public TextView valueText;

    public LineMarkerView(Context context) {
        super(context, R.layout.linechart_marker_view);
        valueText = findViewById(R.id.highlight_value);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The int cast truncates, so 12.9 shows as 12.
        valueText.setText(String.valueOf((int) entry.getY()));
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if (offset == null) {
            // Cached on first call: a 100 by 40 marker gets (-50, -40), half its width left and
            // its full height up.
            offset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return offset;
    }
}
