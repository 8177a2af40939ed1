package com.drarodor.framework.common.vendors.swipeToLoadLayout;

/**
 * 下拉刷新视图
 */
public interface SwipeRefreshHeader {

    /**
     * 准备下拉时回调
     */
    void onRefreshPrepared();
}
