/*
 * Contract for loading a report, showing its header and binding its conclusion and detail
 * RecyclerViews.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

public interface RecyclerBinder {
    void loadReport();

    void showReportHeader();

    void setupConclusionList(RecyclerView recyclerView);

    void setupDetailList(RecyclerView recyclerView);
}
