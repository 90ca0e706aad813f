/*
 * Tests the Bluetooth link to a desk once the app is past its launch screen. connect places a desk
 * of the given frame dialect in range, asks the bound BleService to connect, waits, and checks
 * that the handshake finished. The other tests then break the link in different ways and drive the
 * connection dialog that the current screen shows. The checks go through the screen's view model
 * and status receiver.
 */
package com.evvedor.standuppls.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.prefs.PreferenceStore;
import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.AppHost;
import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.BaseActivity;
import com.evvedor.standuppls.view.BtDeviceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInDesk;

/** The link to a desk from the app's start: handshake to state 4, and the connection dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BleLinkTest {
    /**
     * JUnit builds a new instance for every test, so each test starts the app afresh. 1600 ms is
     * just past the 1.5 s launch delay, so the current activity is already the one after the
     * launch screen.
     */
    private final AppHost host = AppHost.start().advance(1600);
    private final BaseActivity screen = (BaseActivity) host.current();

    /**
     * The desk's name is "stand UP-" followed by the dialect's int value. After 3000 ms the
     * connection state must be 4, and the receiver must report success and the same dialect. If
     * any of these three fails, the handshake did not complete.
     */
    private StandInDesk connect(String address, int dialect) {
        StandInDesk desk = StandInDesk.putInRange(screen, "stand UP-" + dialect, address, dialect);
        screen.bleService.connect(address);
        host.advance(3000);
        assertEquals(4, screen.viewModel.connection.state);
        assertEquals(Boolean.TRUE, screen.statusReceiver.connectSucceeded.getValue());
        assertEquals(Integer.valueOf(dialect), screen.statusReceiver.protocolType.getValue());
        return desk;
    }

    @Test
    public void eachStandInDeskReachesReady() {
        connect("C0:FF:EE:00:00:10", StandInDesk.FRAMES_99);
        connect("C0:FF:EE:00:00:00", StandInDesk.FRAMES_9D);
        // The status checked is the one received last, after both connections.
        assertEquals(720, screen.statusReceiver.statusData.getValue().progress.position);
    }

    @Test
    public void outOfRangeShowsItsOwnDialogWhoseButtonGoesToTheDeviceList() {
        // The desk leaves range only after its handshake finished; 200 ms lets the dialog appear.
        // This dialog hides its left button, so its right button is the only way on, and it opens
        // the device list.
        connect("C0:FF:EE:00:00:10", StandInDesk.FRAMES_99).takeOutOfRange();
        host.advance(200);
        WarningDialog dialog = screen.connectionDialog;
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.out_of_range), dialog.titleView.getText().toString());
        assertEquals(View.GONE, dialog.leftButton.getVisibility());
        dialog.rightButton.performClick();
        host.advance(200);
        assertTrue(host.current() instanceof BtDeviceListActivity);
    }

    @Test
    public void retryOnTheConnectionErrorConnectsAgain() {
        // Dropping the link, unlike leaving range, brings up the connection-error dialog, and its
        // right button retries. Another 3000 ms is enough for state 4 again and for the dialog to
        // close.
        connect("C0:FF:EE:00:00:00", StandInDesk.FRAMES_9D).dropLink();
        host.advance(200);
        WarningDialog dialog = screen.connectionDialog;
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.bt_connection_error), dialog.titleView.getText().toString());
        dialog.rightButton.performClick();
        host.advance(3000);
        assertEquals(4, screen.viewModel.connection.state);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disconnectWhileTheDeskIsAwayConnectsNothingWhenItComesBack() {
        // Auto-connect is turned on first to show that even then, pressing the out-of-range
        // dialog's button before the desk returns leaves it unconnected. 3000 ms after its return,
        // the device list shows and the state is not 4.
        PreferenceStore.prefs.edit().putBoolean("auto_connect_device", true).commit();
        StandInDesk desk = connect("C0:FF:EE:00:00:10", StandInDesk.FRAMES_99);
        desk.takeOutOfRange();
        host.advance(200);
        screen.connectionDialog.rightButton.performClick();
        desk.putInRange();
        BaseActivity list = (BaseActivity) host.advance(3000).current();
        assertTrue(list instanceof BtDeviceListActivity);
        assertNotEquals(4, list.viewModel.connection.state);
    }
}
