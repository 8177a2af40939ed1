/*
 * Collects string code constants as public static fields and supplies the server host through
 * getHostUrl, which reads it from the CommonUrlConstants singleton.
 */
package com.drarodor.hrd.zljy.common;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class ApiCodes {
    public static String CODE_HRD101001 = "HRD101001";
    public static String CODE_HRD102000 = "HRD102000";
    public static String CODE_HRD101002 = "HRD101002";
    public static String CODE_HRD101003 = "HRD101003";
    public static String CODE_HRD101004 = "HRD101004";
    public static String CODE_HRD101009 = "HRD101009";

    public static String CODE_HRD101014 = "HRD101014";
    public static String CODE_HRD101000 = "HRD101000";
    public static String CODE_HRD101999 = "HRD101999";

    public static String CODE_HRD102005 = "HRD102005";
    public static String CODE_HRD10100101 = "HRD10100101";


    /**
     * Nothing is cached here, so a host changed in CommonUrlConstants shows up on the next call.
     */
    public static String getHostUrl() {
        return CommonUrlConstants.getInstance().getHost();
    }
}
