// Stand-in for the cn.addapp android-pickers WheelViewGestureListener (moved here from
// app.wheel.gesture.FlingGestureListener): a fling sets the WheelView scrolling.
package cn.addapp.pickers.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.addapp.pickers.widget.WheelView;

/**
 * The simple Listener to listen the fling gesture
 */
public final class WheelViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelViewGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Every fling starts a new repeating task driven only by the vertical velocity. Returning true
     * marks the gesture as consumed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }

}
