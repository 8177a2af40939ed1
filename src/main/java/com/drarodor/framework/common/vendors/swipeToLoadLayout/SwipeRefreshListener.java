package com.drarodor.framework.common.vendors.swipeToLoadLayout;

/**
 * 下拉刷新的监听器
 */
public interface SwipeRefreshListener {

    /**
     * 下拉刷新回调
     */
    void onRefresh();

}
