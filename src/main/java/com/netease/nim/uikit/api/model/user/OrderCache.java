/*
 * Stores the current order under the key "currentOrder" in an ObjectCache named "OrderCache",
 * built with the application's BaseApplication instance. Reading casts the stored object back to
 * NetHosOrderInfo, and saving skips null.
 */
package com.netease.nim.uikit.api.model.user;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.storage.ObjectCache;

public class OrderCache {

    public static OrderCache getInstance() {
        if (instance == null) {
            synchronized (OrderCache.class) {
                if (instance == null) {
                    instance = new OrderCache();
                }
            }
        }
        return instance;
    }

    /**
     * Built when the instance is constructed. The static instance below is created after
     * CACHE_NAME is set, so the name is not null here. This depends on CACHE_NAME staying declared
     * above instance.
     */
    private ObjectCache mCache = ObjectCache.get(BaseApplication.getInstance(), CACHE_NAME);
    private static String CACHE_NAME = "OrderCache";
    private volatile static OrderCache instance = new OrderCache();


    public NetHosOrderInfo getCurrentOrder() {
        synchronized (NetHosOrderInfo.class) {
            return (NetHosOrderInfo) mCache.getAsObject("currentOrder");
        }
    }

    public void saveCurrentOrder(NetHosOrderInfo order) {
        // A null order is ignored, so the stored order can only be replaced, not removed.
        if (order != null) {
            mCache.put("currentOrder", order);
        }
    }
}
