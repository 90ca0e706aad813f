// Stand-in for androidx.activity.result.ActivityResult (a final class) under the name the files use,
// b.a.e.ActivityResult: b = resultCode, c = data. The obfuscated b.a.e.a_2 is the same result.
package b.a.e;

import android.content.Intent;

public class ActivityResult {
    public final int b;
    public final Intent c;

    public ActivityResult(int resultCode, Intent data) {
        b = resultCode;
        c = data;
    }
}
