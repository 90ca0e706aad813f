package app.inject;

import com.evvedor.standuppls.view.UserManualActivity;

/**
 * Holds no members; it only fixes the superclass type argument to UserManualActivity.
 */
public abstract class UserManualActivitySubcomponentBuilder extends e.a.a_2.a_3<UserManualActivity>
{
}
