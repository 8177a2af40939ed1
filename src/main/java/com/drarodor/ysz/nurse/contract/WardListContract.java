/*
 * Presenter calls for a paged list bound to a RecyclerView: refresh, then fetch following pages.
 */
package com.drarodor.ysz.nurse.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface WardListContract extends Releasable{

    void refresh();

    void setupList(RecyclerView rv_ward_list);

    void loadNextPage();
}
