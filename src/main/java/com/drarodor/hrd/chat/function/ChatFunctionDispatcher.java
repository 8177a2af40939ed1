package com.drarodor.hrd.chat.function;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.chat.imsdk.ImInitHelper;
import com.garnetia.imsdk.MBIMListener;
import com.garnetia.imsdk.MBIMSdk;
import com.garnetia.imsdk.config.EnumDefineConfig;

/**
 * 院内聊天（garnetia IM）的入口：应用启动时 init，登录后按环境与医院初始化 IM，
 * 聊天首页的功能（扫一扫、我的二维码、患者主页）由 dispatch 打开本应用的页面。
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

    /**
     * Logs the hospital user into the IM SDK; on success the "initIm" flag that ChatInitializer.isImReady
     * reads is set, the SDK's unread count goes to the home screen's chat tab badge (MsgEvent.UnreadImMsg,
     * now and whenever it changes), and the SDK hands its chat functions to ChatFunctionListener.
     */
    public static void initIm(String hospitalUserCode, Context context, final ImInitHelper.InitCallback callback) {
        Context ctx = context != null ? context : appContext;
        MBIMSdk.getInstance().setChatFunctionListener(new ChatFunctionListener());
        MBIMSdk.getInstance().init(ctx, envType, hospitalCode, hospitalUserCode, new MBIMListener() {
            @Override
            public void onSuccess(Object result) {
                PrefsHelper.putBoolean("initIm", true);
                MBIMSdk.getInstance().setUnreadCountListener(new MBIMListener() {
                    @Override
                    public void onSuccess(Object count) {
                        MsgEvent<Object> unread = new MsgEvent<>(MsgEvent.UnreadImMsg);
                        unread.setMsgBean(count);
                        EventBusUtil.post(unread);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    /**
     * Runs one chat function of the IM home: scan opens the scanner screen, my QR code the QR screen with
     * the logged-in doctor's data, patient the home page of the patient whose id is param.
     */
    public static void dispatch(EnumDefineConfig.MBIMChatFunction function, Context context, Object param,
                                MBIMListener listener) {
        switch (function) {
            case MBIM_CHAT_FUNCTION_SCAN:
                RouterHelper.start("chat://SwipActivityActivity", context);
                break;
            case MBIM_CHAT_FUNCTION_MY_QRCODE:
                Bundle bundle = new Bundle();
                bundle.putString("herenId", PrefsHelper.getString("herenId"));
                bundle.putString("nickName", PrefsHelper.getString("name"));
                bundle.putString("departmentName", PrefsHelper.getString("deptName"));
                bundle.putString("hospitalName", PrefsHelper.getString("hospitalName"));
                bundle.putString("titleName", "");
                RouterHelper.startWithBundle("chat://QrCodeActivity", context, bundle);
                break;
            case MBIM_CHAT_FUNCTION_PATIENT:
                String patientId = param == null ? null : param.toString();
                if (TextUtils.isEmpty(patientId)) {
                    if (listener != null) {
                        listener.onFailed(414, "患者信息为空");
                    }
                    return;
                }
                Bundle patient = new Bundle();
                patient.putString("patientId", patientId);
                patient.putString("scope", "MY");
                RouterHelper.startWithBundle("hospitalizedpatient://PatientHomePageActivity", context, patient);
                break;
            default:
                break;
        }
        if (listener != null) {
            listener.onSuccess(null);
        }
    }
}
