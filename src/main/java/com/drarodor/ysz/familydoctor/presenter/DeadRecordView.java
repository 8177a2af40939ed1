package com.drarodor.ysz.familydoctor.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * Contract for the death record list; initViews comes before bindRecyclerView.
 */
public interface DeadRecordView extends Releasable{
    void initViews();
    void bindRecyclerView(RecyclerView recyclerView);
    void loadData();
    void refreshData();
    void showContent();
    void clearData();
}
