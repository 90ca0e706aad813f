package com.evvedor.standuppls.view;

import com.evvedor.standuppls.AppHost;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TourShotsTest {
    @Test
    public void shots() throws Exception {
        AppHost host = AppHost.start().advance(1600);
        TourGuideActivity tour = (TourGuideActivity) host.current();
        for (int page = 1; page <= 3; page++) {
            host.advance(1000);
            host.screenshot(new File("/tmp/shots/tour" + page + ".png"));
            tour.binding.button.performClick();
        }
        host.advance(1000);
        host.screenshot(new File("/tmp/shots/profile.png"));
    }
}
