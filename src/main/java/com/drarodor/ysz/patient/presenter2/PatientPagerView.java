/*
 * Contract for loading details, showing a report header, binding a RecyclerView and refreshing its
 * items.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

public interface PatientPagerView {
    void loadDetails();

    void showReportHeader();

    void setupRecyclerView(RecyclerView recyclerView);

    void refreshItems(boolean scrollUp);
}
