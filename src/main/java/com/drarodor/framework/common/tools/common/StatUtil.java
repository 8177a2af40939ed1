/*
 * Sends a custom event with a label to the Baidu statistics SDK.
 */
package com.drarodor.framework.common.tools.common;

import com.baidu.mobstat.StatService;
import com.drarodor.framework.common.base.BaseApplication;

/**
 * 百度统计自定义事件
 */
public class StatUtil {

    public static void onEvent(String eventId, String label) {
        // The application context is used so callers need not pass their own context.
        StatService.onEvent(BaseApplication.getAppContext(), eventId, label);
    }
}
