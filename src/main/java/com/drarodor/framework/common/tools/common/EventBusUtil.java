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
        if (!org.greenrobot.eventbus.c_2.a().b(subscriber)) {
            org.greenrobot.eventbus.c_2.a().a(subscriber);
        }
    }

    /**
     * 取消订阅
     */
    public static void unregister(Object subscriber){
        if (org.greenrobot.eventbus.c_2.a().b(subscriber)){
            org.greenrobot.eventbus.c_2.a().c(subscriber);
        }
    }

    /**
     * 发送消息
     */
    public static void post(MsgEvent event){
        org.greenrobot.eventbus.c_2.a().d(event);
    }

    /**
     * 发送黏性消息
     */
    public static void postSticky(MsgEvent event){
        org.greenrobot.eventbus.c_2.a().e(event);
    }
}
