/*
 * A test builds the host with start and then drives it with advance, which steps the main looper
 * and, after each step, lets settle react to activities started or finished in the meantime.
 * Activities live on a stack of Robolectric controllers whose top is the screen shown. settle
 * keeps acting until a pass changes nothing, since a screen just brought up may at once start or
 * finish another. current and screenshot read the top of that stack.
 */
package com.evvedor.standuppls;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evvedor.standuppls.service.BleService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of running the app under Robolectric, as a phone would do it: it grants the
 * permissions, lets the app bind BleService, starts the launcher activity from the manifest and
 * brings up each activity the app starts (Robolectric only records the Intent), hands results back
 * and drops finished screens.
 */
public final class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Pushed and popped at the head, so peek and the iterator both start at the screen shown.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The request code each started screen was opened with; the launch activity has none, so it
     * reads as -1.
     */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    public static AppHost start() {
        AppHost host = new AppHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        BleService service = Robolectric.setupService(BleService.class);
        // Any bindService for BleService is then handed that service's own binder, so the
        // connection reaches it as it would on a device.
        shadowOf(host.app).setComponentNameAndServiceForBindService(
                new ComponentName(host.app, BleService.class), service.onBind(null));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(host.app, LaunchActivity.class);
        host.bringUp(launch);
        return host;
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper for the given time, in small steps, moving between screens as a phone would. */
    public AppHost advance(long millis) {
        // Steps of at most 100 ms: advance(250) idles 100, 100 and then 50, settling after each.
        for (long done = 0; done < millis; done += 100) {
            ShadowLooper.idleMainLooper(Math.min(100, millis - done), TimeUnit.MILLISECONDS);
            settle();
        }
        return this;
    }

    private void settle() {
        boolean moved = true;
        while (moved) {
            moved = false;
            Activity top = current();
            // Takes the oldest started Intent off the top screen's record; a plain startActivity
            // is recorded with request code -1.
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    // With FLAG_ACTIVITY_CLEAR_TASK, every screen is destroyed and the new one
                    // becomes the only entry.
                    while (!stack.isEmpty()) {
                        stack.pop().pause().stop().destroy();
                    }
                } else {
                    // Otherwise the screen below stays alive but stopped, to be restarted when the
                    // new one finishes.
                    stack.peek().pause().stop();
                }
                bringUp(next.intent);
                requestCodes.put(current(), next.requestCode);
                moved = true;
                continue;
            }
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> controller = it.next();
                // The last screen is never removed, even if it is finishing, so current always has
                // a screen to return.
                if (controller.get().isFinishing() && stack.size() > 1) {
                    Activity finished = controller.get();
                    boolean wasTop = controller == stack.peek();
                    // As on a phone, only a screen started for a result (request code 0 or more)
                    // hands its result to the screen below it, on top or under another one.
                    int requestCode = requestCodes.getOrDefault(finished, -1);
                    ShadowActivity shadow = shadowOf(finished);
                    it.remove();
                    controller.pause().stop().destroy();
                    if (wasTop) {
                        if (requestCode >= 0) {
                            shadowOf(current()).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                        }
                        // The screen now on top goes from stopped back to resumed, as when
                        // returning to it.
                        stack.peek().restart().start().resume();
                    } else if (requestCode >= 0 && it.hasNext()) {
                        // After it.remove, it.next is the screen just below the finished one.
                        shadowOf(it.next().get()).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    moved = true;
                    // Only one screen is removed per pass; the outer loop then looks again from
                    // the top.
                    break;
                }
            }
        }
    }

    private void bringUp(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume and makes it visible
            // before it is pushed.
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the screen shown into a PNG file. */
    public File screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        // Sizes are at least 1 px, since createBitmap rejects zero, so a window that has not been
        // laid out still gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates any missing parent directories; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
