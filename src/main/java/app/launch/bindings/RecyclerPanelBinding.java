package app.launch.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final RecyclerView listView;
    public final RecyclerView detailList;

    /**
     * Only four views are stored. Position, not parameter name, decides which view lands in each
     * field.
     */
    public RecyclerPanelBinding(ConstraintLayout rootView, TextView textView, ImageView imageView2, View view, View view2, TextView textView2, RecyclerView recyclerView, TextView textView3, RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.imageView = imageView2;
        // recyclerView becomes listView and recyclerView2 becomes detailList; swapping the
        // arguments swaps the lists.
        this.listView = recyclerView;
        this.detailList = recyclerView2;
    }
}
