package app.inject;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

/**
 * This class automatically injects all applicable Activities when they are created
 *
 * The points of injection here are classes which implement the InjectableMarker interface,
 *      and activities which provide a fragment injector
 *
 * Additionally, FragmentInjectionCallbacks is registered to every fragment-hosting activity
 */
public class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks
{
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        // Only auto-inject the Activity if it implements InjectableMarker,
        // or if it provides a fragment injector
        if (activity instanceof InjectableMarker || activity instanceof e.a.d.a_2)
        {
            Objects.requireNonNull(activity, "activity");
            Application application = activity.getApplication();
            // The application must implement e.a.c_2, otherwise creating any marked activity
            // throws a RuntimeException that names both classes.
            if (!(application instanceof e.a.c_2))
            {
                throw new RuntimeException(String.format(
                        "%s does not implement %s",
                        application.getClass().getCanonicalName(),
                        e.a.c_2.class.getCanonicalName()));
            }

            e.a.c_2 injectorApplication = (e.a.c_2) application;
            e.a.a_2<Activity> injector = injectorApplication.d();
            d.e.a.a.a_2.g(
                    injector,
                    "%s.activityInjector() returned null",
                    application.getClass());
            // Injection runs during creation, so the activity's injected members are set before
            // its later lifecycle callbacks.
            injector.a(activity);
        }

        // Register FragmentInjectionCallbacks (recursively) to any fragment-hosting activity
        if (activity instanceof b.k.b.o)
        {
            // This runs on every creation, including recreation, so each new activity instance
            // gets its own callbacks.
            b.k.b.c0 fragmentManager = ((b.k.b.o) activity).p();
            FragmentInjectionCallbacks fragmentCallbacks = new FragmentInjectionCallbacks();
            // A fresh FragmentInjectionCallbacks is added per activity, so registrations are not
            // shared between activities.
            fragmentManager.n.a.add(new b.k.b.b0.a_2(fragmentCallbacks, true));
        }
    }

    /**
     * The remaining lifecycle events need no work, because injection is tied to creation only.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivityResumed(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override
    public void onActivityStarted(Activity activity) {}
    @Override
    public void onActivityStopped(Activity activity) {}
}
