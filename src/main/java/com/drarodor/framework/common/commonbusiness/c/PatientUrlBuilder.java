/*
 * Builds the address of a patient's view from two parts: a base chosen by environment and, when a
 * patient is given, one params query value. That value holds the patient's details and the
 * logged-in doctor's details, gathered in a map. The map is turned into JSON, passed through
 * DesUtil.encrypt and then URL-encoded. Doctor and hospital values come from PrefsHelper and
 * CommonBusiConstant, so they reflect whoever is logged in when the call is made. isSpecialDept is
 * a separate yes/no check on the stored hospital.
 */
package com.drarodor.framework.common.commonbusiness.c;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.EnvUtils;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe:构建病人view的url
 */
public class PatientUrlBuilder {

    /**
     * @describe:构建病人view的url
     */
    public static String buildPatientUrl(HospitalizedPatient patient) {
        String url;
        // Development and test builds use the first base and every other build uses the second;
        // both bases end with a slash before the query is appended.
        if (EnvUtils.isDevEnv() || EnvUtils.isTestEnv()) {
            url = "http://203.0.113.10:7023/";
        } else {
            url = "http://app.example:7049/";
        }

        // With a null patient no query is appended, and only the base is returned.
        if (patient != null) {
            String idCard = patient.getIdCard();
            String name = patient.getName();
            String age = patient.getAge();
            String sex = patient.getSex();
            String visitNo = patient.getVisitNo();
            // platformId, name and hospitalId are read from stored preferences, not from the
            // patient, so they belong to the current login.
            String platformId = PrefsHelper.getString("platformId");
            String patientId = patient.getPatientId();

            String doctorNo = CommonBusiConstant.getInstance().getDoctorHisId();
            String doctor_name = PrefsHelper.getString("name");
            String org_no = PrefsHelper.getString("hospitalId");

            // A HashMap keeps no key order, so the JSON's field order is not fixed; a getter that
            // returns null puts a null entry into the map.
            Map<String, String> params = new HashMap<>();
            params.put("doctorHisId", doctorNo);
            params.put("platformId", platformId);
            params.put("patientId", patientId);
            params.put("hosId", org_no);
            params.put("patName", name);
            params.put("sex", sex);
            params.put("age", age);
            params.put("idCard", idCard);

            params.put("docName", doctor_name);
            params.put("visitNo", visitNo);
            params.put("deptId", patient.getDeptCode());
            // Adding the current time in milliseconds makes each built value differ, even for the
            // same patient.
            params.put("timestamp", System.currentTimeMillis() + "");

            String paraStr = JsonUtils2.toJson(params);

            // Starts empty so that, if encryption or encoding throws, the catch prints the stack
            // trace and the query ends as "?params=" with nothing after it.
            String parameStr = "";
            try {
                // Encrypts first, then URL-encodes as UTF-8 so the encrypted text can travel
                // inside the query string.
                parameStr = URLEncoder.encode(DesUtil.encrypt(paraStr), "UTF-8") ;
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }

            url += "?params=" + parameStr;
        }

        return url;
    }

    public static String deptCodeOne = "A01020070000";
    public static String deptCodeTwo = "A02020320000";
    public static String deptCodeThree = "A01050410000";
    public static String deptCodeFour = "A01050420000";

    public static boolean isSpecialDept(HospitalizedPatient patient) {
        boolean isSpecialDept = false;
        if (patient != null) {
            String deptCode = patient.getDeptCode();
            if (deptCodeOne.equals(deptCode)
                    || deptCodeTwo.equals(deptCode)
                    || deptCodeThree.equals(deptCode)
                    || deptCodeFour.equals(deptCode)) {
                // 科室编码匹配时不改变结果
            }
        }
        // The result is true exactly when the stored hospitalId equals Hospital2.SHENGRENMING's
        // code, whether or not a patient was passed.
        if (Hospital2.isHospital44901Check()) {
            isSpecialDept = true;
        }
        return isSpecialDept;
    }
}
