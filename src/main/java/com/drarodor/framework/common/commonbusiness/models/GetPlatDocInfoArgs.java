/*
 * Argument holder for a doctor lookup by branch hospital code, the doctor's in-hospital id and the
 * hospital id.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class GetPlatDocInfoArgs {

    // 分院编码
    public String branchHosp;
    // 计划医师在本医院中的ID
    private String hosDocId;
    // 医院ID
    private String hosId;




    /**
     * branchHosp is public, so callers can set it directly as well as through this accessor pair.
     */
    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getHosDocId() {
        return hosDocId;
    }

    public void setHosDocId(String hosDocId) {
        this.hosDocId = hosDocId;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }


}
