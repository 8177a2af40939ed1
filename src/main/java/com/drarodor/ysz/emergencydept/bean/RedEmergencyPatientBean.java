/*
 * Holds one row of the red-zone or yellow-zone emergency patient list, since both zones share this
 * shape. Every field is a String copied from the response with no conversion, so the caller parses
 * or formats totalCharges, nursingClass and the rest.
 */
package com.drarodor.ysz.emergencydept.bean;

/**
 * 红区 / 黄区急诊患者（HRD200036、HRD200051 列表一项）
 */
public class RedEmergencyPatientBean extends EmergencyPatientBean {
    /**
     * This bean calls the patient's name name, while GreenEmergencyPatientBean calls it
     * patientName, so shared display code cannot read one field name from both.
     */
    private String name;
    private String bedLabel;
    private String wardName;
    /**
     * visitDeptCode and visitDeptName describe the visiting department, which is kept apart from
     * the ward named by wardName and bedLabel.
     */
    private String visitDeptCode;
    private String visitDeptName;
    private String chiefDoctor;
    private String nursingClass;
    /**
     * A String, not a number: a value such as "12.50" must be parsed before any sum, and a null or
     * empty value needs its own case.
     */
    private String totalCharges;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getVisitDeptCode() {
        return visitDeptCode;
    }

    public void setVisitDeptCode(String visitDeptCode) {
        this.visitDeptCode = visitDeptCode;
    }

    public String getVisitDeptName() {
        return visitDeptName;
    }

    public void setVisitDeptName(String visitDeptName) {
        this.visitDeptName = visitDeptName;
    }

    public String getChiefDoctor() {
        return chiefDoctor;
    }

    public void setChiefDoctor(String chiefDoctor) {
        this.chiefDoctor = chiefDoctor;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public String getTotalCharges() {
        return totalCharges;
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }
}
