/*
 * Groups a root layout with its icon and label views, which are passed in that order and stored as
 * given, so callers can reach them directly.
 */
package app.launch.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView labelView;

    public IconLabelBinding(ConstraintLayout rootView, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
