package app.wheel.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import wheel.picker.kit.base.FlingTask;

import cn.addapp.pickers.widget.WheelView;

import java.util.concurrent.TimeUnit;

/**
 * The simple Listener to listen the fling gesture
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public FlingGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Every fling starts a new repeating task driven only by the vertical velocity. Returning true
     * marks the gesture as consumed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.a();
        // The task first runs immediately, then again 10 ms after each run ends.
        wheelView.j = wheelView.i.scheduleWithFixedDelay(new FlingTask(wheelView, velocityY), 0, 10, TimeUnit.MILLISECONDS);
        return true;
    }

}
