/*
 * Reads the debuggable flag from the installed ApplicationInfo at run time rather than from a
 * compile-time constant; isReleaseBuild is simply its negation.
 */
package com.drarodor.framework.common.tools.common;

import android.content.pm.ApplicationInfo;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * 构建类型：debuggable的包为debug包，其余为release包
 */
public class BuildTypeUtil {

    public static boolean isDebugBuild() {
        ApplicationInfo info = BaseApplication.getAppContext().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isReleaseBuild() {
        return !isDebugBuild();
    }
}
