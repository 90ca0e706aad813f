/*
 * Abstract AndroidInjector.Builder typed to UserManualActivity, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import com.evvedor.standuppls.view.UserManualActivity;

public abstract class UserManualActivitySubcomponentBuilder extends AndroidInjector.Builder<UserManualActivity>
{
}
