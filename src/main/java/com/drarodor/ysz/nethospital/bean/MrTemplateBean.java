/*
 * Holds one medical-record template as eighteen String fields, covering the chief complaint, the
 * history sections, the examinations, the recommendation and the creation details. Each field is
 * read and written only through its paired getter and setter. None of them validates, trims or
 * defaults anything, so every getter returns null until its setter has been called. The class
 * implements Serializable but declares no serialVersionUID, so Java derives one from the class
 * structure. Adding, removing or renaming a field changes that value, and instances serialized
 * under the old layout can then no longer be read.
 */
package com.drarodor.ysz.nethospital.bean;

import java.io.Serializable;

/**
 * 病例模板
 */

public class MrTemplateBean implements Serializable {

    /**
     * mrTemplateName and mrTemplateNo are independent Strings; nothing here keeps them consistent
     * with each other or checks that the number is unique.
     */
    private String mrTemplateName;

    private String mrTemplateNo;

    private String levelName;

    private String chiefComplaint;

    private String presentIllness;

    private String disease;

    private String personalHistory;

    private String marriageHistory;

    private String menstruationHistory;

    private String familyHistory;

    private String physicalExamination;

    private String assistantExam;

    /**
     * Stored as text exactly as set; this class neither looks the code up nor checks its format.
     */
    private String diagnosisClinCode;

    private String recommendation;

    private String deptCode;

    /**
     * createDate is kept as a String rather than a numeric timestamp, so no parsing or date
     * formatting happens here and the text comes back exactly as it was set.
     */
    private String createDate;

    private String createDoctor;

    /**
     * inputCode is stored and returned unchanged; nothing in this class derives it from the
     * template name or any other field.
     */
    private String inputCode;

    /**
     * The accessors below follow the alphabetical order of the field names rather than their
     * declaration order; each one is a plain read or write with no side effects.
     */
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDoctor() {
        return createDoctor;
    }

    public void setCreateDoctor(String createDoctor) {
        this.createDoctor = createDoctor;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDiagnosisClinCode() {
        return diagnosisClinCode;
    }

    public void setDiagnosisClinCode(String diagnosisClinCode) {
        this.diagnosisClinCode = diagnosisClinCode;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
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

    public String getMrTemplateName() {
        return mrTemplateName;
    }

    public void setMrTemplateName(String mrTemplateName) {
        this.mrTemplateName = mrTemplateName;
    }

    public String getMrTemplateNo() {
        return mrTemplateNo;
    }

    public void setMrTemplateNo(String mrTemplateNo) {
        this.mrTemplateNo = mrTemplateNo;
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
}
