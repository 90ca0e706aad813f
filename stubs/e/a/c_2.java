// Stand-in for dagger.android.HasActivityInjector under its obfuscated name e.a.c_2:
// d() = activityInjector().
package e.a;

import android.app.Activity;

import dagger.android.HasActivityInjector;

public interface c_2 extends HasActivityInjector {
    a_2<Activity> d();

    @Override
    default a_2<Activity> activityInjector() {
        return d();
    }
}
