/*
 * Releasable contract for binding a RecyclerView and loading wards.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface PatientRecyclerBaseView extends Releasable {
    void setupRecyclerView(RecyclerView recyclerView);

    void loadWards();

    void release();
}
