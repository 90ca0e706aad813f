/*
 * Builds a three-page pager whose tabs follow it, then keeps the single action button in step with
 * the page. Each page change swaps the button's label and click listener and raises
 * isTransitioning before posting a TourGuideFlagResetter. The listeners and the resetter are all
 * given this activity, so they work through its public binding and flag.
 */
package com.evvedor.standuppls.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.launch.bindings.TabPagerBinding;
import app.ui.listeners.TourGuideFlagResetter;
import app.ui.listeners.TourGuideOneFragment;
import app.ui.listeners.TourGuidePageClickListener;
import app.ui.listeners.TourGuideProfileClickListener;
import app.ui.listeners.TourGuideThreeFragment;
import app.ui.listeners.TourGuideTwoFragment;

import com.evvedor.standuppls.R;

/**
 * Three tour pages. Next moves page by page; on the last page the button starts the profile, and
 * the close button leaves for the profile at any time.
 */
public class TourGuideActivity extends BaseActivity {

    /**
     * Views found in onCreate after setContentView; it stays null until onCreate has run, and
     * every listener reads the views through it.
     */
    public TabPagerBinding binding;
    /**
     * Set to true on every page change, just before a TourGuideFlagResetter is posted to run on
     * the pager's message queue after the current work.
     */
    public boolean isTransitioning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_guide);
        binding = new TabPagerBinding(
                findViewById(R.id.root_layout),
                findViewById(R.id.btn_next),
                findViewById(R.id.btn_close),
                findViewById(R.id.tab_layout),
                findViewById(R.id.rl_pager),
                findViewById(R.id.view_pager));

        // Only the fragment of the page shown reaches the resumed state; neighbouring pages are
        // kept no further than started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new TourGuideOneFragment();
                }
                // Position 1 gives page two, and any other position, which with a count of 3 can
                // only be 2, gives page three.
                return position == 1 ? new TourGuideTwoFragment() : new TourGuideThreeFragment();
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                isTransitioning = true;
                binding.viewPager.post(new TourGuideFlagResetter(TourGuideActivity.this));
                // The last page turns Next into the start button.
                binding.button.setText(position == 2 ? R.string.tour_guide_start : R.string.tour_guide_next);
                binding.button.setOnClickListener(position == 2
                        ? new TourGuideProfileClickListener(TourGuideActivity.this)
                        : new TourGuidePageClickListener(TourGuideActivity.this));
            }
        });
        // ViewPager does not report the first page as selected when the adapter is set, so page
        // 0's Next listener is installed here by hand.
        binding.button.setOnClickListener(new TourGuidePageClickListener(this));
        binding.closeButton.setOnClickListener(new TourGuideProfileClickListener(this));
    }
}
