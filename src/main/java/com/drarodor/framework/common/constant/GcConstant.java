package com.drarodor.framework.common.constant;

/**
 * 应用进程是否被回收后重建：启动页打开时清除；未经启动页直接恢复的页面据此关闭自己
 */
public class GcConstant {
    private static final GcConstant instance = new GcConstant();

    /**
     * 新进程中为true，直到启动页清除
     */
    private boolean gced = true;

    public static GcConstant getInstance() {
        return instance;
    }

    public boolean isGced() {
        return gced;
    }

    public void setGced(boolean gced) {
        this.gced = gced;
    }
}
