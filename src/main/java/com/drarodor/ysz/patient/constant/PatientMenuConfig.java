/*
 * Builds the patient screen's menu lists from PatientMenuItem entries, choosing home and report
 * entries by checks in Hospital2. Each getter creates a new list, stores it in the matching public
 * field and returns it. That field stays null until its getter has run and is replaced on every
 * call. DOCTOR_ADVICE goes to the home menu only in the isAdviceOnHomeHospital branch, and to the
 * report menu only when that check is false.
 */
package com.drarodor.ysz.patient.constant;

import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:患者菜单配置
 */
public class PatientMenuConfig {
    private String hospitalId = PrefsHelper.getString("hospitalId");

    public List<PatientMenuItem> homeMenus;
    public List<PatientMenuItem> reportMenus;
    public List<PatientMenuItem> historyMenus;

    public List<PatientMenuItem> getHomeMenus() {

        homeMenus = new ArrayList<>();

        // The full-menu check is tested first, so it wins when a hospital passes both checks; the
        // order of the add calls is the order of the returned list.
        if (Hospital2.isFullMenuHospital()) {
            homeMenus.add(PatientMenuItem.PATIENT_BASIC_INFO);
            homeMenus.add(PatientMenuItem.MEDICAL_INSTRUMENT);

            homeMenus.add(PatientMenuItem.SEE_DOCTOR_HISTORY);

            homeMenus.add(PatientMenuItem.EXTERNAL_FILE);

            homeMenus.add(PatientMenuItem.MEMO);

            homeMenus.add(PatientMenuItem.FILE_UPDATE);

            homeMenus.add(PatientMenuItem.BLOOD_GLUCOSE);

            homeMenus.add(PatientMenuItem.EVALUATION_SHEET);
        }else if (Hospital2.isAdviceOnHomeHospital()) {
            homeMenus.add(PatientMenuItem.PATIENT_BASIC_INFO);
            homeMenus.add(PatientMenuItem.DOCTOR_ADVICE);
            homeMenus.add(PatientMenuItem.SEE_DOCTOR_HISTORY);
            homeMenus.add(PatientMenuItem.MEMO);
        }else{
            homeMenus.add(PatientMenuItem.PATIENT_BASIC_INFO);

            homeMenus.add(PatientMenuItem.MEDICAL_INSTRUMENT);
            homeMenus.add(PatientMenuItem.SEE_DOCTOR_HISTORY);

            homeMenus.add(PatientMenuItem.MEMO);
        }

        return homeMenus;
    }

    public List<PatientMenuItem> getReportMenus() {
        reportMenus = new ArrayList<>();

        reportMenus.add(PatientMenuItem.CHECK_REPORT);
        reportMenus.add(PatientMenuItem.TEST_REPORT);

        // Skipped for hospitals that pass isAdviceOnHomeHospital, the same check that puts
        // DOCTOR_ADVICE on the home menu unless the full-menu check wins there.
        if(!Hospital2.isAdviceOnHomeHospital()){
            reportMenus.add(PatientMenuItem.DOCTOR_ADVICE);
        }

        return reportMenus;
    }

    public List<PatientMenuItem> getHistoryMenus() {
        // Always the same two entries, allergy first and surgery second, whatever the hospital.
        historyMenus = new ArrayList<>();
        historyMenus.add(PatientMenuItem.ALLERGY_HISTORY);
        historyMenus.add(PatientMenuItem.OPERATOR_HISTORY);
        return historyMenus;
    }

}
