package com.drarodor.ysz.neteast.manager;

import android.content.Context;
import android.text.TextUtils;

import com.drarodor.framework.common.tools.storage.PrefsHelper;

/**
 * 网易云信 IM 的初始化与登录、登出。Written by the login part with what the start and the login
 * need: the account is the doctor's herenId saved at login. The NetEase SDK is not on this build, so
 * the login state is kept here (the IM part connects it to the NIM stand-in).
 */
public class NeteastInitManager {

    private static Context appContext;
    private static String loggedAccount;

    public void initNeteast(Context context) {
        appContext = context;
    }

    public static boolean isLogined() {
        return !TextUtils.isEmpty(loggedAccount);
    }

    public void doNeteastLogin() {
        String account = PrefsHelper.getString2("herenId");
        if (!TextUtils.isEmpty(account)) {
            loggedAccount = account;
        }
    }

    public void logout() {
        loggedAccount = null;
    }
}
