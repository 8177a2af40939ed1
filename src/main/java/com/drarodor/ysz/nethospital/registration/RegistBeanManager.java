/*
 * Holds the current registration in a static field shared by all callers, loading it from and
 * saving it through RegistCache. getInstance lazily creates the singleton, whose constructor loads
 * whatever the cache holds. getRegistBean rereads the cache while memory is empty. setRegistBean
 * saves a non-null bean to the cache first and then to memory.
 */
package com.drarodor.ysz.nethospital.registration;

import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;

/**
 * 获取当前挂号数据接口
 */
public class RegistBeanManager {

    private volatile static RegistBeanManager instance;
    private volatile static RegistBean registBean;

    public static RegistBeanManager getInstance() {
        if (instance == null) {
            synchronized (RegistBeanManager.class) {
                if (instance == null)
                    instance = new RegistBeanManager();
            }
        }
        return instance;
    }

    private RegistBeanManager() {
        registBean = RegistCache.getInstance().getRegistBean();
    }

    public synchronized RegistBean getRegistBean() {
        if (registBean == null) {
            synchronized (CurrentOrderDataHolder.class) {
                if (registBean == null)
                    registBean = RegistCache.getInstance().getRegistBean();
            }
        }
        // If the cache is still empty, the calling thread sleeps one second and reads once more.
        // The result can still be null, and an interrupt leaves it unset.
        if (registBean == null) {
            try {
                Thread.sleep(1000);
                registBean = RegistCache.getInstance().getRegistBean();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return registBean;
    }

    public void setRegistBean(final RegistBean order) {
        if (order == null) {
            return;
        }
        RegistCache.getInstance().saveRegistBean(order);
        RegistBeanManager.registBean = order;
    }
}
