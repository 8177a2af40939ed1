/*
 * Presenter contract for the whitelist screen: attach the list view, load or reload records,
 * filter the shown rows by patient id, and release.
 */
package com.drarodor.ysz.yhwhitelist.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface WhiteListView extends Releasable {
    void setupRecycler(RecyclerView recyclerView);
    /**重新加载数据*/
    void reload();
    /**加载白名单列表*/
    void loadWhiteList();
    void filterWhiteList(String keyword);
}
