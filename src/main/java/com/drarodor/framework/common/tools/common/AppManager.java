package com.drarodor.framework.common.tools.common;

import android.app.Activity;
import android.content.Context;

import com.drarodor.framework.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：页面在onCreate中加入、onDestroy中移除
 */
public class AppManager {
    private static final AppManager instance = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 最后加入的页面，栈空时为null
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 当前页面，栈空时为应用Context
     */
    public Context getCurrentContext() {
        Activity activity = currentActivity();
        return activity != null ? activity : BaseApplication.getAppContext();
    }

    /**
     * 关闭类名（简单名）为className的页面
     */
    public void finishActivity(String className) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(className)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 关闭当前页面以外的页面
     */
    public void finishOtherActivities() {
        Activity current = currentActivity();
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != current) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
