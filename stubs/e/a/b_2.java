// Stand-in for dagger.android.DispatchingAndroidInjector (final, package-private constructor) under
// its obfuscated name e.a.b_2, wrapping a real one made from the map of class -> injector-factory
// provider: a(instance) = inject(instance).
package e.a;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

public class b_2<T> implements a_2<T> {
    public final DispatchingAndroidInjector<T> injector;

    @SuppressWarnings("unchecked")
    public b_2(Map injectorFactories) {
        injector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    @Override
    public void a(T instance) {
        injector.inject(instance);
    }
}
