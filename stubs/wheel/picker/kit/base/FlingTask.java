// Stand-in for the wheel-picker library's fling task: run every 10 ms after a fling, it scrolls the
// WheelView by the remaining speed, slows down, and lets the wheel settle on an item when slow.
package wheel.picker.kit.base;

import cn.addapp.pickers.widget.WheelView;

public class FlingTask implements Runnable {
    public final WheelView wheelView;
    public float velocity;

    public FlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocity = Math.max(-2000f, Math.min(2000f, velocityY));
    }

    @Override
    public void run() {
        if (Math.abs(velocity) <= 20f) {
            wheelView.a();
            wheelView.post(wheelView::settle);
            return;
        }
        float dy = velocity * 10f / 1000f;
        velocity *= 0.95f;
        wheelView.post(() -> wheelView.scrollWheel(-dy));
    }
}
