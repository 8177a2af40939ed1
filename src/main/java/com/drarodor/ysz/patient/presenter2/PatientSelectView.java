package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

/**
 * Selection contract for a list shown in a bound RecyclerView.
 */
public interface PatientSelectView {

    void refresh();

    void selectItem(int index);

    void bindRecyclerView(RecyclerView recyclerView);

    void setTitle(String title);

    void setEnabled(boolean enabled);
}
