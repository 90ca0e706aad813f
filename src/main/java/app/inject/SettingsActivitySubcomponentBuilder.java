/*
 * Abstract AndroidInjector.Builder typed to SettingsActivity, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import com.evvedor.standuppls.view.SettingsActivity;

public abstract class SettingsActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingsActivity>
{
}
