/*
 * Describes one allergy record of a patient as a mutable bean. The descriptive fields are plain
 * strings, the visit category is an int, and the key is a separate AllergyId object holding the
 * allergy number and the patient id. No accessor validates or converts its value, so every
 * reference field may be null.
 */
package com.drarodor.ysz.nethospital.bean;

public class AllergyBean {

    /**
     * allergen : 过敏原
     * allergenDrugClass : 皮试药物类别
     * allergenDrugCode : 皮试药物代码
     * allergenDrugTradeCode : 皮试药物商品代码
     * allergenStatus : 过敏原状态
     * allergyType : 过敏类型
     * clinicCate : 就诊类型
     * drugType : 药物分类
     * encounterNo : 就诊流水号-就诊号
     * id : 过敏记录主键
     * recordDate : 记录日期
     * recordDoctor : 记录医生
     * recordDoctorId : 记录医生id
     * visitNo : 就诊号
     */

    private String allergen;
    private String allergenDrugClass;
    private String allergenDrugCode;
    private String allergenDrugTradeCode;
    /**
     * Held as a String here, whereas MRDetailsBean keeps its allergenStatus as an int.
     */
    private String allergenStatus;
    private String allergyType;
    /**
     * Kept as an int, unlike DiagnosisBean, which stores its visit category as a String, so code
     * copying between the two must convert; when never set it reads 0.
     */
    private int clinicCate;
    private String drugType;
    private String encounterNo;
    /**
     * Composite key object rather than a scalar; it is null until setId is called, so callers must
     * null-check it before reading the patient id or allergy number from it.
     */
    private AllergyId id;
    /**
     * Stored as the text given; this class neither parses nor formats the date.
     */
    private String recordDate;
    private String recordDoctor;
    private String recordDoctorId;
    private String visitNo;

    public String getAllergen() {
        return allergen;
    }

    public void setAllergen(String allergen) {
        this.allergen = allergen;
    }

    public String getAllergenDrugClass() {
        return allergenDrugClass;
    }

    public void setAllergenDrugClass(String allergenDrugClass) {
        this.allergenDrugClass = allergenDrugClass;
    }

    public String getAllergenDrugCode() {
        return allergenDrugCode;
    }

    public void setAllergenDrugCode(String allergenDrugCode) {
        this.allergenDrugCode = allergenDrugCode;
    }

    public String getAllergenDrugTradeCode() {
        return allergenDrugTradeCode;
    }

    public void setAllergenDrugTradeCode(String allergenDrugTradeCode) {
        this.allergenDrugTradeCode = allergenDrugTradeCode;
    }

    public String getAllergenStatus() {
        return allergenStatus;
    }

    public void setAllergenStatus(String allergenStatus) {
        this.allergenStatus = allergenStatus;
    }

    public String getAllergyType() {
        return allergyType;
    }

    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    public int getClinicCate() {
        return clinicCate;
    }

    public void setClinicCate(int clinicCate) {
        this.clinicCate = clinicCate;
    }

    public String getDrugType() {
        return drugType;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordDoctor() {
        return recordDoctor;
    }

    public void setRecordDoctor(String recordDoctor) {
        this.recordDoctor = recordDoctor;
    }

    public String getRecordDoctorId() {
        return recordDoctorId;
    }

    public void setRecordDoctorId(String recordDoctorId) {
        this.recordDoctorId = recordDoctorId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * Returns the stored key object itself, so changes made through it alter this record's key.
     */
    public AllergyId getId() {
        return id;
    }

    public void setId(AllergyId id) {
        this.id = id;
    }

}
