// Stand-in for androidx.lifecycle.Observer under its obfuscated name b.m.p: a(v) = onChanged(v).
package b.m;

import androidx.lifecycle.Observer;

public interface p<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
