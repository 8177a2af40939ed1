package com.drarodor.framework.common.vendors.swipeToLoadLayout;

/**
 * Callback for loading more items; its only method is init, which carries the load-more call.
 */
public interface SwipeLoadMoreListener {

    /**
     * 加载更多回调
     */
    void init();

}
