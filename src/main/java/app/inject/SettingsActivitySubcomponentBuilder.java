package app.inject;

import com.evvedor.standuppls.view.SettingsActivity;

/**
 * Holds no members; it only fixes the superclass type argument to SettingsActivity.
 */
public abstract class SettingsActivitySubcomponentBuilder extends e.a.a_2.a_3<SettingsActivity>
{
}
