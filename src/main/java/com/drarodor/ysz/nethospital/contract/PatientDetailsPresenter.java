/*
 * Actions that a registration-detail screen calls on its presenter. release() has a default that
 * forwards to onDestroy(), so an implementer writes teardown once and any Releasable holder
 * triggers it.
 */
package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * 挂号详情页（NetHosPatientDetailsActivity）的 presenter：显示患者信息与图片，接诊、退号，
 * 打开病历、医嘱、检查、检验与就诊历史。页面销毁时 BaseActivity 调 release()，即 onDestroy()。
 */
public interface PatientDetailsPresenter extends Releasable {

    void showPatientTitle();

    void bindImgList(RecyclerView rv);

    void reload();

    void startVisit();

    void confirmCancel();

    void openMedicalRecord();

    void openDocAdvice();

    void openCheckReport();

    void openTestReport();

    void openHistory();

    void onDestroy();

    @Override
    default void release() {
        onDestroy();
    }
}
