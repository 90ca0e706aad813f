package app.launch.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconRowBinding {
    public final ImageView iconView;
    public final LinearLayout container;
    public final ConstraintLayout rootView;

    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * iconView takes detailView and subtitleView takes valueView2, so field names differ from
     * parameter names.
     */
    public IconRowBinding(ConstraintLayout rootView, LinearLayout container, ImageView detailView, TextView titleView2, TextView valueView2) {
        this.rootView = rootView;
        this.container = container;
        this.iconView = detailView;
        this.titleView = titleView2;
        this.subtitleView = valueView2;
    }
}
