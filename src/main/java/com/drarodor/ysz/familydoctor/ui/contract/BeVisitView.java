/*
 * Paged list page callbacks: toggling and ending load-more, and reporting whether the page is
 * visible.
 */
package com.drarodor.ysz.familydoctor.ui.contract;

import com.drarodor.framework.common.base.ResultCallback;

public interface BeVisitView extends ResultCallback {

    void enableLoadMore();

    void disableLoadMore();

    void stopLoadingMore();

    boolean isUserVisible();
}
