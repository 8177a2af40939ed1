/*
 * Contract for a releasable presenter that fills a RecyclerView page by page, with first-page,
 * next-page and reload requests.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface MemberListPresenter extends Releasable {

    void loadFirstPage();

    void bindRecyclerView(RecyclerView mRecyclerView);

    void reload();

    void loadNextPage();
}
