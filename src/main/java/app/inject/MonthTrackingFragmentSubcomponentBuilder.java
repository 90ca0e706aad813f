/*
 * Abstract AndroidInjector.Builder typed to MonthTrackingFragment, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.ui.listeners.MonthTrackingFragment;

public abstract class MonthTrackingFragmentSubcomponentBuilder extends AndroidInjector.Builder<MonthTrackingFragment>
{
}
