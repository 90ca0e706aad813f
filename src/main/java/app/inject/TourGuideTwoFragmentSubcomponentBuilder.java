/*
 * Abstract AndroidInjector.Builder typed to TourGuideTwoFragment, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.ui.listeners.TourGuideTwoFragment;

public abstract class TourGuideTwoFragmentSubcomponentBuilder extends AndroidInjector.Builder<TourGuideTwoFragment>
{
}
