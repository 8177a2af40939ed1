package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.bean.DoctorAdvice;

/**
 * MsgEvent callbacks for add, update and delete sit beside direct addAdvice and updateAdvice
 * calls.
 */
public interface DoctorAdviceView {
    void loadData();

    void onEventAdded(MsgEvent msgEvent);

    void onEventUpdated(MsgEvent msgEvent);

    void onEventDeleted(MsgEvent msgEvent);

    void bindRecyclerView(RecyclerView recyclerView);

    void refresh();

    void clear();

    boolean isEmpty();

    void addAdvice(DoctorAdvice advice);

    void updateAdvice(DoctorAdvice advice);
}
