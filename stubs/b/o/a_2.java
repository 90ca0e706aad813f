// Stand-in for a library size helper under its obfuscated name b.o.a_2:
// f(context, dp) = dp converted to pixels.
package b.o;

import android.content.Context;
import android.util.TypedValue;

public class a_2 {
    public static int f(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
