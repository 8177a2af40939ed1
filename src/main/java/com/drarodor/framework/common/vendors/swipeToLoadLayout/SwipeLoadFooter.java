package com.drarodor.framework.common.vendors.swipeToLoadLayout;

/**
 * 上拉加载视图
 */
public interface SwipeLoadFooter {

    /**
     * 准备上拉时回调
     */
    void onLoadStart();
}
