/*
 * Operations a list screen calls on its presenter: binding, loading, paging, title and
 * abnormal-filter toggling.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.support.v7.widget.RecyclerView;

public interface ListPresenter {
    void initRecyclerView(RecyclerView recyclerView);

    void reload();

    void refreshList();

    void showTitle();

    void setupAbnormalToggle();

    void toggleAbnormal();

    void loadNextPage();
}
