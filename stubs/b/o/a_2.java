// Stand-in for a library size helper under its obfuscated name b.o.a_2:
// f(context, dp) = dp converted to pixels, handed on to d.e.a.a.a_2.l.
package b.o;

import android.content.Context;

public class a_2 {
    public static int f(Context context, int dp) {
        return d.e.a.a.a_2.l(context, dp);
    }
}
