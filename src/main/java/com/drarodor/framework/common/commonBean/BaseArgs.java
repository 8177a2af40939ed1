/*
 * Carries the common request header: function code, hospital id, hospital-specific parameters and
 * branch hospital, which RequestParams copies into its map. The hospital id is filled lazily from
 * HospitalHolder's cached hospital, and getHosParams keys off that filled id, so getHosId has to
 * run before getHosParams.
 */
package com.drarodor.framework.common.commonBean;

import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.io.Serializable;

public class BaseArgs implements Serializable {
    private String funCode;
    private String hosId = "";
    private String token;
    private String hosParams;//医院自定义特殊参数

    public String getFunCode() {
        return funCode;
    }



    private void setFunCode(String funCode) {
        this.funCode = funCode;
    }

    public BaseArgs(String funCode) {
        this.setFunCode(funCode);
    }

    public String getHosId() {
        LogUtils.logError("funCode=="+funCode+"===hosId==="+hosId);
        // The field starts as "", so the cached hospital is consulted until an id is set; once
        // copied in, the id sticks even if the cache changes later.
        if (TextUtils.isEmpty(hosId)) {
            Hospital hospitalCache = HospitalHolder.getInstance().getHospitalCache();
            if (hospitalCache != null && !TextUtils.isEmpty(hospitalCache.getHosId())) {
                hosId = hospitalCache.getHosId();
            }

        }
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getToken() {
        return "";
    }



    public void setToken(String token) {
        this.token = token;
    }

    public String getHosParams(){
        // Reads the field, not getHosId(), so before the id is resolved the check sees "" and the
        // stored hosParams is returned as is.
        if (Hospital2.SHAOYIFU.getCode().equals(hosId)){
            hosParams = CommonBusiConstant.getCommonParams(PrefsHelper.getString("loginUserName"+hosId));
        }
        return hosParams;
    }

    public String getBranchHosp(){

        String branchHosid = CommonBusiConstant.getInstance().getBranchHosid();
        return branchHosid == null ? "" : branchHosid;
    }

    public void setHosParams(String hosParams) {
        this.hosParams = hosParams;
    }
}
