package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * Contract for the record editor: load, send, save and delete it. It inherits release.
 */
public interface ClinicCategoryView extends Releasable {
    void saveRecord();

    void sendToPatient();

    void setupList(RecyclerView list);

    void loadRecord();

    void confirmDelete();
}
