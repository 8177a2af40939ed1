/*
 * Serializable holder for a patient's department and admission data, storing the raw codes and
 * offering Format getters that turn them into display text. The two timestamps are formatted with
 * DateUtil as "yyyy-MM-dd HH:mm". The isolation and fasting flags map "01" to 是 and anything else
 * to 否. Patient class and patient condition go through fixed code tables, and the nursing class is
 * prefixed with "1" and handed to NursingClass.formatNursingClass. The raw getters return the
 * stored values unchanged, and String fields start as "" while timestamps start at 0.
 */
package com.drarodor.ysz.nurse.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.nurse.models.NursingClass;

import java.io.Serializable;

/**
 * 科室基本信息
 */
public class DeptInfo implements Serializable {

    private String deptName = "";               // 科室名称
    private String deptCode = "";               // 科室代码
    private String attendingDoctor = "";        // 主管医生名称
    private String attendingDoctorId = "";      // 主管医生id
    /**
     * Ward check-in time and admissionDateTime are kept and formatted separately; neither is
     * derived from the other.
     */
    private long admWardDateTime;               // 入院入住时间timestamp
    private String diagnosis = "";              // 诊断
    private String price = "";                  // 费别
    private String byNurse = "";                // 陪护
    private String isolationSign = "";          // 隔离标识
    private String fastingSign = "";            // 禁食标识
    private String patientClass = "";           // 门急症标识
    private String nursingClass = "";           // 护理等级
    private String chiefDoctor = "";            // 所在医疗组主任医生名称
    private String chiefDoctorId = "";          // 所在医疗组主任医生对应的id
    private long admissionDateTime;             // 住院时间timestamp
    private String patientCondition = "";       // 病情

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getAttendingDoctor() {
        return attendingDoctor;
    }

    public void setAttendingDoctor(String attendingDoctor) {
        this.attendingDoctor = attendingDoctor;
    }

    public String getAttendingDoctorId() {
        return attendingDoctorId;
    }

    public void setAttendingDoctorId(String attendingDoctorId) {
        this.attendingDoctorId = attendingDoctorId;
    }

    public long getAdmWardDateTime() {
        return admWardDateTime;
    }

    public String getAdmWardDateTimeFormat() {
        // Concatenation turns the long into a decimal string for DateUtil, so an unset value is
        // passed as "0".
        return DateUtil.formatTimestamp("" + admWardDateTime, "yyyy-MM-dd HH:mm");
    }

    public void setAdmWardDateTime(long admWardDateTime) {
        this.admWardDateTime = admWardDateTime;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getByNurse() {
        return byNurse;
    }

    public void setByNurse(String byNurse) {
        this.byNurse = byNurse;
    }

    public String getIsolationSign() {
        return isolationSign;
    }

    public String getIsolationSignFormat() {
        // Only the exact string "01" gives 是; "1", "" or null all give 否.
        if ("01".equals(isolationSign)) {
            return "是";
        }
        return "否";
    }

    public void setIsolationSign(String isolationSign) {
        this.isolationSign = isolationSign;
    }

    public String getFastingSign() {
        return fastingSign;
    }

    public String getFastingSignFormat() {
        // Same rule as the isolation flag: only "01" gives 是.
        if ("01".equals(fastingSign)) {
            return "是";
        }
        return "否";
    }

    public void setFastingSign(String fastingSign) {
        this.fastingSign = fastingSign;
    }

    public String getPatientClass() {
        return patientClass;
    }

    public String getPatientClassFormat() {
        // For example "2" gives 急诊; any other value, including "" and null, gives an empty string
        // rather than a label.
        if ("1".equals(patientClass)) {
            return "门诊";
        } else if ("2".equals(patientClass)) {
            return "急诊";
        } else if ("3".equals(patientClass)) {
            return "转入";
        }
        return "";
    }

    public void setPatientClass(String patientClass) {
        this.patientClass = patientClass;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public String getNursingClassAliasFormat() {
        if (!TextUtils.isEmpty(nursingClass)) {
            // For example nursingClass "2" is passed on as "12"; an empty or null value returns ""
            // without calling NursingClass.
            return NursingClass.formatNursingClass("1" + nursingClass);
        }
        return "";
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public String getChiefDoctor() {
        return chiefDoctor;
    }

    public void setChiefDoctor(String chiefDoctor) {
        this.chiefDoctor = chiefDoctor;
    }

    public String getChiefDoctorId() {
        return chiefDoctorId;
    }

    public void setChiefDoctorId(String chiefDoctorId) {
        this.chiefDoctorId = chiefDoctorId;
    }

    public long getAdmissionDateTime() {
        return admissionDateTime;
    }

    public String getAdmissionDateTimeFormat() {
        return DateUtil.formatTimestamp("" + admissionDateTime, "yyyy-MM-dd HH:mm");
    }

    public void setAdmissionDateTime(long admissionDateTime) {
        this.admissionDateTime = admissionDateTime;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public String getPatientConditionFormat() {
        // For example "4" gives 不适用; any other value, including "" and null, falls through to 其他,
        // unlike getPatientClassFormat, which returns "" in that case.
        if ("1".equals(patientCondition)) {
            return "病危";
        } else if ("2".equals(patientCondition)) {
            return "病重";
        } else if ("3".equals(patientCondition)) {
            return "一般";
        } else if ("4".equals(patientCondition)) {
            return "不适用";
        }
        return "其他";
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }
}
