package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * 构建类型：debug包（可调试）或release包
 */
public class BuildTypeUtil {

    /**
     * 应用可调试（debuggable）时为debug包
     */
    public static boolean isDebugBuild() {
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isReleaseBuild() {
        return !isDebugBuild();
    }
}
