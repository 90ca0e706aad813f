package app.inject;

import app.ui.listeners.TourGuideTwoFragment;

/**
 * Holds no members; it only fixes the superclass type argument to TourGuideTwoFragment.
 */
public abstract class TourGuideTwoFragmentSubcomponentBuilder extends e.a.a_2.a_3<TourGuideTwoFragment>
{
}
