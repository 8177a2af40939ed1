package com.drarodor.ysz.familydoctor.presenter;

import android.support.v7.widget.RecyclerView;

/**
 * Paged-list contract. What each method does is decided by the implementing presenter.
 */
public interface ListPresenter {
    void initRecyclerView(RecyclerView recyclerView);

    void reload();

    void onDestroy();

    void refresh();

    void registerEventBus();

    void unregisterEventBus();

    void loadNextPage();
}
