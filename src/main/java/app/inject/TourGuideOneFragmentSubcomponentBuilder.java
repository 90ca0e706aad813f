package app.inject;

import app.ui.listeners.TourGuideOneFragment;

/**
 * Holds no members; it only fixes the superclass type argument to TourGuideOneFragment.
 */
public abstract class TourGuideOneFragmentSubcomponentBuilder extends e.a.a_2.a_3<TourGuideOneFragment>
{
}
