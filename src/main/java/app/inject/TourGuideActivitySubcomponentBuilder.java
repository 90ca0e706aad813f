/*
 * Abstract AndroidInjector.Builder typed to TourGuideActivity, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import com.evvedor.standuppls.view.TourGuideActivity;

public abstract class TourGuideActivitySubcomponentBuilder extends AndroidInjector.Builder<TourGuideActivity>
{
}
