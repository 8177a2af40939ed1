package com.drarodor.framework.common.commonbusiness.config;

import com.drarodor.framework.common.commonBean.SystemConfigHolder;

/**
 * Features that differ between the hospitals' builds, read from the hospital's own settings
 * (hod_params_config, kept by SystemConfigHolder): "1" on, "0" off, none set gives the default.
 */
public class AppFlavor {

    /** Germ (细菌) lab reports are shown as germ details (organisms and antibiotics). */
    public static boolean isGermDetailEnabled() {
        return !"0".equals(SystemConfigHolder.getInstance().getConfig("if_germ_detail"));
    }
}
