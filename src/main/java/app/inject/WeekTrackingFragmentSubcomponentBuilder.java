package app.inject;

import app.ui.listeners.WeekTrackingFragment;

/**
 * Holds no members; it only fixes the superclass type argument to WeekTrackingFragment.
 */
public abstract class WeekTrackingFragmentSubcomponentBuilder extends e.a.a_2.a_3<WeekTrackingFragment>
{
}
