/*
 * Groups a tabbed screen's root, action button, close button, TabLayout and ViewPager. The
 * constructor keeps every argument except the RelativeLayout, which sits between the tabs and the
 * pager in the argument list.
 */
package app.launch.bindings;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final ImageButton closeButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(ConstraintLayout rootView, Button button, ImageButton closeButton, TabLayout tabLayout, RelativeLayout relativeLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.button = button;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
