/*
 * Declares the calls the insurance list screen makes on its presenter. Because release has a
 * default that calls unsubscribe, an implementation gets release behaviour from unsubscribe alone
 * unless it overrides release.
 */
package com.drarodor.ysz.insurance.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * 医保备案列表（InsuranceActivity）的 presenter：分页加载、筛选面板与三个筛选标题。
 */
public interface InsuranceListContract extends Releasable {

    void unsubscribe();

    void loadInsuranceList();

    void setupRecyclerView(RecyclerView recyclerView);

    void refresh();

    void loadMore();

    /** 打开筛选面板（勾选标题栏的筛选项时） */
    void showFilterPanel();

    void updateInsuranceTypeLabel();

    void updateHospitalLabel();

    void updateStatusLabel();

    void applyFilter();

    void resetFilters();

    /** 页面销毁时取消未完成的请求 */
    @Override
    default void release() {
        unsubscribe();
    }
}
