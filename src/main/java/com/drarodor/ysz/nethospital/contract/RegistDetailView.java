package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.nethospital.bean.RegistDetail;

/**
 * Contract for the registration detail list, including detail display and position selection. It
 * inherits release.
 */
public interface RegistDetailView extends Releasable {
    void load();

    void setupList(RecyclerView recycler);

    void showDetail(RegistDetail detail);

    void selectPosition(int position);
}
