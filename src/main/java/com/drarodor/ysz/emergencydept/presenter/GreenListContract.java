/*
 * Contract for a presenter that fills a green-area patient list, refilters it by area and
 * diagnosis type, and can be released.
 */
package com.drarodor.ysz.emergencydept.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface GreenListContract extends Releasable {

    /**
     * 配置listView
     */
    void setupList(RecyclerView listView, int areaType,int diagType);

    /**
     * 筛选条件发生变化
     */
    void onScopeChanged(int areaType,int diagType);

    /**
     * 加载列表
     */
    void loadPatients(int areaType,int diagType,boolean lazy);
}
