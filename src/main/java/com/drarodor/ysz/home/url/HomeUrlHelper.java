/*
 * Gives the home module its server host by reading CommonUrlConstants' singleton on every call.
 */
package com.drarodor.ysz.home.url;

import com.drarodor.framework.common.constant.CommonUrlConstants;

/**
 * 首页组件使用的服务器主机地址
 */

public class HomeUrlHelper {

    public static String getHost() {
        return CommonUrlConstants.getInstance().getHost();
    }
}
