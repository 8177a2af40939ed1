/*
 * Splits clicks into accepted ones and ones arriving within 1100 ms of the last accepted click,
 * and routes them to onSingleClick or onFastClick.
 */
package com.drarodor.framework.common.tools.common;

import android.view.View;

/**
 * 防止快速点击
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private long intervalMillis = 1100L;
    private long lastClickTime;

    public ThrottledClickListener(){

    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > intervalMillis) {
            onSingleClick();
            // Only accepted clicks move the window, so a steady burst of fast clicks cannot keep
            // extending it. The first click passes because lastClickTime starts at 0.
            lastClickTime = now;
        } else {
            onFastClick();
        }
    }

    /**
     * 单击的时候做的操作
     * */
    protected abstract void onSingleClick() ;
    /**
     * 快速点击的时候做的操作
     * */
    protected abstract void onFastClick();
}
