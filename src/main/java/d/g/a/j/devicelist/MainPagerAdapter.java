/*
 * Supplies ViewPager2 with day, week or month tracking pages, choosing the list and fragment type
 * by pageType. createFragment builds a fragment that carries its position. A bind that arrives
 * with payloads skips the default rebind: it publishes the position through pageSelections and
 * asks the fragment already registered under "f" + position to refresh itself. The activity passed
 * to the constructor is both the adapter's host and the source of the fragment manager used for
 * those lookups.
 */
package d.g.a.j.devicelist;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentActivity;

import app.launch.record.ActivityRecord;
import app.launch.record.RecordGroup;
import app.launch.record.RecordHolder;
import app.ui.listeners.DayTrackingFragment;
import app.ui.listeners.MonthTrackingFragment;
import app.ui.listeners.WeekTrackingFragment;

import java.util.List;

/**
 * Page count and per-page refresh depend on pageType. Type 1 uses dayRecords, 2 weekRecords and
 * 3 monthRecords; any other value gives no pages.
 */
public class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Receives the position of each payload bind; setValue must run on the main thread, where
     * RecyclerView binds happen.
     */
    public final MutableLiveData<Integer> pageSelections = new MutableLiveData<>();
    public final FragmentActivity fragmentManager;
    /**
     * pageType must be set, and its matching list assigned, before the pager asks for items; a
     * type of 1–3 with a null list throws in getItemCount.
     */
    public int pageType;

    public List<RecordHolder> weekRecords;
    public List<RecordGroup> monthRecords;
    public List<ActivityRecord> dayRecords;

    public Fragment currentFragment;

    @Override
    public int getItemCount() {
        switch (this.pageType) {
            case 1:
                return dayRecords.size();
            case 2:
                return weekRecords.size();
            case 3:
                return monthRecords.size();
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(FragmentViewHolder holder, int position, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            String tag = "f" + holder.getItemId();
            Log.d("TAG", "holder.getItemId() = " + holder.getItemId() + " ; " +
                    "tag = " + tag);
            this.pageSelections.setValue(position);
            // forward the page change to the fragment already shown for this position
            switch (this.pageType) {
                case 1:
                    // The lookup relies on FragmentStateAdapter tagging fragments "f" plus the
                    // item id, and with the default ids the item id equals the position. For
                    // example, page 4 is found under "f4".
                    DayTrackingFragment dayFragment = (DayTrackingFragment) this.fragmentManager.getSupportFragmentManager().findFragmentByTag("f" + position);
                    if (dayFragment != null) {
                        dayFragment.bindItem(position);
                    }
                    break;
                case 2:
                    WeekTrackingFragment weekFragment = (WeekTrackingFragment) this.fragmentManager.getSupportFragmentManager().findFragmentByTag("f" + position);
                    if (weekFragment != null) {
                        weekFragment.showWeekChart(position);
                    }
                    break;
                case 3:
                    MonthTrackingFragment monthFragment = (MonthTrackingFragment) this.fragmentManager.getSupportFragmentManager().findFragmentByTag("f" + position);
                    if (monthFragment != null) {
                        monthFragment.loadChartData(position);
                    }
                    break;
            }
        } else {
            // Without payloads the default binding runs, which creates or restores the fragment
            // for this position.
            onBindViewHolder(holder, position);
        }
    }

    /** One page of the current type, told its position through "fragment_pos". */
    @Override
    public Fragment createFragment(int position) {
        // Any pageType other than 1 or 2 yields a month page, although getItemCount gives no pages
        // for types outside 1–3.
        Fragment fragment = pageType == 1 ? new DayTrackingFragment() : pageType == 2 ? new WeekTrackingFragment() : new MonthTrackingFragment();
        Bundle arguments = new Bundle();
        // Each fragment reads this argument to know which entry of the list it shows.
        arguments.putInt("fragment_pos", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    public MainPagerAdapter(FragmentActivity fragmentManager) {
        // FragmentStateAdapter's FragmentActivity constructor uses the activity's own fragment
        // manager and lifecycle.
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

}
