/*
 * A FrameLayout footer that takes both the load-more footer callback and the swipe state
 * callbacks, with every one of those six callbacks left empty, so the view reacts to no swipe
 * event and shows only whatever child views it is given.
 */
package com.drarodor.framework.common.vendors.swipeToLoadLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 上拉加载视图
 */
public class SwipeLoadMoreFooterView extends FrameLayout implements SwipeLoadFooter, SwipeStateListener {

    /**
     * The one- and two-argument constructors pass down to the three-argument one, filling in null
     * attributes and a zero default style attribute.
     */
    public SwipeLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public SwipeLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onLoadStart() {

    }

    @Override
    public void onSwipeProgress(int loadHeight, boolean pushToLoadMore, boolean loadAnimating) {

    }

    @Override
    public void onLoadBegin() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onRefreshBegin() {

    }

    @Override
    public void onRefreshEnd() {

    }
}
