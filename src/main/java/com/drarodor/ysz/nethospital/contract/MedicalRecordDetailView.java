package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.nethospital.bean.MRItemBean;

/**
 * Contract for the record detail list, including its title and opening an item. It inherits release.
 */
public interface MedicalRecordDetailView extends Releasable {
    void load();

    void initTitle();

    void refresh();

    void setupList(RecyclerView list);

    void openRecord(MRItemBean item);
}
