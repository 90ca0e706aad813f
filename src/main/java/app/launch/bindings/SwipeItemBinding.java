package app.launch.bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class SwipeItemBinding {
    public final TextView ability;
    public final RelativeLayout actualLayout;
    public final TextView broadcast;
    public final TextView content;
    public final ImageView contentImage;
    public final SwipeRevealLayout contentView;
    public final SwipeRevealLayout swipeContainer;

    /**
     * swipeContainer is the first argument and contentView the fifth; both are SwipeRevealLayouts.
     */
    public SwipeItemBinding(SwipeRevealLayout swipeContainer2, TextView abilityLabel, ImageView actionImage, RelativeLayout actualLayout2, SwipeRevealLayout contentView2, TextView contentTitle, TextView contentSubtitle) {
        this.swipeContainer = swipeContainer2;
        this.ability = abilityLabel;
        this.contentImage = actionImage;
        this.actualLayout = actualLayout2;
        this.contentView = contentView2;
        // broadcast takes contentTitle and content takes contentSubtitle.
        this.broadcast = contentTitle;
        this.content = contentSubtitle;
    }
}
