package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A CustomViewPager whose pages a drag cannot move while setScrollble(false) holds; pages then
 * change only through setCurrentItem.
 */
public class NoScrollViewPager extends CustomViewPager {

    private boolean scrollable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScrollble(boolean scrollability) {
        super.setScrollble(scrollability);
        scrollable = scrollability;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }
}
