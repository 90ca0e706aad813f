package app.launch.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconRowBinding {
    public final ImageView imageView2;
    public final LinearLayout llMonSelected;
    public final ConstraintLayout rootView;

    public final TextView titleView;
    public final TextView valueView;

    /**
     * llMonSelected takes container and imageView2 takes detailView, so field names differ from
     * parameter names.
     */
    public IconRowBinding(ConstraintLayout rootView, LinearLayout container, ImageView detailView, TextView titleView2, TextView valueView2) {
        this.rootView = rootView;
        this.llMonSelected = container;
        this.imageView2 = detailView;
        this.titleView = titleView2;
        this.valueView = valueView2;
    }
}
