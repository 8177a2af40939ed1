/*
 * Contract for the health education screen's presenter: list setup and loading, download and cache
 * deletion per entry, pausing and resuming downloads, and release through Releasable.
 */
package com.drarodor.ysz.healtheducation.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.healtheducation.bean.HealthEducationBean;

public interface HealthEducationPresenter extends Releasable {
    void setupRecycler(RecyclerView recyclerView);

    String getFilePath(HealthEducationBean bean);

    void confirmDelete(HealthEducationBean bean);

    void onDownloadClick(HealthEducationBean bean);

    void pause();

    void resume();

    void loadList();
}
