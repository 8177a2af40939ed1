/*
 * Contract for a doctor-advice list: loading data, binding a RecyclerView, stopping single advices
 * or a checked batch, and reacting to stop, continue and select-all MsgEvents.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.bean.DoctorAdvice;

public interface DoctorAdviceView {
    void loadData();

    void setupRecyclerView(RecyclerView recyclerView);

    void onAdviceStopClick(DoctorAdvice advice);

    boolean canStopAdvice();

    void onStopEvent(MsgEvent event);

    void onContinueEvent(MsgEvent event);

    void onItemChecked(DoctorAdvice advice);

    void onSelectAllEvent(MsgEvent event);

    void onBatchStop();

    void release();
}
