package app.inject;

import com.evvedor.standuppls.view.TrackingActivity;

/**
 * Holds no members; it only fixes the superclass type argument to TrackingActivity.
 */
public abstract class TrackingActivitySubcomponentBuilder extends e.a.a_2.a_3<TrackingActivity>
{
}
