/*
 * Contract for one emergency patient list page, adding release, list setup, loading and reset to
 * the PatientListView callbacks.
 */
package com.drarodor.ysz.emergencydept.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.ysz.patient.presenter2.PatientListView;

public interface EmergencyPatientPresenter extends PatientListView {
    void release();

    /** 设置列表（两列卡片），scope 为页签范围 */
    void setupRecyclerView(RecyclerView recyclerView, int scope);

    /** lazy 为 true 时只在尚未加载成功时加载；否则从第一页重新加载 */
    void loadData(int scope, boolean lazy);

    void reset();
}
