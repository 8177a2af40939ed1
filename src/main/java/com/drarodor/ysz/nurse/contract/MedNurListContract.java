/*
 * Presenter calls for a nursing-record list: reload, bind the RecyclerView, show one record's
 * details and open the date picker.
 */
package com.drarodor.ysz.nurse.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.nurse.bean.MedNurBean;

public interface MedNurListContract extends Releasable{

    void refresh();
    void loadData();
    void setupList(RecyclerView rvMedNurList);
    void showDetails(MedNurBean bean);
    void showDateDialog();
}
