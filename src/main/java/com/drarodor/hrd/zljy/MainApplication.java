/*
 * Application entry that sets up routing, speech, data hosts, the hospital code and the chat
 * dispatcher, and fixes the build flavor to a production value. Outside debug builds it installs
 * crash reporting. It then starts push, foreground tracking, the hot-patch check, an app status
 * listener and the Neteast manager. All of this runs in order inside onCreate, and later IM setup
 * reads the flavor set here.
 */
package com.drarodor.hrd.zljy;

import android.content.Context;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.e.HospitalSetting;
import com.drarodor.framework.common.constant.BuildConfigFlover;
import com.drarodor.framework.common.router.RouterConfig;
import com.drarodor.framework.common.tools.common.BuildTypeUtil;
import com.drarodor.framework.common.tools.common.CrashHandler;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.hrd.chat.function.ChatFunctionDispatcher;
import com.drarodor.hrd.zljy.bean.ysz.YszAppStatusListener;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.notice.crisis.ForegroundTracker;
import com.drarodor.ysz.notice.service.GetuiIntentService;
import com.drarodor.ysz.notice.service.GetuiPushService;
import com.huawei.hms.support.common.ActivityMgr;
import com.iflytek.cloud.SpeechUtility;
import com.igexin.sdk.PushManager;
import com.taobao.sophix.SophixManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MainApplication extends BaseApplication {
    @Override
    protected void initComponents() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext is assigned before initSpeech, which passes it to SpeechUtility.
        appContext=this;
        initFramework();
        initSpeech();
        initDataService();
        initHospitalCode();
        ChatFunctionDispatcher.init(this);
        // "xy3_Product" ends with Product, so ImInitHelper later picks the formal IM environment.
        BuildConfigFlover.getInstance().setFloverType("xy3_Product");
        // Debug builds get no crash handler, and release builds get CrashHandler.init. Any other
        // non-debug build type gets initCrashReport.
        if(!BuildTypeUtil.isDebugBuild()){
            if(BuildTypeUtil.isReleaseBuild()){
                CrashHandler.getInstance().init(this);
            }else {
                CrashHandler.getInstance().initCrashReport(this);
            }
        }
        //初始化华为工具类
        ActivityMgr.INST.init(this);
        //初始化推送服务
        PushManager.getInstance().initialize(this.getApplicationContext(), GetuiPushService.class);
        //注册接收推送服务
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);

        ForegroundTracker.register(this);

        SophixManager.getInstance().queryAndLoadNewPatch();

        initAppStatusListener();
        disableHiddenApiWarnings();

        NeteastInitManager neteastInitManager = new NeteastInitManager();
        long startTime = System.currentTimeMillis();
        neteastInitManager.initNeteast(this);
        // Elapsed milliseconds divided by 1000.0 logs seconds with a fraction, so 1530 ms appears
        // as 1.53.
        LogUtils.logNetworkDebug("网易云初始化耗时==" + ((System.currentTimeMillis() - startTime)/1000.0));
    }

    private void initHospitalCode() {
        // The hospital code is fixed to XY3 here, before ChatFunctionDispatcher.init runs in
        // onCreate.
        HospitalSetting.getSharedInstance().setHospitalCode("XY3");
    }

    private void disableHiddenApiWarnings() {
        try {
            // Each reflective step has its own try block. A missing class, method or field only
            // prints a stack trace, and the other block still runs.
            Class<?> packageClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> packageConstructor = packageClass.getDeclaredConstructor(String.class);
            packageConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 通过反射关闭系统的隐藏 API 警告弹窗
        try {
            Class<?> cActivityThread = Class.forName("android.app.ActivityThread");
            Method miActivityThreadMethod = cActivityThread.getDeclaredMethod("currentActivityThread");
            miActivityThreadMethod.setAccessible(true);
            Object miActivityThread = miActivityThreadMethod.invoke(null);
            // The field is set on the instance that currentActivityThread returns, and
            // invoke(null) works because that method is static.
            Field miHiddenApiWarningShown = cActivityThread.getDeclaredField("mHiddenApiWarningShown");
            miHiddenApiWarningShown.setAccessible(true);
            miHiddenApiWarningShown.setBoolean(miActivityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAppStatusListener() {
        setAppStatusListener(new YszAppStatusListener());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void initFramework(){
        RouterConfig.initRouter();
    }
    private void initSpeech(){
        SpeechUtility.createUtility(appContext, "appid=<IFLYTEK_APP_ID>");
        LogUtils.logError("1讯飞初始化");
    }
    private void initDataService(){
        UrlConfig.getInstance().useDefaultHosts();
    }

}
