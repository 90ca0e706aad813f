package d.e.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.util.ProtocolUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Merged static helpers: the desk's byte helpers, day labels, the injector's null check and the
 * range seek bar's drawing helpers.
 */
public class a_2 {

    public static String[] a(byte b) {
        return ProtocolUtil.toBits(b);
    }

    public static String b(byte[] data) {
        return ProtocolUtil.bytesToHex(data);
    }

    public static int d(byte b) {
        return ProtocolUtil.byteToInt(b);
    }

    // Day label, e.g. "2024/05/7".
    public static String u(long time) {
        return new SimpleDateFormat("yyyy/MM/d", Locale.getDefault()).format(new Date(time));
    }

    public static boolean F(long time1, long time2) {
        return u(time1).equals(u(time2));
    }

    // 00:00 of the labelled day.
    public static long y(String day) throws ParseException {
        return new SimpleDateFormat("yyyy/MM/d", Locale.getDefault()).parse(day).getTime();
    }

    // Month, 1 to 12.
    public static int x(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int v(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    // Throws NullPointerException with %s replaced by the argument (a class by its name).
    public static <T> T g(T reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            String arg = errorMessageArg instanceof Class ? ((Class) errorMessageArg).getCanonicalName() : String.valueOf(errorMessageArg);
            throw new NullPointerException(errorMessageTemplate.replace("%s", arg));
        }
        return reference;
    }

    // dp to px.
    public static int l(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Bitmap n(int width, int height, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    // Bounds of the text drawn at the given size.
    public static Rect I(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }
}
