package com.drarodor.framework.common.vendors.swipeToLoadLayout;

/**
 * Callback for loading more items; its only method is onLoadMore.
 */
public interface SwipeLoadMoreListener {

    /**
     * 加载更多回调
     */
    void onLoadMore();

}
