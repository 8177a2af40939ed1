/*
 * Holds two system-config key names as public string constants.
 */
package com.drarodor.framework.common.constant;

public class CommonSystemConfigConstants {
    // 客服电话
    public static final String service_phone = "service_phone";
    public static final String ifNeedIndex = "if_need_index";
}
