package com.drarodor.ysz.scheduling.clinic;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface ClinicPatientPresenter extends Releasable {
    void init();
    void setupList(RecyclerView recyclerView);
    void setTitle(String title);
    void setupGrid(RecyclerView recyclerView);
    void refresh();
    void loadMore();
}
