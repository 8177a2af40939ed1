/*
 * Holds the full detail of one record: every DeadRecordBean field, plus place, past history,
 * hospital flag, treatment, reason, diagnosis and advice. Two getters translate stored values for
 * display. getDeadTime formats the raw time and falls back to it. getIfGoToHospital turns the
 * stored code into a yes or no word. Because setters store raw input, a word read from
 * getIfGoToHospital cannot be passed back to its setter and read the same way.
 */
package com.drarodor.ysz.familydoctor.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.tools.common.DateUtil;

public class DeadRecordDetails {

    private String deadReason;

    public String getDeadReason() {
        return deadReason;
    }

    public void setDeadReason(String deadReason) {
        this.deadReason = deadReason;
    }

    public String getDeadDiagnosis() {
        return deadDiagnosis;
    }

    public void setDeadDiagnosis(String deadDiagnosis) {
        this.deadDiagnosis = deadDiagnosis;
    }

    private String name;
    private String idCard;
    private String address;
    private String deadTime;
    private String deadPlace;
    private String pastMedicalHistory;
    /**
     * Holds the raw code as received. Its getter never returns this code, only the display word
     * derived from it.
     */
    private String ifGoToHospital;
    private String medicalTreatment;
    private String deadDiagnosis;
    private String deadAdvice;
    private String deadId;
    private String herenId;
    private String updateTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeadTime() {
        // Uses the same pattern and fallback as DeadRecordBean.getDeadTime. The result is the
        // formatted text when the helper yields something non-empty, otherwise the stored value
        // unchanged.
        String mySignTime = DateUtil.formatTimestamp(deadTime, DateFormatConstant.standardTimeFormatStr_mm);
        if (TextUtils.isEmpty(mySignTime)) {
            return deadTime;
        } else {
            return mySignTime;
        }
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    public String getDeadPlace() {
        return deadPlace;
    }

    public void setDeadPlace(String deadPlace) {
        this.deadPlace = deadPlace;
    }

    public String getPastMedicalHistory() {
        return pastMedicalHistory;
    }

    public void setPastMedicalHistory(String pastMedicalHistory) {
        this.pastMedicalHistory = pastMedicalHistory;
    }

    public String getIfGoToHospital() {
        // Only the exact string "0" maps to 是 (yes). Every other value, including null, "1" or "
        // 0", maps to 否 (no). Putting the constant first keeps a null field from throwing. For
        // example, setting "0" then reading gives 是, while setting 是 then reading gives 否.
        if ("0".equals(ifGoToHospital)){
            return "是";
        }else{
            return  "否";
        }
    }

    public void setIfGoToHospital(String ifGoToHospital) {
        this.ifGoToHospital = ifGoToHospital;
    }

    public String getMedicalTreatment() {
        return medicalTreatment;
    }

    public void setMedicalTreatment(String medicalTreatment) {
        this.medicalTreatment = medicalTreatment;
    }

    public String getDeadAdvice() {
        return deadAdvice;
    }

    public void setDeadAdvice(String deadAdvice) {
        this.deadAdvice = deadAdvice;
    }

    public String getDeadId() {
        return deadId;
    }

    public void setDeadId(String deadId) {
        this.deadId = deadId;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
