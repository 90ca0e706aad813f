package app.inject;

import app.ui.listeners.TourGuideThreeFragment;

/**
 * Holds no members; it only fixes the superclass type argument to TourGuideThreeFragment.
 */
public abstract class TourGuideThreeFragmentSubcomponentBuilder extends e.a.a_2.a_3<TourGuideThreeFragment>
{
}
