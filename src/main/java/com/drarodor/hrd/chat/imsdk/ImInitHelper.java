/*
 * Starts IM SDK setup for a user only when HospitalCheck reports the target hospital. It reads the
 * stored hospital id and picks the SDK environment from the build flavor string. It passes both to
 * ChatFunctionDispatcher and then asks the dispatcher to initialize with the app context, and the
 * caller learns the outcome through InitCallback.
 */
package com.drarodor.hrd.chat.imsdk;

import android.text.TextUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.BuildConfigFlover;
import com.drarodor.framework.common.commonbusiness.cache.HospitalCheck;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.chat.function.ChatFunctionDispatcher;
import com.garnetia.imsdk.config.EnumDefineConfig;

public class ImInitHelper {

    public static void initIm(String hospitalUserCode, InitCallback callback) {
        if(!HospitalCheck.isTargetHospital()) {
            LogUtils.logDebug("不需要初始化IM========================");
            return;
        }
        LogUtils.logDebug("初始化IM========================");
        String hospitalCode = PrefsHelper.getStringWithDefault("hospitalId", "");
        EnumDefineConfig.MBIMEnvType envType;
        envType = EnumDefineConfig.MBIMEnvType.MBIM_ENV_TYPE_TESTING;
        String flovor = BuildConfigFlover.getInstance().getFloverType();
        if (!TextUtils.isEmpty(flovor)) {
            // The flavor suffix picks the environment. "xy3_Product", set in MainApplication, ends
            // with Product and gives FORMAL. Release, Debug, any other suffix or an empty flavor
            // keep TESTING.
            if (flovor.endsWith("Release") || flovor.endsWith("Debug")) {
                envType = EnumDefineConfig.MBIMEnvType.MBIM_ENV_TYPE_TESTING;
            } else if (flovor.endsWith("Product")) {
                envType = EnumDefineConfig.MBIMEnvType.MBIM_ENV_TYPE_FORMAL;
            }
        }
        ChatFunctionDispatcher.setEnvironment(envType, hospitalCode);
        ChatFunctionDispatcher.initIm(hospitalUserCode, BaseApplication.getAppContext(), callback);
    }

    public interface InitCallback {
        void onSuccess();
        void onFailure(String msg);
    }
}
