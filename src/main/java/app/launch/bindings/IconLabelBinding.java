package app.launch.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView labelView;

    /**
     * Takes root, icon and label in that order, and stores every argument.
     */
    public IconLabelBinding(ConstraintLayout rootView, ImageView iconView2, TextView labelView2) {
        this.rootView = rootView;
        this.iconView = iconView2;
        this.labelView = labelView2;
    }
}
