/*
 * Builds, once per process, a fixed list of three attention items (patient, work plan and operator
 * arrangement) whose display names are read from string resources, and hands that same list to
 * every caller. The instance is created eagerly when the class loads, so the application context
 * from BaseApplication must already be available by then.
 */
package com.drarodor.ysz.home.function;

import android.content.res.Resources;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.AttentionFunctionItem;

import java.util.ArrayList;

public class AttentionFunctionManager {

    private static AttentionFunctionManager instance = new AttentionFunctionManager();

    private ArrayList<AttentionFunctionItem> attentionItems;

    public static AttentionFunctionManager getInstance() {
        return instance;
    }

    private AttentionFunctionManager() {
        Resources res = BaseApplication.getAppContext().getResources();
        AttentionFunctionItem patientItem = new AttentionFunctionItem();
        patientItem.setFunctionName(res.getString(R.string.home_patient));
        AttentionFunctionItem workPlanItem = new AttentionFunctionItem();
        workPlanItem.setFunctionName(res.getString(R.string.home_work_plan));
        AttentionFunctionItem operatorArrangeItem = new AttentionFunctionItem();
        operatorArrangeItem.setFunctionName(res.getString(R.string.home_operator_arrange));
        attentionItems = new ArrayList<AttentionFunctionItem>();
        attentionItems.add(patientItem);
        attentionItems.add(workPlanItem);
        attentionItems.add(operatorArrangeItem);
    }

    /**
     * Returns the held list itself rather than a copy, so a change made by one caller shows up for
     * every later caller.
     */
    public ArrayList<AttentionFunctionItem> getAttentionItems() {
        return attentionItems;
    }

}
