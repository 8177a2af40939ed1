/*
 * A Scroller whose scrolls all last a fixed time, whatever duration the caller asks for.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 固定时长的Scroller，用于替换ViewPager的mScroller以调整翻页速度
 */
public class SpeedScroller extends Scroller {

    /**
     * Milliseconds for every scroll; a change applies from the next startScroll on.
     */
    private int duration = 250;

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
