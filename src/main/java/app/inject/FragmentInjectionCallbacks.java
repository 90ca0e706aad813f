package app.inject;

import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

/**
 * This class automatically injects all applicable Fragments when they are created
 *
 * The only points of injection here are classes which implement the InjectableMarker interface
 */
public class FragmentInjectionCallbacks extends b.k.b.c0.k
{
    @Override
    public void a(
            b.k.b.c0 fragmentManager, b.k.b.l fragment, Bundle savedInstanceState)
    {
        // Only inject the fragment that implements InjectableMarker
        if (fragment instanceof InjectableMarker)
        {
            Objects.requireNonNull(fragment, "fragment");
            // Search the parent fragments, then the activity, then the application for an injector
            Object candidate = fragment;
            // Each pass moves one level up, and the loop ends at the first candidate that is an
            // e.a.d.a_2.
            do
            {
                b.k.b.l candidateFragment = (b.k.b.l) candidate;
                if ((candidate = candidateFragment.w) != null)
                {
                    if (candidate instanceof e.a.d.a_2)
                    {
                        break;
                    }
                }
                else
                {
                    // Reached only when no ancestor fragment qualifies, and the activity is tried
                    // before the application.
                    b.k.b.o activity = fragment.f();
                    candidate = activity;
                    if (!(candidate instanceof e.a.d.a_2))
                    {
                        if (!(activity.getApplication() instanceof e.a.d.a_2))
                        {
                            // Thrown when no ancestor fragment, the activity or the application is
                            // an e.a.d.a_2.
                            throw new IllegalArgumentException(
                                    String.format(
                                            "No injector was found for %s",
                                            fragment.getClass().getCanonicalName()));
                        }
                        candidate = activity.getApplication();
                    }
                    // Leave the loop directly, because the candidate here is already known to be
                    // an e.a.d.a_2.
                    break;
                }
            } while (!(candidate instanceof e.a.d.a_2));

            e.a.d.a_2 injector = (e.a.d.a_2) candidate;
            // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("dagger.android.support", 3))
            {
                Log.d(
                        "dagger.android.support",
                        String.format(
                                "An injector for %s was found in %s",
                                fragment.getClass().getCanonicalName(),
                                injector.getClass().getCanonicalName()));
            }

            e.a.a_2<b.k.b.l> fragmentInjector = injector.j();
            d.e.a.a.a_2.g(
                    fragmentInjector, "%s.supportFragmentInjector() returned null", injector.getClass());
            // The nearest injector found wins, and outer injectors are never consulted once one is
            // found.
            fragmentInjector.a(fragment);
        }
    }
}
