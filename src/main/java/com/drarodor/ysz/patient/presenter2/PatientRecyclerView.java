/*
 * Contract for loading and refreshing reports and setting up a RecyclerView.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

public interface PatientRecyclerView {
    void loadReports();

    void refreshReports();

    void setupRecyclerView(RecyclerView recyclerView);
}
