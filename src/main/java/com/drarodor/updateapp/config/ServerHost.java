/*
 * Returns the host from the shared URL constants singleton for update checks.
 */
package com.drarodor.updateapp.config;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class ServerHost {
    public static String getHost() {
        return CommonUrlConstants.getInstance().getHost();
    }
}
