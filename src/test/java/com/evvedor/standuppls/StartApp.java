/*
 * Runs the whole app from launch with no assertions. Both desks are placed in range, the clock is
 * moved on for a configurable time, and the current screen is saved as a picture. The configured
 * qualifiers give a 360x640 dp screen at xhdpi (2 px per dp), so the picture is 720x1280 pixels.
 * Native graphics mode is what makes the views draw real pixels.
 */
package com.evvedor.standuppls;

import java.io.File;

import org.junit.Test;
import standin.StandInDesk;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): with the stand-in desks in range, runs the app for -Dstart.seconds (default 3), then saves a picture of
 * the screen shown to -Dstart.png (default target/screen.png) and prints that activity's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void run() throws Exception {
        // The stand-in desks, one of each dialect, are in range as the app starts.
        StandInDesk.putInRange(RuntimeEnvironment.getApplication(), "stand UP-99", "C0:FF:EE:00:00:10", StandInDesk.FRAMES_99);
        // Both desks are in range before AppHost.start, so they are present from the first scan
        // on.
        StandInDesk.putInRange(RuntimeEnvironment.getApplication(), "stand UP-9D", "C0:FF:EE:00:00:00", StandInDesk.FRAMES_9D);
        AppHost host = AppHost.start();
        // The property is read as seconds and may have a fraction: "2.5" gives 2500 ms. The cast
        // to long drops any part of a millisecond.
        host.advance((long) (Double.parseDouble(System.getProperty("start.seconds", "3")) * 1000));
        File png = host.screenshot(new File(System.getProperty("start.png", "target/screen.png")));
        System.out.println("Screen shown: " + host.current().getClass().getName() + " (" + png + ")");
    }
}
