/*
 * Bean for one hospital (id, name, photo, selection flag, verification-code login switch), plus a
 * fastjson helper that turns a JSON array into a list of these beans.
 */
package com.drarodor.framework.common.commonBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public class Hospital implements Serializable {

    private String hosId;
    private String hosName;
    private String hosPhoto;
    /**
     * Not saved by HospitalHolder.cacheHospital, so a Hospital rebuilt from preferences has false
     * here and a null ifVerifyCode.
     */
    private boolean isSelected;
    private String ifVerifyCode;//是否启用验证码登录


    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getHosPhoto() {
        return hosPhoto;
    }

    public void setHosPhoto(String hosPhoto) {
        this.hosPhoto = hosPhoto;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIfVerifyCode() {
        return ifVerifyCode;
    }

    public void setIfVerifyCode(String ifVerifyCode) {
        this.ifVerifyCode = ifVerifyCode;
    }

    public static ArrayList<Hospital> parseHospital(JSONArray json) {
        // A list is returned in every case: a null or empty array gives an empty list.
        ArrayList<Hospital> hospitals = new ArrayList<>();
        if (json != null) {
            if (json.size() != 0) {
                for (int i = 0, size = json.size(); i < size; i++) {
                    JSONObject hospitalJson = json.getJSONObject(i);
                    // Each element is turned back into text and parsed through fastjson's bean
                    // mapping, so only JSON keys that match the bean's properties are kept.
                    Hospital hospital = JSON.parseObject(hospitalJson.toString(), Hospital.class);
                    hospitals.add(hospital);
                }
            }
        }

        return hospitals;
    }
}
