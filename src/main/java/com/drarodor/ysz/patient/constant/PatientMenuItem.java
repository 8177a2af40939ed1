package com.drarodor.ysz.patient.constant;

import com.drarodor.ysz.patient.PatientResources;

/**
 * Description:患者菜单项
 */
public enum PatientMenuItem {

    /**
     * This route passes visitType as 2, while 病历文书 and 就诊记录 pass IP.
     */
    PATIENT_BASIC_INFO("0", "患者信息", "hospitalizedpatient://PatientBasicInfoActivity?visitType=2", PatientResources.Drawable2.patient_basic_info),

    /**
     * The literal doctor is concatenated on, so the final route ends in patientType=doctor.
     */
    MEDICAL_INSTRUMENT("1", "病历文书", "hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=" + "doctor", PatientResources.Drawable2.patient_disease_history),

    // 只读病历文书
    MEDICAL_INSTRUMENT_READ_ONLY("11", "病历文书", "hospitalizedpatient://MedicalRecordInstrumntsActivity?visitType=IP&patientType=" + "doctor", PatientResources.Drawable2.patient_disease_history),

    SEE_DOCTOR_HISTORY("2", "就诊记录", "scheduling://SeeADoctorHistoryActivity?visitType=IP", PatientResources.Drawable2.patient_seeadctor_icon),

    EXTERNAL_FILE("3", "外来资料", "hospitalizedpatient://ExternalDataActivity", PatientResources.Drawable2.external_icon),

    MEMO("4", "备忘录", "hospitalizedpatient://MemoActivity", PatientResources.Drawable2.patient_memo),

    FILE_UPDATE("5", "文档上传", "fileUpdate://FileUpdateListActivity", PatientResources.Drawable2.hospital_file_update_icon),

    BLOOD_GLUCOSE("6", "血糖", "bloodglucose://BloodChartActivity", PatientResources.Drawable2.patient_blood_icon),

    EVALUATION_SHEET("7", "评估表", "common://CommonWebActivity", PatientResources.Drawable2.neurology_test_icon),

    CHECK_REPORT("8", "检查", "hospitalizedpatient://CheckReportActivity", PatientResources.Drawable2.patient_check_report),

    TEST_REPORT("9", "检验", "hospitalizedpatient://TestReportActivity", PatientResources.Drawable2.patient_test_report),

    DOCTOR_ADVICE("10", "医嘱", "hospitalizedpatient://DoctorAdviceActivity", PatientResources.Drawable2.patient_doctor_advice),

    //历史信息tab的菜单列表
    ALLERGY_HISTORY("10", "过敏史", "hospitalizedpatient://AllergyActivity", PatientResources.Drawable2.patient_allergy),

    OPERATOR_HISTORY("10", "手术史", "hospitalizedpatient://OperationHistoryActivity", PatientResources.Drawable2.patient_operater_history);

    private String code;
    private String title;
    private String url;
    private int iconRes;

    PatientMenuItem(String code, String title, String url, int iconRes) {
        this.code = code;
        this.title = title;
        this.url = url;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * The route is returned unchanged, query string included; callers add no parameters here.
     */
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
