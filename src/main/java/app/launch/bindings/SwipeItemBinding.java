/*
 * Binds a swipeable list item's views: two SwipeRevealLayouts, a delete label, a content
 * RelativeLayout, and an icon with a title and subtitle. All seven constructor arguments are
 * stored unchanged. Swapping the two reveal layouts, or the title and subtitle views, still
 * compiles because each pair shares a type, but it binds the wrong view.
 */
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
    public SwipeItemBinding(SwipeRevealLayout swipeLayout, TextView deleteLabel, ImageView iconView, RelativeLayout contentLayout, SwipeRevealLayout revealLayout, TextView titleView, TextView subtitleView) {
        this.swipeLayout = swipeLayout;
        this.deleteLabel = deleteLabel;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.revealLayout = revealLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
