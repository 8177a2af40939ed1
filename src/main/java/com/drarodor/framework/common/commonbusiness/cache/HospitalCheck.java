/*
 * Reports whether the hospital id stored in preferences equals "450", so callers can branch into
 * handling specific to that one hospital.
 */
package com.drarodor.framework.common.commonbusiness.cache;

import com.drarodor.framework.common.tools.storage.PrefsHelper;

/**
 * @categary 常规业务模块--分类，常用于判断是否为某一医院特殊对待的接口实现
 */
public class HospitalCheck {

    /**
     * 是否为医院ID为450的医院
     *
     * @return
     */
    public static boolean isTargetHospital() {

        if ("450".equals(PrefsHelper.getString("hospitalId"))) {
            return true;
        }
        return false;
    }
}
