package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

/**
 * bindRecyclerView is overloaded so a tab can be chosen either by index or by title.
 */
public interface PatientListView {
    void bindRecyclerView(RecyclerView recyclerView, int tabIndex);

    void refresh();

    void selectTab(int tabIndex);

    void search(String content, boolean clear);

    void setKeyword(String keyword);

    void setTabEnabled(int index, boolean enabled);

    void bindRecyclerView(RecyclerView recyclerView, String tabTitle);

    void addPatient(HospitalizedPatient patient);
}
