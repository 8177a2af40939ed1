/*
 * Gives process-wide access to the current order, backed by OrderCache. The singleton's
 * constructor loads the saved order into a static field. getNetHosOrderInfo reloads it from the
 * cache while it is still null, trying once more after a one-second sleep. setNetHosOrderInfo
 * writes to the cache and then to the field. The three string getters return "" when no order can
 * be found.
 */
package com.netease.nim.uikit.api.model.user;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * 当前订单数据加载器
 *
 */
public class CurrentOrderDataHolder {

    private volatile static CurrentOrderDataHolder instance;

    /**
     * Static, so every caller shares one order even though it is written through the instance.
     */
    private volatile static NetHosOrderInfo netHosOrderInfo;


    public static CurrentOrderDataHolder getInstance() {
        if (instance == null) {
            synchronized (CurrentOrderDataHolder.class) {
                if (instance == null) {
                    instance = new CurrentOrderDataHolder();
                }
            }
        }
        return instance;
    }


    private CurrentOrderDataHolder() {
        netHosOrderInfo = OrderCache.getInstance().getCurrentOrder();
    }


    /**
     * Each call made while no order is cached sleeps for a second on the calling thread, the main
     * thread included, under the instance lock.
     */
    public synchronized NetHosOrderInfo getNetHosOrderInfo() {

        if (netHosOrderInfo == null) {
            synchronized (CurrentOrderDataHolder.class) {
                if (netHosOrderInfo == null) {
                    netHosOrderInfo = OrderCache.getInstance().getCurrentOrder();
                }
            }
        }
        if (netHosOrderInfo == null) {
            try {
                Thread.sleep(1000);
                netHosOrderInfo = OrderCache.getInstance().getCurrentOrder();
            } catch (InterruptedException e) {
                // After an interrupt the field keeps its old value, normally null, and that is
                // returned.
                ThrowableExtension.printStackTrace(e);
            }
        }
        return netHosOrderInfo;


    }


    public void setNetHosOrderInfo(NetHosOrderInfo netHosOrderInfo) {

        // null is ignored, so this cannot clear the current order.
        if (netHosOrderInfo == null) {
            return;
        }
        // The cache is written first, so a later reload finds the same order.
        OrderCache.getInstance().saveCurrentOrder(netHosOrderInfo);
        this.netHosOrderInfo = netHosOrderInfo;

    }


    public String getRegistId() {
        if(getNetHosOrderInfo()!=null){
            return getNetHosOrderInfo().getRegistId();
        }
        return "";
    }

    public String getPatName() {
        if (getNetHosOrderInfo() != null) {
            return getNetHosOrderInfo().getPatName();
        }
        return "";
    }

    public String getPatAccid() {
        if (getNetHosOrderInfo() != null) {
            return getNetHosOrderInfo().getPatAccid();
        }
        return "";
    }


}
