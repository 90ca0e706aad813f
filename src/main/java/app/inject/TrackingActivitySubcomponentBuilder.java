/*
 * Abstract AndroidInjector.Builder typed to TrackingActivity, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import com.evvedor.standuppls.view.TrackingActivity;

public abstract class TrackingActivitySubcomponentBuilder extends AndroidInjector.Builder<TrackingActivity>
{
}
