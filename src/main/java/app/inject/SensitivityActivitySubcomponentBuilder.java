package app.inject;

import com.evvedor.standuppls.view.SensitivityActivity;

/**
 * Holds no members; it only fixes the superclass type argument to SensitivityActivity.
 */
public abstract class SensitivityActivitySubcomponentBuilder extends e.a.a_2.a_3<SensitivityActivity>
{
}
