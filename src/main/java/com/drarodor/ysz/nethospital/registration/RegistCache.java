/*
 * Stores and loads the current registration bean under the key "RegistBean" in an ObjectCache
 * named "RegistCache". The static instance is built when the class loads, so getInstance only
 * creates one itself if that field is null.
 */
package com.drarodor.ysz.nethospital.registration;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.storage.ObjectCache;
import com.drarodor.ysz.nethospital.bean.RegistBean;

/**
 * 当前挂号对象缓存
 */
public class RegistCache {
    private static String cacheName = "RegistCache";
    private ObjectCache cache;

    private static volatile RegistCache instance = new RegistCache();

    public RegistCache() {
        cache = ObjectCache.get(BaseApplication.getInstance(), cacheName);
    }

    public static RegistCache getInstance() {
        if (instance == null) {
            synchronized (RegistCache.class) {
                if (instance == null)
                    instance = new RegistCache();
            }
        }
        return instance;
    }

    public RegistBean getRegistBean() {
        // Reads hold the RegistBean class lock while saves take none, and saveRegistBean never
        // writes a null bean.
        synchronized (RegistBean.class) {
            return (RegistBean) cache.getAsObject("RegistBean");
        }
    }

    public void saveRegistBean(RegistBean bean) {
        if (bean != null) {
            cache.put("RegistBean", bean);
        }
    }
}
