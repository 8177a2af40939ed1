/*
 * Collects one record's identity (herenId, name, idCard, address), time and place, past history,
 * hospital flag, treatment, reason and diagnosis next to a BaseArgs built with this class's fixed
 * code. It is a plain holder. No setter checks or converts its input, and each String stays null
 * until it is set. A caller must therefore fill every field the receiver needs before handing the
 * object on.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class AddDeadRecordArgs {
    /**
     * Created eagerly with the fixed code, so a new instance already holds a non-null BaseArgs.
     * Each args class in this package passes its own distinct code here.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD120342");
    private String herenId;
    private String name;
    private String idCard;
    private String address;
    /**
     * Stored and returned as given. Unlike the same-named getter in DeadRecordBean and
     * DeadRecordDetails, no timestamp formatting is applied on read.
     */
    private String deadTime;

    private String deadPlace;
    private String pastMedicalHistory;

    /**
     * Kept as raw text with no allowed values. DeadRecordDetails maps the same-named field to a
     * yes or no word, but this class returns exactly what was set.
     */
    private String ifGoToHospital;

    private String medicalTreatment;
    private String deadReason;
    private String deadDiagnosis;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    /**
     * After replacement, getBaseArgs returns the new object instead of the one built with this
     * class's fixed code. Passing null leaves the field null.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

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
        return deadTime;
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
        return ifGoToHospital;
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
}
