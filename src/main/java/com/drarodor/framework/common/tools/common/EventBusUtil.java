/*
 * Wraps the default EventBus instance so that subscribers can register and unregister without
 * error on repeated calls, and so that MsgEvent objects can be posted as normal or sticky events.
 */
package com.drarodor.framework.common.tools.common;

import com.drarodor.framework.common.commonBean.MsgEvent;

/**
 * EventBus 工具类
 */
public class EventBusUtil {

    /**
     * 注册订阅
     */
    public static void register(Object subscriber) {
        // EventBus throws if the same subscriber registers twice, so this check makes repeat calls
        // harmless.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 取消订阅
     */
    public static void unregister(Object subscriber){
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)){
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 发送消息
     */
    public static void post(MsgEvent event){
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * 发送黏性消息
     */
    public static void postSticky(MsgEvent event){
        // A sticky event is also kept by the bus and delivered to subscribers that register later.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
    }
}
