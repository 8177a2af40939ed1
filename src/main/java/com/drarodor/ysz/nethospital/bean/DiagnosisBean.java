/*
 * Describes one diagnosis entry as a mutable bean whose key lives in a separate DiagnosisIdBean
 * holding the number, type, encounter, patient and visit identifiers. Accessors store and return
 * values unchanged, with no validation.
 */
package com.drarodor.ysz.nethospital.bean;

public class DiagnosisBean {

    /**
     * additionalComments : 补充说明
     * chronicDisease : 是否慢病
     * clinicCate : 就诊类型：门诊、急诊、住院
     * diagCode : 诊断代码
     * diagDate : 诊断时间
     * diagDesc : 诊断名称
     * diagDoctor : 诊断医生
     * diagDoctorId : 诊断医生id
     * diagIndicator : 诊断类型
     * id : 诊断记录主键
     */

    private String additionalComments;
    /**
     * Stored as an int flag, so an unset value reads 0; this class gives no meaning to any value.
     */
    private int chronicDisease;
    /**
     * A String here, while AllergyBean keeps its visit category as an int, so values moved between
     * the two need converting.
     */
    private String clinicCate;
    private String diagCode;
    /**
     * Date kept as raw text; nothing here parses it.
     */
    private String diagDate;
    private String diagDesc;
    private String diagDoctor;
    private String diagDoctorId;
    /**
     * int indicator, 0 when unset; its codes are not defined in this class.
     */
    private int diagIndicator;
    private DiagnosisIdBean id;

    /**
     * Null until setId runs; read nested key fields only after checking it.
     */
    public DiagnosisIdBean getId() {
        return id;
    }

    public void setId(DiagnosisIdBean id) {
        this.id = id;
    }

    public String getDiagDesc() {
        return diagDesc;
    }

    public void setDiagDesc(String diagDesc) {
        this.diagDesc = diagDesc;
    }

    public String getDiagCode() {
        return diagCode;
    }

    public void setDiagCode(String diagCode) {
        this.diagCode = diagCode;
    }

    public String getDiagDate() {
        return diagDate;
    }

    public void setDiagDate(String diagDate) {
        this.diagDate = diagDate;
    }

    public int getDiagIndicator() {
        return diagIndicator;
    }

    public void setDiagIndicator(int diagIndicator) {
        this.diagIndicator = diagIndicator;
    }

    public int getChronicDisease() {
        return chronicDisease;
    }

    public void setChronicDisease(int chronicDisease) {
        this.chronicDisease = chronicDisease;
    }

    public String getDiagDoctor() {
        return diagDoctor;
    }

    public void setDiagDoctor(String diagDoctor) {
        this.diagDoctor = diagDoctor;
    }

    public String getDiagDoctorId() {
        return diagDoctorId;
    }

    public void setDiagDoctorId(String diagDoctorId) {
        this.diagDoctorId = diagDoctorId;
    }

    public String getClinicCate() {
        return clinicCate;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

    public String getAdditionalComments() {
        return additionalComments;
    }

    public void setAdditionalComments(String additionalComments) {
        this.additionalComments = additionalComments;
    }



}
