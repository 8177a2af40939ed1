package com.drarodor.ysz.home.function;

import android.content.res.Resources;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.AttentionFunctionItem;

import java.util.ArrayList;

/**
 * Holds a fixed list of three attention functions that carry only names, built from string
 * resources.
 */
public class AttentionFunctionManager {

    private static AttentionFunctionManager instance = new AttentionFunctionManager();

    private ArrayList<AttentionFunctionItem> attentionItems;

    public static AttentionFunctionManager getInstance() {
        return instance;
    }

    /**
     * Built when the class loads, so an application context must exist. List order is patient,
     * work plan, then operator arrange.
     */
    private AttentionFunctionManager() {
        Resources res = BaseApplication.getAppContext().getResources();
        AttentionFunctionItem function001 = new AttentionFunctionItem();
        function001.setFunctionName(res.getString(R.string.home_patient));
        AttentionFunctionItem function004 = new AttentionFunctionItem();
        function004.setFunctionName(res.getString(R.string.home_work_plan));
        AttentionFunctionItem function006 = new AttentionFunctionItem();
        function006.setFunctionName(res.getString(R.string.home_operator_arrange));
        attentionItems = new ArrayList<AttentionFunctionItem>();
        attentionItems.add(function001);
        attentionItems.add(function004);
        attentionItems.add(function006);
    }

    /**
     * Returns the shared internal list, so changes made by a caller are seen by every later
     * caller.
     */
    public ArrayList<AttentionFunctionItem> getAttentionItems() {
        return attentionItems;
    }

}
