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



    /*
     * The switches below that read a setting are the hospital's (hod_params_config,
     * SystemConfigHolder): "1" turns one on, and a hospital that sets nothing gets the general
     * behaviour. Nothing decides the others: each gives the general behaviour.
     */

    /** The emergency department has a yellow zone (observation ward) besides red and green. */
    public static boolean isYellowWardEnabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_yellow_ward"));
    }

    /** The in-patient filters start from all of the ward's patients, not the doctor's own. */
    public static boolean isAllPatientsMode() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_all_patients"));
    }

    /** Check report details show their collapsing header. */
    public static boolean isCollapseLayoutEnabled() {
        return true;
    }

    /** Patients' outside documents (外来资料) can be viewed. */
    public static boolean isExternalDataEnabled() {
        return true;
    }

    /** Documents can be uploaded for a patient (文档上传). */
    public static boolean isFileUploadEnabled() {
        return true;
    }

    /** A visit's history lists its medical documents. */
    public static boolean isMedicalDocumentsEnabled() {
        return true;
    }

    /** Patients have the memo (备忘录). */
    public static boolean isMemoEnabled() {
        return true;
    }

    /** Medical records can be reviewed (审核 / 撤销) in the app. */
    public static boolean isReviewSupported() {
        return true;
    }

    /** The clinic card always shows a morning and an afternoon row. */
    public static boolean isShowHalfDaySchedule() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_half_day_schedule"));
    }

    /** The in-patient card on the home page shows the short (one row) form. */
    public static boolean isSimplifiedMode() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_simplified_card"));
    }

    /** A tapped order offers stop, continue and void. */
    public static boolean isStopOptionsEnabled() {
        return true;
    }

    /** Online re-visits with prescriptions offer writing a medical record. */
    public static boolean isWriteMrEnabled() {
        return true;
    }

    /** Medical records are split into formal and draft (草稿). */
    public static boolean supportsDraftRecords() {
        return true;
    }

    /** Doctors keep temporary medical records (临时). */
    public static boolean supportsTemporaryRecords() {
        return true;
    }

    /** The in-patient situation's 全部 counts the whole ward, not the doctor's own patients. */
    public static boolean showsWardTotal() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_ward_total"));
    }
}
