/*
 * Holds one visit's medical record: the history sections, examinations, complaint, diagnosis,
 * department and visit number, all as plain strings that getters and setters pass through
 * unchanged. The visit date is kept as a long timestamp. getVisitDateFormat is the one derived
 * getter: it turns that timestamp into a yyyy-MM-dd string through DateUtil. It shows 未知 when the
 * timestamp is 0, which is also its value when never set.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.tools.common.DateUtil;

/**
 *  功能描述：就诊详情（病历）
 */
public class MedicalRecordBean {


    //个人史
    private String personalHistory;
    //公告
    private String announcements;
    //体格检查
    private String physicalExamination;
    //主诉
    private String chiefComplaint;
    //输入人
    private String doctorName;
    //辅助检查
    private String auxiliaryExamination;
    //过往病史
    private String historyOfPastIllness;
    //月经史
    private String menstrualHistory;

    private String historyPresentillness;
    //婚育史
    private String obstericalHistory;
    //家族病史
    private String familyMedicalHistory;
    //就诊编号
    private String visitNo;
    //诊断
    private String diagnosis;
    //就诊日期
    private long visitDate;
    //就诊科室
    private String visitDept;
    //过敏史
    private String allergicHistory;

    public String getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(String announcements) {
        this.announcements = announcements;
    }

    public String getAuxiliaryExamination() {
        return auxiliaryExamination;
    }

    public void setAuxiliaryExamination(String auxiliaryExamination) {
        this.auxiliaryExamination = auxiliaryExamination;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHistoryOfPastIllness() {
        return historyOfPastIllness;
    }

    public void setHistoryOfPastIllness(String historyOfPastIllness) {
        this.historyOfPastIllness = historyOfPastIllness;
    }

    public String getHistoryPresentillness() {
        return historyPresentillness;
    }

    public void setHistoryPresentillness(String historyPresentillness) {
        this.historyPresentillness = historyPresentillness;
    }

    public String getObstericalHistory() {
        return obstericalHistory;
    }

    public void setObstericalHistory(String obstericalHistory) {
        this.obstericalHistory = obstericalHistory;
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

    /**
     * Returns the raw long timestamp. Display code uses getVisitDateFormat for the formatted text.
     */
    public long getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }

    public String getVisitDept() {
        return visitDept;
    }

    public void setVisitDept(String visitDept) {
        this.visitDept = visitDept;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getVisitDateFormat() {
        // 0 is the field's default, so a record whose date was never set shows 未知 without reaching
        // the formatter.
        if(visitDate == 0){
            return "未知";
        }
        // The long is concatenated into its decimal string because formatTimestamp takes a string,
        // so a value of 42 is passed as 42. Unlike the 0 case, an empty result from the formatter
        // is returned as it is.
        return DateUtil.formatTimestamp(visitDate+"", "yyyy-MM-dd");
    }

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public void setAllergicHistory(String allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public String getFamilyMedicalHistory() {
        return familyMedicalHistory;
    }

    public void setFamilyMedicalHistory(String familyMedicalHistory) {
        this.familyMedicalHistory = familyMedicalHistory;
    }

    public String getMenstrualHistory() {
        return menstrualHistory;
    }

    public void setMenstrualHistory(String menstrualHistory) {
        this.menstrualHistory = menstrualHistory;
    }
}
