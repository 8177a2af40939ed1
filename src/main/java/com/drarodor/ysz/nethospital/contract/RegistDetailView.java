package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.nethospital.bean.RegistDetail;

/**
 * Contract for a registration's image grid: the registration it shows, loading its images and
 * opening one. It inherits release.
 */
public interface RegistDetailView extends Releasable {
    void loadImages();

    void setupList(RecyclerView recycler);

    void setRegistDetail(RegistDetail detail);

    void openImage(int position);
}
