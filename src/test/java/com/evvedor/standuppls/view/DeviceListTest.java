/*
 * Tests the device list: scanning, connecting from the nearby list, and editing a saved desk
 * through its info screen. start launches the app, puts both desks in range and waits for the
 * list. It stores the host, the list and the UP-99 desk in fields that connect, openInfo and the
 * tests read, so it must run before those fields are used. Preferences and the saved-devices file
 * written before start decide what the list shows and where a connection leads.
 */
package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppUtils;

import com.evvedor.standuppls.AppHost;
import com.evvedor.standuppls.R;

import d.g.a.j.devicelist.DeviceListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import standin.StandInDesk;

/** Finding and choosing a desk, from the app's start with the profile done and both stand-in desks in range. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private AppHost host;
    private BtDeviceListActivity list;
    private StandInDesk desk99;

    @Before
    public void profileDone() {
        // Marks the profile as set, so launch skips the tour guide.
        prefs.edit().putBoolean("profile_first_setting", false).commit();
    }

    private BtDeviceListActivity start() {
        host = AppHost.start();
        // Desks go in range before the clock runs, so they are present when the list opens. That
        // happens at 1700 ms, 200 ms after the 1.5 s launch delay.
        desk99 = StandInDesk.putInRange(host.current(), "stand UP-99", "C0:FF:EE:00:00:10", StandInDesk.FRAMES_99);
        StandInDesk.putInRange(host.current(), "stand UP-9D", "C0:FF:EE:00:00:00", StandInDesk.FRAMES_9D);
        return list = (BtDeviceListActivity) host.advance(1700).current();
    }

    private static DeviceListAdapter.DeviceViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so name and
        // the clicks work only on rows currently shown.
        return (DeviceListAdapter.DeviceViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String name(RecyclerView list, int position) {
        return row(list, position).binding.titleView.getText().toString();
    }

    /** Scans, taps the nearby desk of that name and waits for the next screen. */
    private void connect(String name) {
        // Scanning runs for 1500 ms before the rows are read, and the connection gets 3000 ms to
        // reach the next screen.
        start().binding.scanButton.performClick();
        host.advance(1500);
        // Every row whose title matches is clicked, with no break, so two desks of one name would
        // both be tapped. The loop runs over the activity's item list, which assumes the adapter
        // holds the same number of rows.
        for (int i = 0; i < list.nearbyDeviceItems.size(); i++) {
            if (name(list.binding.nearbyDevicesList, i).equals(name)) {
                row(list.binding.nearbyDevicesList, i).itemView.performClick();
            }
        }
        host.advance(3000);
    }

    /** The list started with one saved desk, and that desk's info screen opened from its icon. */
    private DeviceInfoActivity openInfo() {
        // The file is written before start, so the list loads exactly one saved desk at position
        // 0. It has the same name and address as the UP-99 desk put in range.
        AppUtils.writeFile(RuntimeEnvironment.getApplication(),
                "[{\"name\":\"stand UP-99\",\"address\":\"C0:FF:EE:00:00:10\",\"removable\":true}]", "devicesFile");
        row(start().binding.myDevicesList, 0).binding.iconView.performClick();
        // 100 ms lets the info activity come to the front.
        return (DeviceInfoActivity) host.advance(100).current();
    }

    @Test
    public void scanListsBothDesksOnce() {
        start().binding.scanButton.performClick();
        // After 6000 ms of scanning each desk must appear exactly once. The order of discovery
        // isn't fixed, so both orders are accepted.
        host.advance(6000);
        assertEquals(2, list.binding.nearbyDevicesList.getAdapter().getItemCount());
        String shown = name(list.binding.nearbyDevicesList, 0) + " " + name(list.binding.nearbyDevicesList, 1);
        assertTrue(shown, shown.equals("stand UP-99 stand UP-9D") || shown.equals("stand UP-9D stand UP-99"));
    }

    @Test
    public void scanWithBluetoothOffFindsNothing() {
        // The app starts first, and only then is Bluetooth turned off in the shadow adapter, with
        // BLE scanning not always available either. A scan from the list must then show nothing,
        // even after 6000 ms.
        host = AppHost.start();
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(false);
        adapter.setBleScanAlwaysAvailable(false);
        list = (BtDeviceListActivity) host.advance(1700).current();
        list.binding.scanButton.performClick();
        host.advance(6000);
        assertEquals(0, list.binding.nearbyDevicesList.getAdapter().getItemCount());
    }

    @Test
    public void firstConnectionOpensProgramsWithTheDeskExtras() {
        // A counter of 1 marks the first connection. The chosen desk opens the program screen, the
        // intent carries the name, protocol type and the limits 620 and 1270 reported for the
        // UP-9D desk, and the counter moves to 2.
        prefs.edit().putInt("first_start_app", 1).commit();
        connect("stand UP-9D");
        assertTrue(host.current() instanceof ProgramActivity);
        Intent intent = host.current().getIntent();
        assertEquals("stand UP-9D", intent.getStringExtra("dev_name"));
        assertEquals(0, intent.getIntExtra("protocol_type", -1));
        assertEquals(620, intent.getIntExtra("desk_minimum", 0));
        assertEquals(1270, intent.getIntExtra("desk_maximum", 0));
        assertEquals(2, prefs.getInt("first_start_app", 0));
    }

    @Test
    public void connectedDeskIsSavedFirstAndReconnectedAfterRestart() {
        // With the counter at its default 0, the connection leads to the operating screen and
        // saves the desk.
        connect("stand UP-99");
        assertTrue(host.current() instanceof OperatingActivity);
        // Auto-connect is on now: the next start reconnects to the saved desk.
        host = AppHost.start().advance(4000);
        assertTrue(host.current() instanceof OperatingActivity);
        assertEquals("stand UP-99", host.current().getIntent().getStringExtra("dev_name"));
        // With auto-connect off (as after a disconnect) the list shows it first.
        prefs.edit().putBoolean("auto_connect_device", false).commit();
        // start runs a fresh launch and puts the desks in range again; the saved desk must be at
        // position 0.
        assertEquals("stand UP-99", name(start().binding.myDevicesList, 0));
    }

    @Test
    public void renameShowsTheNewNameInTheList() {
        openInfo().findViewById(R.id.btn_rename).performClick();
        ChangeDeviceNameActivity rename = (ChangeDeviceNameActivity) host.advance(100).current();
        assertEquals("stand UP-99", rename.binding.nameInput.getText().toString());
        // The close button must empty the field, because the appended text alone has to form the
        // name; otherwise it would follow "stand UP-99".
        rename.binding.closeButton.performClick();
        rename.binding.nameInput.append("Office desk");
        rename.findViewById(R.id.tv_name_done).performClick();
        DeviceInfoActivity info = (DeviceInfoActivity) host.advance(100).current();
        assertEquals("Office desk", ((TextView) info.findViewById(R.id.tv_dev_name)).getText().toString());
        // Leaving the info screen returns to the list held in the field. The list must show the
        // new name, and the name must also be written to the saved-devices file.
        info.findViewById(R.id.btn_exit).performClick();
        host.advance(200);
        assertEquals("Office desk", name(list.binding.myDevicesList, 0));
        assertEquals("Office desk", AppUtils.loadDevices(list).get(0).name);
    }

    @Test
    public void confirmRemovesTheDesk() {
        // One click on remove empties both the shown list and the stored file within 200 ms.
        openInfo().findViewById(R.id.btn_remove).performClick();
        host.advance(200);
        assertEquals(0, list.binding.myDevicesList.getAdapter().getItemCount());
        assertEquals(0, AppUtils.loadDevices(list).size());
    }

    @Test
    public void reconnectFromInfoThenBackOpensOperating() {
        // The reconnect gets 3000 ms. Exit from the screen then current must lead to the operating
        // screen for the same desk.
        openInfo().findViewById(R.id.btn_reconnect).performClick();
        host.advance(3000);
        assertTrue(desk99.isConnected());
        host.current().findViewById(R.id.btn_exit).performClick();
        host.advance(200);
        assertTrue(host.current() instanceof OperatingActivity);
        assertEquals("stand UP-99", host.current().getIntent().getStringExtra("dev_name"));
    }

    @Test
    public void programChosenAfterTheFirstConnectionTurnsAutoConnectOn() {
        prefs.edit().putInt("first_start_app", 1).commit();
        // On a first connection the desk opens programs, and leaving them must lead to operating.
        // The restart below reaches operating only if auto-connect is now on.
        connect("stand UP-99");
        host.current().findViewById(R.id.program_exit).performClick();
        assertTrue(host.advance(3000).current() instanceof OperatingActivity);
        // The next start reconnects to that desk.
        assertTrue(AppHost.start().advance(4000).current() instanceof OperatingActivity);
    }
}
