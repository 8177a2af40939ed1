/*
 * Contract for the clinic patient list screen: page setup, list binding, loading, two filter menus
 * and release.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface ClinicListPresenter extends Releasable {
    void initPage();
    void setupRecycler(RecyclerView recyclerView);
    void loadClinicPatients();
    void reloadClinicPatients();
    void showChargeTypeFilter();
    void showScopeFilter();
}
