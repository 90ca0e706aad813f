/*
 * Abstract AndroidInjector.Builder typed to TestActivity, adding no members of its own.
 */
package app.inject;

import dagger.android.AndroidInjector;

import com.evvedor.standuppls.view.TestActivity;

public abstract class TestActivitySubcomponentBuilder extends AndroidInjector.Builder<TestActivity>
{
}
