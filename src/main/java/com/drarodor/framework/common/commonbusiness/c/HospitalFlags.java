package com.drarodor.framework.common.commonbusiness.c;

import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;

/**
 * Static flags based on the stored hospital id through Hospital2. Nothing is cached, so each call
 * follows the hospital that is currently logged in.
 */
public class HospitalFlags {

    public static boolean isHospital452() {
        if (Hospital2.isHospital452()) {
            return true;
        }
        return false;
    }

    public static boolean isHospital44901Or454() {
        return Hospital2.isHospital44901() || Hospital2.isHospital454();
    }

    public static boolean isNotHospital452() {
        return !Hospital2.isHospital452();
    }

    public static boolean isHospital44901Case() {
        if (Hospital2.isHospital44901()) {
            return true;
        }
        return false;
    }

    /**
     * The 44901 variants (Case, Mode, Enabled, Active, On, Ready) all run the same test and differ
     * only by name.
     */
    public static boolean isHospital44901Mode() {
        if (Hospital2.isHospital44901()) {
            return true;
        }
        return false;
    }

    public static boolean isHospital44901Enabled() {
        if (Hospital2.isHospital44901()) {
            return true;
        }
        return false;
    }

    public static boolean isHospital44901Active() {
        if (Hospital2.isHospital44901()) {
            return true;
        }
        return false;
    }

    public static boolean isHospital44901On() {
        if (Hospital2.isHospital44901()) {
            return true;
        }
        return false;
    }

    public static boolean needsIndex() {
        // Only the exact string "1" turns this on. A missing, null or other value gives false.
        if ("1".equals(SystemConfigHolder.getInstance().getConfig("if_need_index"))) {
            return true;
        }
        return false;
    }

    /**
     * True for every hospital id except 453 and 459, including when no id is stored.
     */
    public static boolean isNotHospital453AndNotHospital459() {
        return !Hospital2.isHospital453() && !Hospital2.isHospital459() ;
    }

    public static boolean isNotHospital453() {
        return !Hospital2.isHospital453();
    }

    public static boolean isHospital44901Ready() {
        if (Hospital2.isHospital44901()) {
            return true;
        }
        return false;
    }
    
    public static boolean isNotHospital453Mode() {
        return !Hospital2.isHospital453();
    }

    public static boolean isHospital453() {
        if (Hospital2.isHospital453()) {
            return true;
        }
        return false;
    }

    public static boolean isHospital44901Or452() {
        return Hospital2.isHospital44901() || Hospital2.isHospital452();
    }


}
