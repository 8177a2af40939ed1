package com.drarodor.framework.common.vendors.swipeToLoadLayout;

/**
 * 动画状态监听
 */
public interface SwipeStateListener {

    /**
     * 下拉或者上拉进度
     *
     * @param progress      下拉进度
     * @param pulledToRange 下拉刷新 ： 下拉头是否达到可释放的距离  上拉加载  ： 上拉尾是否达到可释放的距离
     * @param refreshing    动画的状态
     */
    void onSwipeProgress(int progress, boolean pulledToRange, boolean refreshing);

    /**
     * 开始刷新回调
     */
    void onRefreshBegin();


    /**
     * 结束刷新回调
     */
    void onRefreshEnd();


    /**
     * 开始加载更多回调
     */
    void onLoadBegin();


    /**
     * 结束加载更多回调
     */
    void onLoadEnd();
}
