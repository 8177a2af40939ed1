/*
 * Saves and restores the user's chosen home-function list in an ObjectCache named "homeFunction",
 * using one instance created eagerly and shared by all callers. Entries are keyed per hospital and
 * doctor, so saveFunctions and getFunctions only see each other's data while that key stays the
 * same.
 */
package com.drarodor.ysz.home.cache;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.storage.ObjectCache;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.bean.FunctionItem;

import java.util.ArrayList;

/**
 * 选装的功能项的缓存
 */
public class ChoiceFunctionCache {

    private static String cacheName = "homeFunction";

    private static ChoiceFunctionCache instance = new ChoiceFunctionCache();

    private ObjectCache cache;

    public ChoiceFunctionCache() {
        cache = ObjectCache.get(BaseApplication.getInstance(), cacheName);
    }

    public static ChoiceFunctionCache getInstance() {
        return instance;
    }

    /**
     * Joins the stored hospitalId preference with the doctor's HIS id. For example, hospital H1
     * and doctor D9 give "forChoiceFunctionsH1D9", so switching either one reads and writes a
     * different entry.
     */
    public static String getCacheKey() {
        return "forChoiceFunctions" + PrefsHelper.getString("hospitalId") + CommonBusiConstant.getInstance().getDoctorHisId();
    }

    /**
     * 保存功能列表
     */
    public void saveFunctions(ArrayList<FunctionItem> items, boolean isSelectedItem) {
        // A null or empty list is ignored, so it never clears a list that was saved before.
        if (items == null || items.size() == 0) {
            return;
        }
        if (isSelectedItem) {
            // Marks the passed-in items themselves before they are stored, so the caller's objects
            // change too.
            for (FunctionItem item : items) {
                if (item.isAddedFormat()) {
                    item.setUserAdded(true);
                }
            }
        }
        cache.put(getCacheKey(), items);
    }

    /**
     * 获取功能列表
     */
    public synchronized ArrayList<FunctionItem> getFunctions() {
        // Unchecked cast of whatever was stored under the current key.
        return (ArrayList<FunctionItem>) cache.getAsObject(getCacheKey());
    }

}
