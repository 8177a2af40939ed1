/*
 * Carries the query for the green-zone patient list, with one String field per request argument,
 * pageIndex and pageSize included. Unlike the red/yellow args, it narrows the list by deptCode and
 * patientId instead of a free-text inputValue, and it adds clinicType to split the list.
 */
package com.drarodor.ysz.emergencydept.models;

/**
 * 绿区患者列表参数（HRD200037 的 args）：scope DOCTOR / DEPT，clinicType 为未诊 / 已诊，patientId 为搜索的患者 ID
 */
public class GetGreenEmergencyPatientListArgs {
    private String doctorHisId;
    private String appId;
    private String deptCode;
    private String patientId;
    private String scope;
    private String clinicType;
    /**
     * Page values travel as text, so asking for page 2 with 20 rows means setting "2" and "20".
     * Nothing here fixes whether pages count from 0 or from 1.
     */
    private String pageIndex;
    private String pageSize;

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
