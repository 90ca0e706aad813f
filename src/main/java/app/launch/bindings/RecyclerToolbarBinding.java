/*
 * Groups a screen's title, close button, subtitle, list and three lower text views with the root,
 * mapping positional constructor arguments onto named fields.
 */
package app.launch.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding {
    public final ConstraintLayout rootView;
    public final TextView bottomLeft;
    public final TextView bottomRight;
    public final ImageButton closeButton;
    public final TextView ledLevel;
    public final RecyclerView listView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * By position, textView goes to titleView, titleView2 to closeButton, textView2 to
     * subtitleView, recyclerView to listView, textView4 to ledLevel, view3 to bottomLeft and
     * textView5 to bottomRight. view, view2 and textView3 are dropped.
     */
    public RecyclerToolbarBinding(ConstraintLayout rootView, TextView textView, ImageButton titleView2, TextView textView2, View view, View view2, TextView textView3, RecyclerView recyclerView, TextView textView4, TextView view3, TextView textView5) {
        this.rootView = rootView;
        this.titleView = textView;
        this.closeButton = titleView2;
        this.subtitleView = textView2;
        this.listView = recyclerView;
        this.ledLevel = textView4;
        this.bottomLeft = view3;
        this.bottomRight = textView5;
    }
}
