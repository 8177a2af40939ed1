/*
 * SwipeToLoadLayout subclass whose touch interception can be switched off at runtime with
 * setCanScroll. Interception is on by default.
 */
package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;

public class PatientSwipeToloadLayout extends SwipeToLoadLayout {

    private boolean canScroll= true;

    public boolean getCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public PatientSwipeToloadLayout(Context context) {
        super(context);
    }

    public PatientSwipeToloadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatientSwipeToloadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(getCanScroll()) {
            return super.onInterceptTouchEvent(ev);
        }else {
            // When disabled, the layout never intercepts, so touches go to the child views and the
            // layout does not take over their gestures.
            return false;
        }
    }
}
