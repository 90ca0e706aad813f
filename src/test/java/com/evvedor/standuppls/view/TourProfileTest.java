/*
 * Checks the first-run path of a fresh app. After 1.6 s the tour appears; its button steps through
 * three pages and then opens the profile. The profile's save button writes the entries to
 * PreferenceStore.prefs and shows a dialog whose positive button ends the first setting. Each test
 * starts its own AppHost with no preferences seeded, so the app always opens on the tour.
 */
package com.evvedor.standuppls.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import app.prefs.PreferenceStore;

import com.evvedor.standuppls.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TourProfileTest {

    @Test
    public void tourShowsThreePagesAndStartOpensProfile() {
        AppHost host = AppHost.start().advance(1600);
        TourGuideActivity tour = (TourGuideActivity) host.current();
        assertEquals(3, tour.binding.viewPager.getAdapter().getCount());
        // Each click moves one page; after two clicks the pager is on the last page, index 2,
        // where the button reads Start.
        for (int page = 1; page <= 2; page++) {
            tour.binding.button.performClick();
            host.advance(100);
            assertEquals(page, tour.binding.viewPager.getCurrentItem());
        }
        assertEquals("Start", tour.binding.button.getText().toString());
        tour.binding.button.performClick();
        host.advance(100);
        assertTrue(tour.isFinishing());
        assertTrue(host.current() instanceof ProfileActivity);
    }

    @Test
    public void completedProfileIsStoredAndContinueEndsTheFirstSetting() {
        AppHost host = AppHost.start().advance(1600);
        ((TourGuideActivity) host.current()).binding.closeButton.performClick();
        ProfileActivity profile = (ProfileActivity) host.advance(100).current();
        profile.binding.maleButton.setChecked(true);
        // The seek bar's progress is what gets stored as the age.
        profile.binding.positionSeekBar.setProgress(30);
        profile.binding.weightInput.setText("70");
        profile.binding.heightInput.setText("175");
        profile.binding.kgToggle.performClick();
        profile.binding.cmToggle.performClick();
        // resetButton is the save: the values are stored at once, before the dialog is answered.
        profile.binding.resetButton.performClick();
        SharedPreferences prefs = PreferenceStore.prefs;
        assertEquals("male", prefs.getString("sex", ""));
        assertEquals(30, prefs.getInt("age", 0));
        assertEquals(70f, prefs.getFloat("weight", 0), 0);
        assertEquals(175f, prefs.getFloat("height", 0), 0);
        assertEquals("centimeters", prefs.getString("measurements", ""));
        assertTrue(prefs.getBoolean("profile_valid", false));
        // Edit, then Save again: the dialog shows again and keeps what was entered.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        profile.binding.weightInput.setText("72");
        profile.binding.resetButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(72f, prefs.getFloat("weight", 0), 0);
        assertTrue(prefs.getBoolean("profile_first_setting", true));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(prefs.getBoolean("profile_first_setting", true));
        assertTrue(profile.isFinishing());
        // No desk is connected yet: Continue goes on to finding one.
        assertTrue(host.advance(500).current() instanceof BtDeviceListActivity);
    }

    @Test
    public void emptyWeightCompletesWithZero() {
        AppHost host = AppHost.start().advance(1600);
        ((TourGuideActivity) host.current()).binding.closeButton.performClick();
        ProfileActivity profile = (ProfileActivity) host.advance(100).current();
        profile.binding.heightInput.setText("175");
        profile.binding.resetButton.performClick();
        // An empty weight field is stored as 0; the default of -1 shows that a value was actually
        // written.
        assertEquals(0f, PreferenceStore.prefs.getFloat("weight", -1), 0);
        assertEquals(175f, PreferenceStore.prefs.getFloat("height", -1), 0);
    }
}
