// Stand-in for the cn.addapp android-pickers InertiaTimerTask: run every 10 ms after a fling, it
// scrolls the WheelView by the remaining speed, slows down, and lets the wheel settle on an item
// when slow.
package cn.addapp.pickers.common;

import cn.addapp.pickers.widget.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    public final WheelView wheelView;
    public float velocity;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocity = Math.max(-2000f, Math.min(2000f, velocityY));
    }

    @Override
    public void run() {
        if (Math.abs(velocity) <= 20f) {
            wheelView.cancelFuture();
            wheelView.post(() -> wheelView.smoothScroll(WheelView.ACTION.FLING));
            return;
        }
        float dy = velocity * 10f / 1000f;
        velocity *= 0.95f;
        wheelView.post(() -> wheelView.scrollWheel(-dy));
    }
}
