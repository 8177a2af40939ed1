/*
 * Contract for a releasable diagnosis list: set visit type and number, bind a RecyclerView, then
 * load diagnoses.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * 诊断信息
 */

public interface DiagnosisContract extends Releasable {
    void setVisitType(String visitType);
    void setVisitNo(String visitNo);
    void bindList(RecyclerView rv);
    void loadDiagnosis();
}
