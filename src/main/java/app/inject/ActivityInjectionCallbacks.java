package app.inject;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.internal.Preconditions;
import dagger.android.support.HasSupportFragmentInjector;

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
        if (activity instanceof InjectableMarker || activity instanceof HasSupportFragmentInjector)
        {
            Objects.requireNonNull(activity, "activity");
            Application application = activity.getApplication();
            // The application must implement HasActivityInjector, otherwise creating any marked
            // activity throws a RuntimeException that names both classes.
            if (!(application instanceof HasActivityInjector))
            {
                throw new RuntimeException(String.format(
                        "%s does not implement %s",
                        application.getClass().getCanonicalName(),
                        HasActivityInjector.class.getCanonicalName()));
            }

            HasActivityInjector injectorApplication = (HasActivityInjector) application;
            AndroidInjector<Activity> injector = injectorApplication.activityInjector();
            Preconditions.checkNotNull(
                    injector,
                    "%s.activityInjector() returned null",
                    application.getClass());
            // Injection runs during creation, so the activity's injected members are set before
            // its later lifecycle callbacks.
            injector.inject(activity);
        }

        // Register FragmentInjectionCallbacks (recursively) to any fragment-hosting activity
        if (activity instanceof FragmentActivity)
        {
            // This runs on every creation, including recreation, so each new activity instance
            // gets its own callbacks.
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentInjectionCallbacks fragmentCallbacks = new FragmentInjectionCallbacks();
            // A fresh FragmentInjectionCallbacks is added per activity, so registrations are not
            // shared between activities.
            fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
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
