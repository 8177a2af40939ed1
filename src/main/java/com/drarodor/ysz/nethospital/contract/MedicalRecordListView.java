/*
 * Contract for a medical record list: load and refresh it, bind a RecyclerView, open one record;
 * release is inherited.
 */
package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.nethospital.bean.MRItemBean;

public interface MedicalRecordListView extends Releasable {
    void load();

    void refresh();

    void setupRecycler(RecyclerView recycler);

    void openRecord(MRItemBean record);
}
