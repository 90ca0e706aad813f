/*
 * Abstract AndroidInjector.Builder typed to TourGuideOneFragment, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.ui.listeners.TourGuideOneFragment;

public abstract class TourGuideOneFragmentSubcomponentBuilder extends AndroidInjector.Builder<TourGuideOneFragment>
{
}
