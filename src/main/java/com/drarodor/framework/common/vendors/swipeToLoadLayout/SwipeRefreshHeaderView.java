/*
 * A FrameLayout header that takes both the pull-to-refresh header callback and the swipe state
 * callbacks, with every one of those six callbacks left empty, so the view reacts to no swipe
 * event and shows only whatever child views it is given.
 */
package com.drarodor.framework.common.vendors.swipeToLoadLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新视图
 */
public class SwipeRefreshHeaderView extends FrameLayout implements SwipeRefreshHeader, SwipeStateListener {

    /**
     * The one- and two-argument constructors pass down to the three-argument one, filling in null
     * attributes and a zero default style attribute.
     */
    public SwipeRefreshHeaderView(Context context) {
        this(context, null);
    }

    public SwipeRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onSwipeProgress(int refreshHeight, boolean pullToRefresh, boolean refreshAnimating) {

    }

    @Override
    public void onRefreshPrepared() {

    }
    @Override
    public void onRefreshBegin() {

    }

    @Override
    public void onRefreshEnd() {

    }

    @Override
    public void onLoadBegin() {

    }

    @Override
    public void onLoadEnd() {

    }
}
