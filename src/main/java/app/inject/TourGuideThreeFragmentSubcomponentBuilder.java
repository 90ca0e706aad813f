/*
 * Abstract AndroidInjector.Builder typed to TourGuideThreeFragment, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.ui.listeners.TourGuideThreeFragment;

public abstract class TourGuideThreeFragmentSubcomponentBuilder extends AndroidInjector.Builder<TourGuideThreeFragment>
{
}
