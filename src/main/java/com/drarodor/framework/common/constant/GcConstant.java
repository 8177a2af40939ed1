/*
 * Single eagerly created instance. A new process recreates it with gced set to true, so the flag
 * stays true until the start page clears it.
 */
package com.drarodor.framework.common.constant;

/**
 * 进程是否被系统回收后重建：启动页把标志清为false；未经启动页直接恢复的页面读到true（默认值）时自行关闭
 */
public class GcConstant {

    private static final GcConstant instance = new GcConstant();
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
