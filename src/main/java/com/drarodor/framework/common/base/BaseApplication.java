package com.drarodor.framework.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.drarodor.framework.common.i.OnAppStatusListener;

import java.lang.ref.WeakReference;

/**
 * Application基类：保存全局Context，跟踪前台Activity和APP前后台状态
 */
public abstract class BaseApplication extends Application {

    public static Context appContext;
    public static Context context;

    private static BaseApplication instance;

    private WeakReference<Activity> foregroundActivity;
    private int startedCount;
    private OnAppStatusListener appStatusListener;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        context = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());
        initComponents();
    }

    /**
     * 子类初始化各组件
     */
    protected abstract void initComponents();

    public void setAppStatusListener(OnAppStatusListener listener) {
        this.appStatusListener = listener;
    }

    /**
     * 当前在前台的Activity，没有时返回null
     */
    public Activity getForegroundActivity() {
        return foregroundActivity == null ? null : foregroundActivity.get();
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            foregroundActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1 && appStatusListener != null) {
                appStatusListener.onFront();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            foregroundActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0 && appStatusListener != null) {
                appStatusListener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (getForegroundActivity() == activity) {
                foregroundActivity = null;
            }
        }
    }
}
