/*
 * Wraps a typed payload under "args" together with request header fields, and serializes the whole
 * object to JSON with Gson. Gson reads fields rather than getters, so the JSON holds the values
 * the two-argument constructor copied in, or whatever the setters stored later.
 */
package com.drarodor.framework.common.commonBean;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.io.Serializable;

public class CommonBaseArgs<T> implements Serializable {
    private String funCode;
    private String hosId;
    private String hosParams;
    private String token;
    public T args;
    private String branchHosp;

    public String getBranchHosp() {
        String branchHosid = CommonBusiConstant.getInstance().getBranchHosid();
        return branchHosid == null ? "" : branchHosid;
    }


    public T getArgs() {
        return args;
    }

    public void setArgs(T args) {
        // Null is ignored, so the payload can be set but never cleared back to null; the other
        // setters follow the same rule.
        if (args!=null){
            this.args = args;
        }

    }

    public String getHosParams(){
        if (Hospital2.SHAOYIFU.getCode().equals(hosId)){
            hosParams = CommonBusiConstant.getCommonParams(PrefsHelper.getString("loginUserName"+hosId));
        }

        return hosParams;
    }

    public void setHosParams(String hosParams) {
        this.hosParams = hosParams;
    }

    public CommonBaseArgs(T args, String funCode) {
        this(args);
        this.setFunCode(funCode);
        // hosId is assigned before getHosParams runs because that method compares the hosId field;
        // swapping the two lines would make the check see null. token is still null at this point
        // unless set, so that line leaves it null.
        hosId = getHosId();
        token = getToken();
        branchHosp = getBranchHosp();
        hosParams = getHosParams();


    }




    public CommonBaseArgs(T args){
        this.setArgs(args);


    }

    public String getFunCode() {
        return funCode;
    }

    private void setFunCode(String funCode) {
        if (funCode!=null){
            this.funCode = funCode;
        }

    }

    /**
     * Ignores the hosId field and reads HospitalHolder's cached hospital, returning "" when none
     * is cached, so setHosId changes the JSON but not this getter.
     */
    public String getHosId() {

        Hospital hospitalCache = HospitalHolder.getInstance().getHospitalCache();
        if (hospitalCache != null && !TextUtils.isEmpty(hospitalCache.getHosId())) {
            return hospitalCache.getHosId();
        }
        return "";
    }


    public void setHosId(String hosId) {
        if (hosId!=null){
            this.hosId = hosId;
        }

    }

    public String getToken() {

        return token;
    }

    public void setToken(String token) {
        if (token !=null ){
            this.token = token;
        }

    }

    public String convert2JsonParams(){

        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);

    }
}
