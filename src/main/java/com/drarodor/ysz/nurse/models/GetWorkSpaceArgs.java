/*
 * Holds two string parameters that, unlike the other argument classes, start with preset values
 * "0" and "5", kept until a setter replaces them.
 */
package com.drarodor.ysz.nurse.models;

public class GetWorkSpaceArgs {
    private String docHisId = "0";
    private String workgroupType = "5";

    public String getDocHisId() {
        return docHisId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public String getWorkgroupType() {
        return workgroupType;
    }

    public void setWorkgroupType(String workgroupType) {
        this.workgroupType = workgroupType;
    }
}
