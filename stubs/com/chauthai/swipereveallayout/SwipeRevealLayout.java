// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout): a row whose last child
// (the main view) slides left on a swipe to reveal the first child (e.g. a delete button) at its
// right edge: close(animate), open(animate), setLockDrag(locked); for ViewBinderHelper also
// setDragStateChangeListener(listener), shouldRequestLayout() (fewer than two layouts done so far)
// and abort() (stop a running slide).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    protected static final int STATE_CLOSE = 0;
    protected static final int STATE_CLOSING = 1;
    protected static final int STATE_OPEN = 2;
    protected static final int STATE_OPENING = 3;
    protected static final int STATE_DRAGGING = 4;

    private int mOnLayoutCount;
    private boolean mAborted;
    public boolean lockDrag;
    public boolean open;
    public int state = STATE_CLOSE;
    private DragStateChangeListener dragStateChangeListener;
    public float downX;
    public float downTranslation;
    public boolean dragging;

    interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        dragStateChangeListener = listener;
    }

    protected boolean shouldRequestLayout() {
        return mOnLayoutCount < 2;
    }

    protected void abort() {
        mAborted = true;
        stopSlide();
    }

    /** Stops a running slide of the main view where it is. */
    private void stopSlide() {
        if (getChildCount() > 0) {
            mainView().animate().cancel();
        }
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

    public void close(boolean animate) {
        slideTo(false, animate);
    }

    public void open(boolean animate) {
        slideTo(true, animate);
    }

    public void slideTo(boolean toOpen, boolean animate) {
        if (open == toOpen && state == (toOpen ? STATE_OPEN : STATE_CLOSE)) {
            return;
        }
        open = toOpen;
        mAborted = false;
        if (getChildCount() == 0) {
            return;
        }
        float target = toOpen ? -revealWidth() : 0;
        if (animate) {
            setState(toOpen ? STATE_OPENING : STATE_CLOSING);
            mainView().animate().translationX(target).setDuration(200)
                    .withEndAction(() -> setState(toOpen ? STATE_OPEN : STATE_CLOSE)).start();
        } else {
            stopSlide();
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
            // The reveal view always sits at the right edge here, and no dragEdge attribute is
            // read; the library takes the edge from that attribute, left by default.
            reveal.layout(width - reveal.getMeasuredWidth(), 0, width, reveal.getMeasuredHeight());
            mainView().setTranslationX(open ? -revealWidth() : 0);
        }
        mOnLayoutCount++;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopSlide();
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
                // A release settles by position alone here: open past half the reveal width. The
                // library also opens or closes on a fast enough fling.
                slideTo(mainView().getTranslationX() < -revealWidth() / 2f, true);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
