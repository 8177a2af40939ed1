/*
 * Keeps a list of activities in the order they were added, with the last entry as the current
 * page. Pages must call addActivity and removeActivity themselves from their lifecycle. The finish
 * methods remove entries and call finish on them, and getCurrentContext falls back to the
 * application context when the list is empty. Only getInstance is synchronized; the list methods
 * have no locking.
 */
package com.drarodor.framework.common.tools.common;

import android.app.Activity;
import android.content.Context;

import com.drarodor.framework.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity栈管理：页面在创建时加入、销毁时移除，栈顶为当前页面
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing first keeps each activity in the list only once and moves a re-added one to the
        // top.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶的Activity；栈为空时为null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * 当前页面，没有页面时为Application
     */
    public Context getCurrentContext() {
        Activity activity = currentActivity();
        return activity != null ? activity : BaseApplication.getAppContext();
    }

    /**
     * 关闭类名（simple name）为className的页面
     */
    public void finishActivity(String className) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().getSimpleName().equals(className)) {
                // Iterator.remove lets the loop continue without a
                // ConcurrentModificationException. Every activity with a matching simple name is
                // closed, not only the first one.
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 关闭除当前页面外的所有页面
     */
    public void finishOtherActivities() {
        Activity current = currentActivity();
        // Iterates over a copy because entries are removed from activityStack inside the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != current) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared here so the list is empty right away, whether or not pages remove themselves
        // later.
        activityStack.clear();
    }
}
