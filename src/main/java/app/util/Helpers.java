/*
 * Gathers stateless helpers used across screens: scheduling packet resends, storing ints, turning
 * times into day labels and calendar fields, and sizing drawings in pixels.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.ble.control.DeviceSettingsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Helpers {

    /**
     * Posts one resend of the view model's packet, delay * (count + 1) ms from now, and returns
     * count + step, so a loop to 5 sends five packets 100 ms apart.
     */
    public static int scheduleRetry(DeviceSettingsViewModel viewModel, Handler handler, long delay, int count, int step) {
        // delay is a long, so the product is computed in long. Count 0 posts after one delay, not
        // immediately: with delay 100, counts 0 to 4 post at 100, 200, 300, 400 and 500 ms.
        handler.postDelayed(viewModel::sendPacket, delay * (count + 1));
        return count + step;
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        // apply returns before the disk write finishes.
        prefs.edit().putInt(key, value).apply();
    }

    // Day label, e.g. "2024/05/7".
    public static String formatDay(long time) {
        // A new formatter per call means no SimpleDateFormat is shared between threads. The day
        // uses no leading zero, in the default locale and time zone.
        return new SimpleDateFormat("yyyy/MM/d", Locale.getDefault()).format(new Date(time));
    }

    public static boolean isSameDay(long time1, long time2) {
        // Compares local calendar days through their labels, so 23:59 and 00:01 of the next day
        // differ even though they are two minutes apart.
        return formatDay(time1).equals(formatDay(time2));
    }

    // 00:00 of the labelled day.
    public static long parseDayStart(String day) throws ParseException {
        // Text that does not match the pattern throws ParseException. The time is midnight in the
        // default time zone.
        return new SimpleDateFormat("yyyy/MM/d", Locale.getDefault()).parse(day).getTime();
    }

    // Month, 1 to 12.
    public static int getMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.MONTH is zero-based, so January gives 0 + 1 = 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.getInstance uses the default time zone, so the same instant can give different
        // days on different devices.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    // dp to px.
    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 rounds to nearest before the cast truncates: 10 dp at density 2.625 gives
        // 26.25 + 0.5, which truncates to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Bitmap drawableToBitmap(int width, int height, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds first makes the drawable fill the whole bitmap; width and height must
        // be positive or createBitmap throws IllegalArgumentException.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    // Bounds of the text drawn at the given size.
    public static Rect getTextBounds(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        // Bounds are relative to the baseline at the origin, so top is usually negative; the
        // default typeface is measured.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }
}
