package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the in-patient list calls of the
 * patient part (PatientRequests). Answers from the seed's "inpatients" (the same records the home
 * card counts): admission and discharge are days relative to today, condition critical / serious.
 */
public class PatientHandlers {

    private static final long DAY = 24L * 60 * 60 * 1000;

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD102200", PatientHandlers::patientList);
        routes.put("HRD102207", PatientHandlers::wardList);
    }

    /**
     * HRD102200 (GetPatientListArgs): deptCode, scope (MY, GROUP, DEPT, ALL; none = MY), doctorHisId,
     * groupCode, wardCode, patientName (name, bed or id), criticalLevel ("3": critical and serious),
     * dischargedDate (set: those discharged today instead of the patients in hospital),
     * admissionDatetime ("0": admitted today, "30": in hospital over 30 days), myScope (CV critical
     * value, CT consultation, SIO transferred in or out), pageIndex from 1 and pageSize. Answers
     * HospitalizedPatient records, by bed.
     */
    static Object patientList(Request request) {
        String deptCode = request.arg("deptCode");
        String scope = request.arg("scope");
        String name = request.arg("patientName");
        String wardCode = request.arg("wardCode");
        String admission = request.arg("admissionDatetime");
        String myScope = request.arg("myScope");
        boolean discharged = !request.arg("dischargedDate").isEmpty();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject patient : request.store().list("inpatients")) {
            if (!request.hosId().equals(patient.getString("hosId"))) {
                continue;
            }
            if (!deptCode.isEmpty() && !deptCode.equals(patient.getString("deptCode"))) {
                continue;
            }
            if ("GROUP".equals(scope)) {
                if (!request.arg("groupCode").equals(patient.getString("groupCode"))) {
                    continue;
                }
            } else if ("MY".equals(scope) || scope.isEmpty()) {
                if (!request.arg("doctorHisId").equals(patient.getString("doctorHisId"))) {
                    continue;
                }
            }
            if (!wardCode.isEmpty() && !wardCode.equals(patient.getString("wardCode"))) {
                continue;
            }
            boolean inHospital = !patient.containsKey("dischargedDaysAgo");
            if (discharged ? inHospital || patient.getIntValue("dischargedDaysAgo") != 0 : !inHospital) {
                continue;
            }
            if (!name.isEmpty() && !(text(patient, "name").contains(name) || name.equals(text(patient, "bedNo"))
                    || name.equals(text(patient, "patientId")))) {
                continue;
            }
            String condition = text(patient, "condition");
            if ("3".equals(request.arg("criticalLevel")) && !"critical".equals(condition) && !"serious".equals(condition)) {
                continue;
            }
            int days = patient.getIntValue("admittedDaysAgo");
            if ("0".equals(admission) && days != 0 || "30".equals(admission) && days <= 30) {
                continue;
            }
            if ("CV".equals(myScope) && !patient.getBooleanValue("criticalValue")
                    || "CT".equals(myScope) && !patient.getBooleanValue("consultation")
                    || "SIO".equals(myScope) && !patient.getBooleanValue("transferred")) {
                continue;
            }
            found.add(patient);
        }
        found.sort((a, b) -> text(a, "bedNo").compareTo(text(b, "bedNo")));
        JSONArray data = new JSONArray();
        for (JSONObject patient : request.page(found, "pageIndex", 1)) {
            data.add(toHospitalizedPatient(patient));
        }
        return data;
    }

    /** HRD102207 (GetWardListArgs): deptCode. Answers the department's wards (wardCode, wardName). */
    static Object wardList(Request request) {
        String deptCode = request.arg("deptCode");
        if (deptCode.isEmpty()) {
            throw new Refusal("科室不能为空");
        }
        Map<String, String> wards = new LinkedHashMap<>();
        for (JSONObject patient : request.store().list("inpatients")) {
            if (request.hosId().equals(patient.getString("hosId")) && deptCode.equals(patient.getString("deptCode"))
                    && patient.containsKey("wardCode")) {
                wards.put(patient.getString("wardCode"), text(patient, "wardName"));
            }
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String> ward : wards.entrySet()) {
            JSONObject item = new JSONObject(true);
            item.put("wardCode", ward.getKey());
            item.put("wardName", ward.getValue());
            data.add(item);
        }
        return data;
    }

    static JSONObject toHospitalizedPatient(JSONObject patient) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"patientId", "visitNo", "name", "bedNo", "sex", "age", "diagnosis",
                "wardCode", "wardName", "deptCode", "floor"}) {
            item.put(key, text(patient, key));
        }
        int days = patient.getIntValue("admittedDaysAgo");
        long today = System.currentTimeMillis() / DAY * DAY;
        item.put("admissionDatetime", today - days * DAY);
        item.put("admissionDays", days);
        String condition = text(patient, "condition");
        item.put("patientCondition", "critical".equals(condition) ? "1" : "serious".equals(condition) ? "2" : "");
        item.put("inpNo", text(patient, "patientId"));
        return item;
    }

    private static String text(JSONObject record, String key) {
        String value = record.getString(key);
        return value == null ? "" : value;
    }
}
