package app.inject;

import com.evvedor.standuppls.view.TestActivity;

/**
 * Holds no members; it only fixes the superclass type argument to TestActivity.
 */
public abstract class TestActivitySubcomponentBuilder extends e.a.a_2.a_3<TestActivity>
{
}
