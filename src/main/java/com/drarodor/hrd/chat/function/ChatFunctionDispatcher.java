package com.drarodor.hrd.chat.function;

import android.content.Context;

import com.drarodor.hrd.chat.imsdk.ImInitHelper;
import com.garnetia.imsdk.config.EnumDefineConfig;

/**
 * 院内聊天（garnetia IM）的入口：应用启动时 init，登录后按环境与医院初始化 IM。
 * Written by the login part with what the start and the login need; the chat part adds dispatch.
 * The garnetia SDK is not on this build, so initIm reports that the IM could not start.
 */
public class ChatFunctionDispatcher {

    private static Context appContext;
    private static EnumDefineConfig.MBIMEnvType envType = EnumDefineConfig.MBIMEnvType.MBIM_ENV_TYPE_TESTING;
    private static String hospitalCode = "";

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setEnvironment(EnumDefineConfig.MBIMEnvType type, String hosCode) {
        envType = type;
        hospitalCode = hosCode;
    }

    public static void initIm(String hospitalUserCode, Context context, ImInitHelper.InitCallback callback) {
        if (callback != null) {
            callback.onFailure("IM SDK unavailable (" + envType + ", hospital " + hospitalCode + ")");
        }
    }
}
