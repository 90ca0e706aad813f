package app.launch.bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class SwipeItemBinding {
    public final TextView deleteLabel;
    public final RelativeLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final SwipeRevealLayout revealLayout;
    public final SwipeRevealLayout swipeLayout;

    /**
     * swipeLayout is the first argument and revealLayout the fifth; both are SwipeRevealLayouts.
     */
    public SwipeItemBinding(SwipeRevealLayout swipeContainer2, TextView abilityLabel, ImageView actionImage, RelativeLayout actualLayout2, SwipeRevealLayout contentView2, TextView contentTitle, TextView contentSubtitle) {
        this.swipeLayout = swipeContainer2;
        this.deleteLabel = abilityLabel;
        this.iconView = actionImage;
        this.contentLayout = actualLayout2;
        this.revealLayout = contentView2;
        // titleView takes contentTitle and subtitleView takes contentSubtitle.
        this.titleView = contentTitle;
        this.subtitleView = contentSubtitle;
    }
}
