// Stand-in for ViewBinderHelper's drag-state listener under its obfuscated name d.c.a.b_2: records
// the row's state under its key and, when only one row may be open, closes the others as this one
// opens or is dragged.
package d.c.a;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import java.util.Map;

public class b_2 implements SwipeRevealLayout.DragStateChangeListener {
    public final c_2 helper;
    public final String key;
    public final SwipeRevealLayout layout;

    public b_2(c_2 helper, String key, SwipeRevealLayout layout) {
        this.helper = helper;
        this.key = key;
        this.layout = layout;
    }

    @Override
    public void onDragStateChanged(int state) {
        helper.a.put(key, state);
        if (helper.d && (state == SwipeRevealLayout.STATE_OPENING || state == SwipeRevealLayout.STATE_DRAGGING)) {
            for (Map.Entry<String, SwipeRevealLayout> row : helper.b.entrySet()) {
                if (!row.getKey().equals(key) && row.getValue() != layout) {
                    row.getValue().e(true);
                }
            }
        }
    }
}
