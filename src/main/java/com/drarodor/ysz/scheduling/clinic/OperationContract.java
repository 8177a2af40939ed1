/*
 * Contract for a releasable operation list: set visit type and number, bind a RecyclerView, then
 * load operations.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * 手术栏目
 */

public interface OperationContract extends Releasable {

    void setVisitType(String visitType);
    void setVisitNo(String visitNo);
    void bindList(RecyclerView rv);
    void loadOperations();
}
