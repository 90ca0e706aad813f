package app.inject;

import app.ui.listeners.MonthTrackingFragment;

/**
 * Holds no members; it only fixes the superclass type argument to MonthTrackingFragment.
 */
public abstract class MonthTrackingFragmentSubcomponentBuilder extends e.a.a_2.a_3<MonthTrackingFragment>
{
}
