/*
 * A SwipeToLoadLayout whose touch interception is gated by a canScroll flag. While the flag is
 * false, onInterceptTouchEvent returns false, so touches go on to the children.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;

/**
 * 首页中包含不可滑动的layout
 *
 *
 */


public class HomeSwipeToloadLayout extends SwipeToLoadLayout {
    /**
     * Starts false, so interception stays off until setCanScroll(true) is called.
     */
    private boolean canScroll;

    public HomeSwipeToloadLayout(Context context) {
        super(context);
    }

    public HomeSwipeToloadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSwipeToloadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is allowed, the decision passes to SwipeToLoadLayout.
        if (getCanScroll())
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }
}
