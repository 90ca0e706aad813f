package app.inject;

import com.evvedor.standuppls.view.TourGuideActivity;

/**
 * Holds no members; it only fixes the superclass type argument to TourGuideActivity.
 */
public abstract class TourGuideActivitySubcomponentBuilder extends e.a.a_2.a_3<TourGuideActivity>
{
}
