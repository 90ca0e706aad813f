// Stand-in for androidx.activity.result.ActivityResultCallback under the name the files use,
// b.a.e.ActivityResultCallback: a(result) = onActivityResult(result).
package b.a.e;

public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
