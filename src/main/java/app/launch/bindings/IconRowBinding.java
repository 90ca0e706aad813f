/*
 * Keeps a row's root layout, inner LinearLayout container, icon and two text views. All five
 * arguments are stored as passed, so code that fills the row reaches each view directly.
 */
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

    public IconRowBinding(ConstraintLayout rootView, LinearLayout container, ImageView iconView, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
