/*
 * Abstract AndroidInjector.Builder typed to SensitivityActivity, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import com.evvedor.standuppls.view.SensitivityActivity;

public abstract class SensitivityActivitySubcomponentBuilder extends AndroidInjector.Builder<SensitivityActivity>
{
}
