package com.drarodor.framework.common.tools.common;

import com.drarodor.framework.common.constant.BuildConfigFlover;

/**
 * The server environment a build talks to, from its flavor name (BuildConfigFlover, e.g.
 * "xy3_Product"): "...Debug" is development, "...Release" is test, "...Product" production (as
 * ImInitHelper reads it for the IM environment).
 */
public class EnvUtils {

    public static boolean isDevEnv() {
        String flavor = BuildConfigFlover.getInstance().getFloverType();
        return flavor != null && flavor.endsWith("Debug");
    }

    public static boolean isTestEnv() {
        String flavor = BuildConfigFlover.getInstance().getFloverType();
        return flavor != null && flavor.endsWith("Release");
    }
}
