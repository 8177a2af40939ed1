package com.drarodor.ysz.familydoctor.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * Contract for the to-be-visited list presenter; bindRecyclerView comes before onPageVisible.
 */
public interface DeadRecordView extends Releasable{
    void onPageVisible();
    void bindRecyclerView(RecyclerView recyclerView);
    void loadData();
    void registerEventBus();
    void unregisterEventBus();
    void loadNextPage();
}
