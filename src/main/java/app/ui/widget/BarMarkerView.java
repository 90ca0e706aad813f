/*
 * Chart marker that shows two whole-number values for the highlighted entry, taken from the list
 * passed in, and sits centred above the touched point.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.evvedor.standuppls.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class BarMarkerView extends MarkerView {

    public MPPointF offset;
    public TextView standingText;
    public TextView sittingText;
    public List<float[]> values;

    public BarMarkerView(Context context, List<float[]> values) {
        super(context, R.layout.barchart_marker_view);
        standingText = findViewById(R.id.standing_highlight);
        sittingText = findViewById(R.id.sitting_highlight);
        this.values = values;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The entry's x, truncated, is the list index: x 3.0 reads values.get(3), whose element 0
        // fills the standing text and element 1 the sitting text.
        int index = (int) entry.getX();
        standingText.setText(String.valueOf((int) values.get(index)[0]));
        sittingText.setText(String.valueOf((int) values.get(index)[1]));
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if (offset == null) {
            // Computed on first call and cached, so later size changes are ignored: a 100 by 40
            // marker gets (-50, -40).
            offset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return offset;
    }
}
