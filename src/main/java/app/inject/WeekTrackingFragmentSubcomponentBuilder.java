/*
 * Abstract AndroidInjector.Builder typed to WeekTrackingFragment, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.ui.listeners.WeekTrackingFragment;

public abstract class WeekTrackingFragmentSubcomponentBuilder extends AndroidInjector.Builder<WeekTrackingFragment>
{
}
