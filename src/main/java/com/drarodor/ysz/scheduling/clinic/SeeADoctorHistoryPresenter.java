/*
 * Shows a visit-history list, reusing the base presenter's view, adapter, historyList and
 * loadHistory, and overriding only how results are applied. A refresh triggers loadHistory. A
 * non-empty result replaces historyList with at most its first five entries, an empty one sends a
 * message to the view, and null changes nothing.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;

import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.ui.view.FragmentHostView;

import java.util.ArrayList;
import java.util.List;

public class SeeADoctorHistoryPresenter extends BaseSeeADoctorPresenter{


    public SeeADoctorHistoryPresenter(FragmentHostView historyView, Context context) {
        super(historyView, context);
    }

    @Override
    public void onRefresh() {

        loadHistory();
    }

    @Override
    protected void onHistoryLoaded(List<SeeADoctorHistoryBean> list) {
        if(list != null) {
            if (list.size() == 0) {
                view.onMessage("无本科室就诊记录");
            } else {
                historyList.clear();
                List<SeeADoctorHistoryBean> limitList = limitToFive(list);
                historyList.addAll(limitList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the input itself when null or holding five or fewer items; otherwise it returns a
     * new list of items 0–4, so eight records yield the first five in order.
     */
    private List<SeeADoctorHistoryBean> limitToFive(List<SeeADoctorHistoryBean> historyBeanList) {
        if(historyBeanList == null) {
            return historyBeanList;
        }
        if(historyBeanList.size() > 5) { //最多5条记录;

            List<SeeADoctorHistoryBean> limitList = new ArrayList<SeeADoctorHistoryBean>();
            for(int i=0; i<5; i++) {
                limitList.add(historyBeanList.get(i));
            }
            return limitList;
        }

        return historyBeanList;
    }
}
