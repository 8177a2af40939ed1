package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * Contract for the clinic category list: load, reset, save and refresh. It inherits release.
 */
public interface ClinicCategoryView extends Releasable {
    void load();

    void reset();

    void setupList(RecyclerView list);

    void save();

    void refresh();
}
