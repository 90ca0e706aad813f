// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout): a row whose last child
// (the main view) slides left on a swipe to reveal the first child (e.g. a delete button) at its
// right edge. Members as the files call them: e(animate) = close, f(animate) = open,
// setLockDrag(locked), setDragStateChangeListener(listener); z = layouts done so far, j = the last
// slide was stopped, v.a() = stop a running slide.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    public int z;
    public boolean j;
    public final Slide v = new Slide();
    public boolean lockDrag;
    public boolean open;
    public int state = STATE_CLOSE;
    public DragStateChangeListener dragStateChangeListener;
    public float downX;
    public float downTranslation;
    public boolean dragging;

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    /** The running slide of the main view: a() stops it where it is. */
    public class Slide {
        public void a() {
            if (getChildCount() > 0) {
                mainView().animate().cancel();
            }
        }
    }

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        dragStateChangeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    public int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (dragStateChangeListener != null) {
                dragStateChangeListener.onDragStateChanged(newState);
            }
        }
    }

    public void e(boolean animate) {
        slideTo(false, animate);
    }

    public void f(boolean animate) {
        slideTo(true, animate);
    }

    public void slideTo(boolean toOpen, boolean animate) {
        if (open == toOpen && state == (toOpen ? STATE_OPEN : STATE_CLOSE)) {
            return;
        }
        open = toOpen;
        j = false;
        if (getChildCount() == 0) {
            return;
        }
        float target = toOpen ? -revealWidth() : 0;
        if (animate) {
            setState(toOpen ? STATE_OPENING : STATE_CLOSING);
            mainView().animate().translationX(target).setDuration(200)
                    .withEndAction(() -> setState(toOpen ? STATE_OPEN : STATE_CLOSE)).start();
        } else {
            v.a();
            mainView().setTranslationX(target);
            setState(toOpen ? STATE_OPEN : STATE_CLOSE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View reveal = getChildAt(0);
            int width = right - left;
            reveal.layout(width - reveal.getMeasuredWidth(), 0, width, reveal.getMeasuredHeight());
            mainView().setTranslationX(open ? -revealWidth() : 0);
        }
        z++;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            v.a();
            downX = event.getX();
            downTranslation = getChildCount() == 0 ? 0 : mainView().getTranslationX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag || getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTranslation = mainView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = Math.max(-revealWidth(), Math.min(0, downTranslation + event.getX() - downX));
                mainView().setTranslationX(translation);
                setState(STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                slideTo(mainView().getTranslationX() < -revealWidth() / 2f, true);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
