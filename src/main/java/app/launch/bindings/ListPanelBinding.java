package app.launch.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final TextView titleView;

    /**
     * Stores root, title and list. closeView and divider still fill their positions in the argument
     * list.
     */
    public ListPanelBinding(ConstraintLayout rootView, TextView titleView, TextView closeView, RecyclerView list, View divider) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.list = list;
    }
}
