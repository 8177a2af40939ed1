/*
 * Builds encrypted common request parameters for a user and reads stored session values, such as
 * department codes and app ids, through PrefsHelper. getCommonParams forms a cache key. On a miss,
 * getResultParams puts userName and the stored timestamp into a JSON object and returns what
 * SmartCropper.nativeHosParamsDesEncryp gives back for its text. The instance getters read base
 * keys suffixed with the stored herenId or hospitalId, so each id keeps its own value.
 */
package com.drarodor.framework.common.constant;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

import me.pqpo.smartcropperlib.SmartCropper;

/****
 * 请求参数加密体的常量
 */
public class CommonBusiConstant {
    public static CommonBusiConstant instance;

    public CommonBusiConstant() {
        commonParamMap = new HashMap<>();
    }


    /**
     * Creates the instance on the first call, checking for null again inside a lock on the class
     * so that two racing callers do not both construct it.
     */
    public static CommonBusiConstant getInstance() {
        if (instance == null) {
            synchronized (CommonBusiConstant.class) {
                if (instance == null) {
                    instance = new CommonBusiConstant();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so the value set by the latest getDeptCode call is shared by every instance.
     */
    private static String deptCode;

    /**
     * This method is static; commonParamMap is created at class load and again by the
     * constructor. Results are cached per userName, hospitalId and desTimestamp, so a change
     * to either stored value yields freshly computed params. An empty result is recomputed on
     * every call.
     */
    public static String getCommonParams(String userName) {
        String hosId = PrefsHelper.getString(YszPreferenceConstants.hospitalId);
        // For userName u, hospitalId 12 and timestamp t stored under desTimestamp12, the key is
        // u|12|t.
        String cacheKey = userName + "|" + hosId + "|" + PrefsHelper.getString("desTimestamp" + hosId);
        String params = commonParamMap.get(cacheKey);
        if (TextUtils.isEmpty(params)) {
            params = getResultParams(userName);
            commonParamMap.put(cacheKey, params);
        }
        return params;
    }

    private static Map<String, String> commonParamMap = new HashMap<>();

    private static String getResultParams(String userName) {

        String heren_id = PrefsHelper.getString(YszPreferenceConstants.hospitalId);
        String desStr = PrefsHelper.getString("desTimestamp" + heren_id);
        JsonObject paramsObj = new JsonObject();
        paramsObj.addProperty("userName", userName);
        String passW = desStr;
        // passWord carries the stored timestamp string read via hospitalId, the same value that
        // forms the last part of the cache key.
        paramsObj.addProperty("passWord", passW);
        String params_str = paramsObj.toString();
        return SmartCropper.nativeHosParamsDesEncryp(params_str);
    }

    public static String getHosId() {
        return PrefsHelper.getString(YszPreferenceConstants.hospitalId);
    }


    public String getDeptCode() {
        String heren_id = PrefsHelper.getString(YszPreferenceConstants.herenId);
        // With herenId 7 and hospitalId 12, this reads selectedDeptCode7 and uses it if it is
        // non-empty; otherwise it falls back to deptCode12, which is keyed by hospitalId rather
        // than herenId.
        String selectedDeptCode = PrefsHelper.getString(YszPreferenceConstants.selectedDeptCode + heren_id);
        String default_deptCode = PrefsHelper.getString(YszPreferenceConstants.deptCode + PrefsHelper.getString(YszPreferenceConstants.hospitalId));
        if (!TextUtils.isEmpty(selectedDeptCode)) {
            deptCode = selectedDeptCode;
        } else {
            deptCode = default_deptCode;
        }
        return deptCode;
    }

    public String getDoctorHisId() {
        return PrefsHelper.getString(YszPreferenceConstants.doctorHisId);
    }

    public String getDoctorName() {
        return PrefsHelper.getString(YszPreferenceConstants.name);
    }

    //获取分支医院的hosid
    public String getBranchHosid() {
        String herenId = PrefsHelper.getString(YszPreferenceConstants.herenId);
        // Only this getter passes an explicit empty-string default for a missing key.
        return PrefsHelper.getStringWithDefault(YszPreferenceConstants.branchHosp + herenId, "");
    }

    //获取已选住院科室code
    public String getHospitalDeptCode() {
        String herenId = PrefsHelper.getString(YszPreferenceConstants.herenId);
        return PrefsHelper.getString(YszPreferenceConstants.selectedHospitalDeptCode + herenId);
    }

    /**
     * The nurse and clinic dept-code and app-id getters follow the same herenId-suffix pattern as
     * getHospitalDeptCode.
     */
    public String getNurseDeptCode() {
        String herenId = PrefsHelper.getString(YszPreferenceConstants.herenId);
        return PrefsHelper.getString(YszPreferenceConstants.selectedNurseDeptCode + herenId);
    }
    public String getClinicDeptCode() {
        String herenId = PrefsHelper.getString(YszPreferenceConstants.herenId);
        return PrefsHelper.getString(YszPreferenceConstants.selectedClinicDeptCode + herenId);
    }
    public String getNurseAppId() {
        String herenId = PrefsHelper.getString(YszPreferenceConstants.herenId);
        return PrefsHelper.getString(YszPreferenceConstants.selectedNurseAppId + herenId);
    }
    public String getClinicAppId() {
        String herenId = PrefsHelper.getString(YszPreferenceConstants.herenId);
        return PrefsHelper.getString(YszPreferenceConstants.selectedClinicAppId + herenId);
    }
}
