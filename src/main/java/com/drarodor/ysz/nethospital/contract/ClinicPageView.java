package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * Contract for the clinic page list, including open and close actions. It inherits release.
 */
public interface ClinicPageView extends Releasable {
    void load();

    void setupList(RecyclerView list);

    void refresh();

    void reset();

    void save();

    void open();

    void close();
}
