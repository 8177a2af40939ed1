/*
 * A FrameLayout whose first child a ViewDragHelper drags along one axis toward the side in model.
 * On release the child settles either out of the layout, with closing set, or back to 0,0.
 * computeScroll advances the settle each frame; when a settle ends with closing set it calls
 * finishSwipe, which reports finish and, if computeScrollFinish holds, puts the child back.
 * close() takes the same settle path from code.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds one content view that the user drags away to close it. The model says which way closes
 * (the drag edge flags: 1 left, 2 right, 4 up, 8 down); a drag past a third of the size (or a
 * fling that way) slides the content out and tells the listener onSwipeFinish, a shorter one
 * springs back (onSwipeCancel). close() slides it out from code, open() brings it back.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * model is compared with == against one of these, so a combination such as LEFT | RIGHT (3)
     * matches none, and the content cannot move.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 4;
    public static final int BOTTOM = 8;

    private final ViewDragHelper dragHelper;
    private int model = RIGHT;
    /** After the content has slid out and finish was reported, put it back in place for a later open(). */
    private boolean computeScrollFinish = true;
    private SwipeFinishListener listener;
    private boolean closing;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setComputeScrollFinish(boolean computeScrollFinish) {
        this.computeScrollFinish = computeScrollFinish;
    }

    public void setOnSwipeFinishListener(SwipeFinishListener listener) {
        this.listener = listener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Shows the layout with its content in place. */
    public void open() {
        View content = content();
        if (content != null) {
            // Offsetting by minus the current left and top brings the child back to 0,0 after a
            // swipe left it out.
            content.offsetLeftAndRight(-content.getLeft());
            content.offsetTopAndBottom(-content.getTop());
        }
        closing = false;
        setVisibility(VISIBLE);
    }

    /** Slides the content out the closing way, then reports finish. */
    public void close() {
        View content = content();
        // Width 0 means the layout has no size yet, so there is nothing to slide and finish is
        // reported at once. smoothSlideViewTo returning false means the child already sits at the
        // target.
        if (content == null || getWidth() == 0) {
            finishSwipe();
            return;
        }
        closing = true;
        if (dragHelper.smoothSlideViewTo(content, outLeft(), outTop())) {
            postInvalidateOnAnimation();
        } else {
            finishSwipe();
        }
    }

    private int outLeft() {
        if (model == RIGHT) return getWidth();
        if (model == LEFT) return -getWidth();
        return 0;
    }

    private int outTop() {
        if (model == BOTTOM) return getHeight();
        if (model == TOP) return -getHeight();
        return 0;
    }

    private void finishSwipe() {
        // Cleared first, so a later computeScroll does not report finish twice.
        closing = false;
        if (listener != null) {
            listener.onSwipeFinish();
        }
        if (computeScrollFinish) {
            View content = content();
            if (content != null) {
                content.offsetLeftAndRight(-content.getLeft());
                content.offsetTopAndBottom(-content.getTop());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the whole
        // drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // Moves the child one step. A settle that ends with closing still set is a close; a
        // spring-back leaves closing false, and nothing is reported.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (closing) {
            finishSwipe();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == content();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The child stays between in place and fully out on the closing side: with RIGHT and
            // width 1080, a drag to -50 holds at 0 and a drag to 1200 holds at 1080.
            if (model == RIGHT) return Math.max(0, Math.min(left, getWidth()));
            if (model == LEFT) return Math.min(0, Math.max(left, -getWidth()));
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (model == BOTTOM) return Math.max(0, Math.min(top, getHeight()));
            if (model == TOP) return Math.min(0, Math.max(top, -getHeight()));
            return 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // The helper counts a drag only along an axis whose range is above 0.
            return (model == LEFT || model == RIGHT) ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return (model == TOP || model == BOTTOM) ? getHeight() : 0;
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // The other axis is clamped to 0, so moved is the distance along the closing axis.
            // velocity is signed so that positive points toward the closing side. With width 1080
            // the threshold is 360 px, so a release at 400 px closes, as does a fling faster than
            // 1000 px per second that way.
            int moved = Math.abs(child.getLeft()) + Math.abs(child.getTop());
            int size = (model == LEFT || model == RIGHT) ? getWidth() : getHeight();
            float velocity = model == RIGHT ? xvel : model == LEFT ? -xvel : model == BOTTOM ? yvel : -yvel;
            if (moved > size / 3 || velocity > 1000) {
                closing = true;
                dragHelper.settleCapturedViewAt(outLeft(), outTop());
            } else {
                dragHelper.settleCapturedViewAt(0, 0);
                if (listener != null) {
                    // Sent on release, before the spring-back has finished.
                    listener.onSwipeCancel();
                }
            }
            postInvalidateOnAnimation();
        }
    }

    public interface SwipeFinishListener {
        void onSwipeFinish();

        void onSwipeCancel();
    }
}
