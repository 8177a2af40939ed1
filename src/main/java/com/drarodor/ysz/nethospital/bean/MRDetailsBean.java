/*
 * Holds the text sections and flags of a medical record and adds three display helpers: a date
 * formatter that tolerates a missing accident date, and two methods that turn int flags into fixed
 * Chinese labels. Most sections are Strings stored unchanged, while allergenStatus,
 * firstVisitIndicator, isOneself and mrStatus are ints. The two labelled flags default to 1, so a
 * freshly built record reads as 初诊 and 本人.
 */
package com.drarodor.ysz.nethospital.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

public class MRDetailsBean {

    /**
     * allergenStatus : 过敏原状态
     * allergies : 过敏史
     * assistantExam : 辅助检测
     * chiefComplaint : 主诉
     * chronicDiseaseDiagnosis : 慢性病诊断
     * chronicDiseaseType : 慢性疾病类型
     * dateOfAccident : 事故日期
     * disease : 既往疾病
     * doctor : 医生
     * doctorId : 医生Id
     * encounterNo : 就诊流水号
     * enterDate : 诊断日期
     * familyHistory : 家族史
     * firstVisitIndicator : 初诊标识
     * isLactation : 是否哺乳期
     * isOneself : 是否本人
     * isPregnant : 是否妊娠
     * lastModifyDate : 最后更新时间
     * marriageHistory : 婚姻史
     * menstruationHistory : 月经史
     * mrStatus : 病历状态
     * patientId : 患者ID
     * personalHistory : 个人史
     * physicalExamination : 体格检查
     * presentIllness : 现病史
     * recommendation : 医嘱
     * timeOfPreg : 怀孕时间
     */

    private int allergenStatus;
    private String allergies;
    private String assistantExam;
    private String chiefComplaint;
    private String chronicDiseaseDiagnosis;
    private String chronicDiseaseType;
    private String dateOfAccident;
    private String disease;
    private String doctor;
    private String doctorId;
    private String encounterNo;
    private String enterDate;
    private String familyHistory;
    /**
     * Defaults to 1, which getFirstVisitIndicatorFormat shows as 初诊; any other value, including 0
     * or 2, shows as 复诊.
     */
    private int firstVisitIndicator=1;
    /**
     * Pregnancy and lactation flags are Strings here, unlike the int flags beside them, so they
     * cannot be compared with == 1.
     */
    private String isLactation;
    /**
     * Defaults to 1, shown as 本人 by getIsOneselfFormat; every other value shows as 他人.
     */
    private int isOneself=1;
    private String isPregnant;
    /**
     * Like enterDate, kept as raw text with no formatting helper; only dateOfAccident has one.
     */
    private String lastModifyDate;
    private String marriageHistory;
    private String menstruationHistory;
    /**
     * int status, 0 when unset; its values are not interpreted anywhere in this class.
     */
    private int mrStatus;
    /**
     * A String id, while DiagnosisIdBean holds the patient id as an int.
     */
    private String patientId;
    private String personalHistory;
    private String physicalExamination;
    private String presentIllness;
    private String recommendation;
    private String timeOfPreg;

    /**
     * An int here, while AllergyBean holds its own allergenStatus as a String.
     */
    public int getAllergenStatus() {
        return allergenStatus;
    }

    public void setAllergenStatus(int allergenStatus) {
        this.allergenStatus = allergenStatus;
    }

    public String getAllergies() {
        return allergies;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public String getAssistantExam() {
        return assistantExam;
    }

    public void setAssistantExam(String assistantExam) {
        this.assistantExam = assistantExam;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getChronicDiseaseDiagnosis() {
        return chronicDiseaseDiagnosis;
    }

    public void setChronicDiseaseDiagnosis(String chronicDiseaseDiagnosis) {
        this.chronicDiseaseDiagnosis = chronicDiseaseDiagnosis;
    }

    public String getChronicDiseaseType() {
        return chronicDiseaseType;
    }

    public void setChronicDiseaseType(String chronicDiseaseType) {
        this.chronicDiseaseType = chronicDiseaseType;
    }

    /**
     * Raw stored value, not formatted; use getDateOfAccidentFormat for a formatted value.
     */
    public String getDateOfAccident() {
        return dateOfAccident;
    }

    /**
     * Returns an empty string when the stored value is null or empty, which also avoids handing
     * DateUtil an empty input. Otherwise it passes the raw string and formatStr straight to
     * DateUtil.formatTimestamp, so whatever that helper does with a value it cannot parse applies
     * here too.
     */
    public String getDateOfAccidentFormat(String formatStr) {
        if(TextUtils.isEmpty(dateOfAccident)){
            return "";
        }

        // formatStr is passed through unchecked; callers choose the pattern, unlike MRItemBean,
        // which also offers a default one.
        return DateUtil.formatTimestamp(dateOfAccident, formatStr);

    }

    public void setDateOfAccident(String dateOfAccident) {
        this.dateOfAccident = dateOfAccident;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public int getFirstVisitIndicator() {
        return firstVisitIndicator;
    }

    /**
     * Only exactly 1 maps to 初诊; 0, negative or any other number falls into 复诊, so a new indicator
     * code would be shown as 复诊 unless this method changes.
     */
    public String getFirstVisitIndicatorFormat() {
        if(firstVisitIndicator==1){
            return "初诊";
        }else{
            return "复诊";
        }

    }

    /**
     * No range check: any int is accepted, and only 1 yields the 初诊 label.
     */
    public void setFirstVisitIndicator(int firstVisitIndicator) {
        this.firstVisitIndicator = firstVisitIndicator;
    }

    public String getIsLactation() {
        return isLactation;
    }

    public void setIsLactation(String isLactation) {
        this.isLactation = isLactation;
    }

    public int getIsOneself() {
        return isOneself;
    }

    /**
     * Same rule as the first-visit label: 1 gives 本人, everything else gives 他人. Example: 0 gives
     * 他人.
     */
    public String getIsOneselfFormat() {
        if(isOneself==1)
            return "本人";
        else
            return "他人";
    }

    /**
     * Accepts any int; getIsOneselfFormat treats everything but 1 as 他人.
     */
    public void setIsOneself(int isOneself) {
        this.isOneself = isOneself;
    }

    public String getIsPregnant() {
        return isPregnant;
    }

    public void setIsPregnant(String isPregnant) {
        this.isPregnant = isPregnant;
    }

    public String getLastModifyDate() {
        return lastModifyDate;
    }


    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public String getMarriageHistory() {
        return marriageHistory;
    }

    public void setMarriageHistory(String marriageHistory) {
        this.marriageHistory = marriageHistory;
    }

    public String getMenstruationHistory() {
        return menstruationHistory;
    }

    public void setMenstruationHistory(String menstruationHistory) {
        this.menstruationHistory = menstruationHistory;
    }

    public int getMrStatus() {
        return mrStatus;
    }

    public void setMrStatus(int mrStatus) {
        this.mrStatus = mrStatus;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public void setPresentIllness(String presentIllness) {
        this.presentIllness = presentIllness;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getTimeOfPreg() {
        return timeOfPreg;
    }

    public void setTimeOfPreg(String timeOfPreg) {
        this.timeOfPreg = timeOfPreg;
    }


}
