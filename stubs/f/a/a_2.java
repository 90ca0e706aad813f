// Stand-in for javax.inject.Provider under its obfuscated name f.a.a_2: a() = get().
package f.a;

import javax.inject.Provider;

public interface a_2<T> extends Provider<T> {
    T a();

    @Override
    default T get() {
        return a();
    }
}
