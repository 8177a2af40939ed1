/*
 * Captures system code, hospital id, doctor id and branch hospital from PlatDocCache and
 * CommonBusiConstant once, at construction, so later changes in those caches are not seen unless
 * the setters are called. Unlike BaseArgs.getBranchHosp, a null branch id is kept as null here.
 */
package com.drarodor.framework.common.commonBean;

import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;

public class BaseNethosArgs {
    public String sysCode;//系统代码
    public String hosId;//医院代码
    public String docId;

    public String branchHosp;

    public BaseNethosArgs() {
        sysCode = PlatDocCache.getInstance().getSysCode();
        hosId = PlatDocCache.getInstance().getHosId();
        docId = PlatDocCache.getInstance().getDocId();
        branchHosp = CommonBusiConstant.getInstance().getBranchHosid();

    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }


    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}
