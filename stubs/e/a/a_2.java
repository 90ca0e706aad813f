// Stand-in for dagger.android.AndroidInjector under its obfuscated name e.a.a_2: a(instance) =
// inject(instance); a_3 = AndroidInjector.Builder.
package e.a;

import dagger.android.AndroidInjector;

public interface a_2<T> extends AndroidInjector<T> {
    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }

    abstract class a_3<T> extends AndroidInjector.Builder<T> {
    }
}
