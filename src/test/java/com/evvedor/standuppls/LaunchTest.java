/*
 * Checks where the launch screen sends the app, based on stored preferences. Each test builds
 * LaunchActivity through nextScreen, which runs the main looper past the delay and returns the
 * class name of the activity started next. The test then checks that name and the
 * "first_start_app" counter. The @Before step lets binding to BleService succeed while the launch
 * screen starts.
 */
package com.evvedor.standuppls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evvedor.standuppls.service.BleService;
import com.evvedor.standuppls.view.BtConnectionActivity;
import com.evvedor.standuppls.view.TourGuideActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: MyApplication builds the injector, LaunchActivity is injected and moves on after 1.5 s. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    // The phone's part: the app binds BleService.
    @Before
    public void bindService() {
        // Robolectric hands this binder to every bindService call aimed at BleService's component;
        // without it the bind would get no service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
    }

    private String nextScreen() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // At 1400 ms the delay has not run out, so no next activity may have started yet. The next
        // 100 ms reach 1500 ms, when it must have started and the launch screen must be finishing.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheTourGuide() {
        // With empty preferences the tour guide comes next, and the counter goes from its default
        // 0 to 1.
        assertEquals(TourGuideActivity.class.getName(), nextScreen());
        assertEquals(1, prefs.getInt("first_start_app", 0));
    }

    @Test
    public void withTheProfileSetGoesToConnection() {
        // With the profile already marked as set, launch goes to the connection screen and leaves
        // the counter at its default 0.
        prefs.edit().putBoolean("profile_first_setting", false).commit();
        assertEquals(BtConnectionActivity.class.getName(), nextScreen());
        assertEquals(0, prefs.getInt("first_start_app", 0));
    }
}
