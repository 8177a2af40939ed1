/*
 * Releasable contract that binds a ViewPager, loads wards fresh or as a refresh, opens a ward
 * dialog, and receives loaded workspace beans or shows an empty state.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v4.view.ViewPager;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.patient.bean.HospitalWorkspaceBean;

import java.util.List;

public interface HospitalWorkspaceView extends Releasable {
    void bindPager(ViewPager pager);

    void loadWards(boolean isRefresh);

    void openWardDialog();

    void onWorkspacesLoaded(List<HospitalWorkspaceBean> workspaceBeans);

    void showEmptyState();

    void hideLoading();

    void release();
}
