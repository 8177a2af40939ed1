/*
 * Argument holder with a document history id that defaults to the string "0" when never set, and a
 * workgroup type that defaults to null.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class CommonGetWorkSpaceArgs {

    private String docHisId = "0";
    private String workgroupType;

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
