// Stand-in for androidx.activity.result.ActivityResultCallback under its obfuscated name b.a.e.b_2;
// the same callback as b.a.e.ActivityResultCallback.
package b.a.e;

public interface b_2 extends ActivityResultCallback {
}
