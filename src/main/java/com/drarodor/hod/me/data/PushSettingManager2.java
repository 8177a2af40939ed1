/*
 * Keeps the push setting items in a process-wide instance created eagerly when the class loads.
 */
package com.drarodor.hod.me.data;

import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.bean.PushSettingItem;

import java.util.ArrayList;

/**
 * 消息设置缓存及存取
 */

public class PushSettingManager2 {

    public static PushSettingManager2 instance = new PushSettingManager2();
    private ArrayList<PushSettingItem> items;

    public PushSettingManager2() {
        items = new ArrayList<>();
        loadDefaults();
    }

    public static PushSettingManager2 getInstance() {
        return instance;
    }

    private void loadDefaults() {
        PushSettingItem neteastItem = new PushSettingItem();
        neteastItem.setFunctionName("问诊消息");
        neteastItem.setFunctionCode("001");
        // Reads the same preference key PushSettingAdapter writes, defaulting to on, and reads it
        // only once, at construction.
        neteastItem.setNeedPush(PrefsHelper.getBooleanWithDefault("needNeteastPush", true));
        items.add(neteastItem);
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<PushSettingItem> getItems() {
        return items;
    }

}
