/*
 * Contract for loading and refreshing reports and setting up their RecyclerView list.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

public interface PatientListPresenter {
    void loadReports();

    void refreshReports();

    void setupList(RecyclerView recyclerView);
}
