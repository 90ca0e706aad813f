// Stand-in for SwipeRevealLayout's ViewBinderHelper: keeps each row's open/closed state by key, puts
// a bound (possibly recycled) layout back into the state saved for its key, and, when only one row
// may be open, closes the others as one opens or is dragged.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, Integer> mapStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> mapLayouts = new HashMap<>();
    private final Set<String> lockedSwipeSet = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout swipeLayout, String id) {
        if (swipeLayout.shouldRequestLayout()) {
            swipeLayout.requestLayout();
        }

        // Removing this layout from any old key first keeps a recycled layout registered under its
        // current key only.
        mapLayouts.values().remove(swipeLayout);
        mapLayouts.put(id, swipeLayout);
        swipeLayout.abort();
        swipeLayout.setDragStateChangeListener(state -> {
            mapStates.put(id, state);
            if (openOnlyOne && (state == SwipeRevealLayout.STATE_OPENING || state == SwipeRevealLayout.STATE_DRAGGING)) {
                closeOthers(id, swipeLayout);
            }
        });

        // A key seen for the first time is recorded as closed and handled like the stored states
        // closed, closing and dragging.
        if (!mapStates.containsKey(id)) {
            mapStates.put(id, SwipeRevealLayout.STATE_CLOSE);
            swipeLayout.close(false);
        } else {
            int state = mapStates.get(id);
            switch (state) {
                case SwipeRevealLayout.STATE_CLOSE:
                case SwipeRevealLayout.STATE_CLOSING:
                case SwipeRevealLayout.STATE_DRAGGING:
                    swipeLayout.close(false);
                    break;
                default:
                    swipeLayout.open(false);
            }
        }

        swipeLayout.setLockDrag(lockedSwipeSet.contains(id));
    }

    private void closeOthers(String id, SwipeRevealLayout swipeLayout) {
        for (Map.Entry<String, SwipeRevealLayout> row : mapLayouts.entrySet()) {
            if (!row.getKey().equals(id) && row.getValue() != swipeLayout) {
                row.getValue().close(true);
            }
        }
    }
}
