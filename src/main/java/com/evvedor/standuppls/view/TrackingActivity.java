/*
 * Shows statistics from StatsViewModel in a ViewPager2, with a fresh adapter built for each kind
 * of page. The tabs, the unit switch, the day, week and month LiveData and the desk status from
 * the bound service all reach the screen through listener objects given this activity, and these
 * call back into its public methods and fields. showPages builds the adapter from the three record
 * lists held here, and onPageChanged titles the page by index from the same lists. The first
 * onCreate for a view model also starts its timer, which runs until the activity finishes.
 */
package com.evvedor.standuppls.view;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ble.control.StatsViewModel;
import app.ble.control.TimerTick;
import app.launch.record.ActivityRecord;
import app.launch.record.RecordGroup;
import app.launch.record.RecordHolder;
import app.ui.listeners.TrackingBytesObserver;
import app.ui.listeners.TrackingCountObserver;
import app.ui.listeners.TrackingDataObserver;
import app.ui.listeners.TrackingDoneClickListener;
import app.ui.listeners.TrackingLimitObserver;
import app.ui.listeners.TrackingListObserver;
import app.ui.listeners.TrackingListObserver2;
import app.ui.listeners.TrackingListObserver3;
import app.ui.listeners.TrackingPageChangeListener;
import app.ui.listeners.TrackingPickerListener;
import app.ui.listeners.TrackingStartObserver;
import app.ui.listeners.TrackingUnitSwitchListener;

import com.evvedor.standuppls.R;
import com.google.android.material.tabs.TabLayout;

import d.g.a.j.devicelist.MainPagerAdapter;

import java.util.List;

/**
 * Sitting and standing time and calories, one page per day, week or month (the tabs pick which).
 */
public class TrackingActivity extends BaseActivity {

    public static class Binding {
        public ViewPager2 pager;
        public TabLayout tabs;
        public TextView pageTitle, deskLevel;
    }

    public final Binding binding = new Binding();
    public StatsViewModel statsViewModel;
    public MainPagerAdapter pagerAdapter;
    /**
     * Index of the page in view; showPages sets it to the last, newest page.
     */
    public int currentPage;
    public Integer trackingCount;
    /**
     * Read by index in showPages and onPageChanged; onPageChanged expects entry i of the matching
     * list to belong to page i of the adapter.
     */
    public List<ActivityRecord> activityRecords;
    public List<RecordHolder> holderRecords;
    public List<RecordGroup> groupRecords;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);
        binding.pager = findViewById(R.id.pager);
        binding.tabs = findViewById(R.id.tabs);
        binding.pageTitle = findViewById(R.id.page_title);
        binding.deskLevel = findViewById(R.id.desk_level);
        findViewById(R.id.done).setOnClickListener(new TrackingDoneClickListener(this));
        binding.pager.registerOnPageChangeCallback(new TrackingPageChangeListener(this));
        for (int title : new int[] {R.string.tracking_day, R.string.tracking_week, R.string.tracking_month}) {
            binding.tabs.addTab(binding.tabs.newTab().setText(title));
        }
        binding.tabs.addOnTabSelectedListener(new TrackingPickerListener(this));
        SwitchCompat unit = findViewById(R.id.tracking_unit);
        // The switch is on for every stored unit except 1; for example, a stored 0 or 2 shows it
        // checked.
        unit.setChecked(preferenceStore.getTrackingDataUnit() != 1);
        unit.setOnCheckedChangeListener(new TrackingUnitSwitchListener(this));

        statsViewModel = getViewModel(StatsViewModel.class);
        statsViewModel.dayStatsLiveData.observe(this, new TrackingListObserver(this));
        statsViewModel.weekStatsLiveData.observe(this, new TrackingListObserver2(this));
        statsViewModel.monthStatsLiveData.observe(this, new TrackingListObserver3(this));
        statsViewModel.updateLiveData.observe(this, new TrackingDataObserver(this));
        // Setup runs only while the view model has no handler; a later onCreate that gets the same
        // instance, with its handler already set, skips this and keeps the existing tick.
        if (statsViewModel.handler == null) {
            // The saved spans plus the one running now; the totals are built once, then the
            // running span grows minute by minute while the screen is open.
            statsViewModel.handler = new Handler(Looper.getMainLooper());
            statsViewModel.tickRunnable = new TimerTick(statsViewModel);
            // Mode 1 is the day view, the kind of the first tab.
            statsViewModel.mode = 1;
            // The start observer is called once directly with TRUE rather than being registered on
            // any LiveData.
            new TrackingStartObserver(this).onChanged(Boolean.TRUE);
            statsViewModel.loadDayStats();
            statsViewModel.loadPeriodStats();
            // Set last; as the comment in onDestroy says, TimerTick keeps running while this stays
            // true.
            statsViewModel.paused = true;
        }
        // updateDeskLevel writes into the last entry of reports, so reports must hold at least one
        // entry by now, or get(-1) throws.
        updateDeskLevel(preferenceStore.getDeskLevel());
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        // A missing extra reads as 10, so only an explicit 0 takes the path that also requests the
        // desk status; any other value only observes notifyData.
        if (getIntent().getIntExtra("desk_state", 10) == 0) {
            statusReceiver.statusData.observe(this, new TrackingLimitObserver(this));
            requestDeskStatus();
        } else {
            statusReceiver.notifyData.observe(this, new TrackingBytesObserver(this));
        }
    }

    @Override
    public void onDestroy() {
        // A rotation destroys the activity without finishing it, so the tick keeps running for the
        // recreated screen.
        if (isFinishing()) {
            // TimerTick stops itself once this is false.
            statsViewModel.paused = false;
        }
        super.onDestroy();
    }

    /** Shows the pages of one kind: 1 days, 2 weeks, 3 months; the newest page first. */
    public void showPages(int pageType) {
        // Recording the kind in the view model means only the matching refresh method rebuilds the
        // pages from then on.
        statsViewModel.mode = pageType;
        pagerAdapter = new MainPagerAdapter(this);
        pagerAdapter.pageType = pageType;
        pagerAdapter.dayRecords = activityRecords;
        pagerAdapter.weekRecords = holderRecords;
        pagerAdapter.monthRecords = groupRecords;
        pagerAdapter.pageSelections.observe(this, new TrackingCountObserver(this));
        binding.pager.setAdapter(pagerAdapter);
        // With five pages, currentPage becomes 4 and the pager jumps there without animation; with
        // none it becomes -1, which onPageChanged ignores.
        currentPage = pagerAdapter.getItemCount() - 1;
        binding.pager.setCurrentItem(currentPage, false);
        onPageChanged(currentPage);
    }

    public void refreshDays() {
        // Rebuilds only when days are the kind shown, so new day data never replaces a week or
        // month view; refreshWeeks and refreshMonths do the same for 2 and 3.
        if (statsViewModel.mode == 1) {
            showPages(1);
        }
    }

    public void refreshWeeks() {
        if (statsViewModel.mode == 2) {
            showPages(2);
        }
    }

    public void refreshMonths() {
        if (statsViewModel.mode == 3) {
            showPages(3);
        }
    }

    /**
     * Same as onPageChanged, but it takes a boxed index, and a null position throws on unboxing.
     */
    public void updateCount(Integer position) {
        onPageChanged(position);
    }

    /** The header of the page shown: its day, week of the year or month. */
    public void onPageChanged(int position) {
        // Out-of-range positions, including the -1 from an empty adapter, leave the title as it
        // was.
        if (pagerAdapter == null || position < 0 || position >= pagerAdapter.getItemCount()) {
            return;
        }
        switch (pagerAdapter.pageType) {
            case 1:
                binding.pageTitle.setText(activityRecords.get(position).day);
                break;
            case 2:
                binding.pageTitle.setText(getString(R.string.tracking_week_title, holderRecords.get(position).week));
                break;
            // Any page type other than 1 or 2, not only 3, is titled as a month.
            default:
                binding.pageTitle.setText(getString(R.string.tracking_month_title, groupRecords.get(position).month));
        }
    }

    /** Shows the desk's level; the open span counts its next minutes as sitting or standing by it. */
    public void updateDeskLevel(int level) {
        // The level is shown divided by ten, so 725 appears as 72.5, while the open span gets the
        // undivided 725 as its type.
        binding.deskLevel.setText(getString(R.string.tracking_desk_level, level / 10f));
        statsViewModel.reports.get(statsViewModel.reports.size() - 1).type = level;
    }

    /**
     * Takes a level, not a page index, and only forwards it to updateDeskLevel.
     */
    public void showPosition(int position) {
        updateDeskLevel(position);
    }
}
