/*
 * Reads the host from the CommonUrlConstants singleton on every call, with no caching here.
 */
package com.drarodor.ysz.familydoctor.url;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class HostProvider {
    public static String getHost() {
        return CommonUrlConstants.getInstance().getHost();
    }
}
