package com.evvedor.standuppls;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): runs the app for -Dstart.seconds (default 3), then saves a picture of
 * the screen shown to -Dstart.png (default target/screen.png) and prints that activity's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void run() throws Exception {
        AppHost host = AppHost.start();
        host.advance((long) (Double.parseDouble(System.getProperty("start.seconds", "3")) * 1000));
        File png = host.screenshot(new File(System.getProperty("start.png", "target/screen.png")));
        System.out.println("Screen shown: " + host.current().getClass().getName() + " (" + png + ")");
    }
}
