package app.inject;

import android.os.Bundle;
import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Objects;

/**
 * This class automatically injects all applicable Fragments when they are created
 *
 * The only points of injection here are classes which implement the InjectableMarker interface
 */
public class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks
{
    @Override
    public void onFragmentCreated(
            FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState)
    {
        // Only inject the fragment that implements InjectableMarker
        if (fragment instanceof InjectableMarker)
        {
            Objects.requireNonNull(fragment, "fragment");
            // Search the parent fragments, then the activity, then the application for an injector
            Object candidate = fragment;
            // Each pass moves one level up, and the loop ends at the first candidate that is a
            // HasSupportFragmentInjector.
            do
            {
                Fragment candidateFragment = (Fragment) candidate;
                if ((candidate = candidateFragment.getParentFragment()) != null)
                {
                    if (candidate instanceof HasSupportFragmentInjector)
                    {
                        break;
                    }
                }
                else
                {
                    // Reached only when no ancestor fragment qualifies, and the activity is tried
                    // before the application.
                    FragmentActivity activity = fragment.getActivity();
                    candidate = activity;
                    if (!(candidate instanceof HasSupportFragmentInjector))
                    {
                        if (!(activity.getApplication() instanceof HasSupportFragmentInjector))
                        {
                            // Thrown when no ancestor fragment, the activity or the application is
                            // a HasSupportFragmentInjector.
                            throw new IllegalArgumentException(
                                    String.format(
                                            "No injector was found for %s",
                                            fragment.getClass().getCanonicalName()));
                        }
                        candidate = activity.getApplication();
                    }
                    // Leave the loop directly, because the candidate here is already known to be
                    // a HasSupportFragmentInjector.
                    break;
                }
            } while (!(candidate instanceof HasSupportFragmentInjector));

            HasSupportFragmentInjector injector = (HasSupportFragmentInjector) candidate;
            // The message is built only when debug logging is enabled for the tag.
            if (Log.isLoggable("dagger.android.support", Log.DEBUG))
            {
                Log.d(
                        "dagger.android.support",
                        String.format(
                                "An injector for %s was found in %s",
                                fragment.getClass().getCanonicalName(),
                                injector.getClass().getCanonicalName()));
            }

            AndroidInjector<Fragment> fragmentInjector = injector.supportFragmentInjector();
            Preconditions.checkNotNull(
                    fragmentInjector, "%s.supportFragmentInjector() returned null", injector.getClass());
            // The nearest injector found wins, and outer injectors are never consulted once one is
            // found.
            fragmentInjector.inject(fragment);
        }
    }
}
