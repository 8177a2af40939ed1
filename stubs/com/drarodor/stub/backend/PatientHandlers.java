package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the in-patient list calls of the
 * patient part (PatientRequests). Answers from the seed's "inpatients" (the same records the home
 * card counts): admission and discharge are days relative to today, condition critical / serious.
 * A patient's page reads the seed's "inpatientInfos" (by hosId and patientId: chargeType,
 * attendingDoctor, address, emergencyContact, emergencyContactPhone, totalCharges, prepayments,
 * surplusPrepayments, medicareSelfPayScale), "patientAllergies" (allergen, allergyType,
 * allergyTypeName, recordDoctor, recordDaysAgo, beginDaysAgo, ownComplaintDisease 1 told by the
 * patient), "patientOperations" (operationName, operationDaysAgo) and "doctorAdvices" (visitNo,
 * orderId, groupNo, groupSubNo, repeatIndicator 0 temporary / 1 long / 2 prescription, orderClass,
 * orderTxt, startDaysAgo and startTime HH:mm, doctor, doctorId, performStatus 1 new / 2 performing /
 * 3 stopped / 7 sent back, dangerIndicator, stopDoctorName and stopHoursAgo of a stopped one;
 * HRD102217 adds hasRelatedStopOrder and the stop request's fields, or stops a continued one).
 */
public class PatientHandlers {

    private static final long DAY = 24L * 60 * 60 * 1000;

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD102200", PatientHandlers::patientList);
        routes.put("HRD102207", PatientHandlers::wardList);
        routes.put("HRD102201", PatientHandlers::baseInfo);
        routes.put("HRD102202", PatientHandlers::allergies);
        routes.put("HRD102203", PatientHandlers::operationHistory);
        routes.put("HRD102204", PatientHandlers::doctorAdvices);
        routes.put("HRD102217", PatientHandlers::stopAdvices);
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
            data.add(toHospitalizedPatient(request.store(), patient));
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

    static JSONObject toHospitalizedPatient(Store store, JSONObject patient) {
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
        JSONObject info = record(store, patient.getString("hosId"), "inpatientInfos", patient.getString("patientId"));
        item.put("chargeType", text(info, "chargeType"));
        item.put("attendingDoctor", text(info, "attendingDoctor"));
        List<String> allergens = new ArrayList<>();
        for (JSONObject allergy : ofPatient(store, patient.getString("hosId"), "patientAllergies", patient.getString("patientId"))) {
            allergens.add(text(allergy, "allergen"));
        }
        item.put("allergen", String.join("、", allergens));
        return item;
    }

    /**
     * HRD102201 (GetPatientBaseInfoArgs): patientId, visitType. Answers PatientBaseInfo: the ward,
     * bed, diagnosis, condition and admission time of the in-patient record, and its
     * inpatientInfos (charges, address, emergency contact).
     */
    static Object baseInfo(Request request) {
        JSONObject patient = null;
        for (JSONObject record : request.store().list("inpatients")) {
            if (request.hosId().equals(record.getString("hosId")) && request.arg("patientId").equals(record.getString("patientId"))) {
                patient = record;
            }
        }
        if (patient == null) {
            throw new Refusal("患者不存在: " + request.arg("patientId"));
        }
        JSONObject answer = toHospitalizedPatient(request.store(), patient);
        answer.put("admissionDatetime", LocalDate.now().minusDays(patient.getIntValue("admittedDaysAgo")).atStartOfDay()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        JSONObject info = record(request.store(), request.hosId(), "inpatientInfos", request.arg("patientId"));
        if (info != null) {
            for (String key : new String[]{"address", "emergencyContact", "emergencyContactPhone", "totalCharges",
                    "prepayments", "surplusPrepayments", "medicareSelfPayScale"}) {
                answer.put(key, info.get(key));
            }
        }
        return answer;
    }

    /** HRD102202 (GetAllergenArgs): patientId. Answers the patient's AllergyInfo records. */
    static Object allergies(Request request) {
        JSONArray data = new JSONArray();
        for (JSONObject allergy : ofPatient(request.store(), request.hosId(), "patientAllergies", request.arg("patientId"))) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"allergen", "allergyType", "allergyTypeName", "recordDoctor"}) {
                item.put(key, text(allergy, key));
            }
            item.put("ownComplaintDisease", allergy.getIntValue("ownComplaintDisease"));
            item.put("recordDate", daysAgo(allergy, "recordDaysAgo"));
            item.put("beginDate", daysAgo(allergy, "beginDaysAgo"));
            data.add(item);
        }
        return data;
    }

    /** HRD102203 (GetOperationListArgs): patientId. Answers OperationInfo records, the latest first. */
    static Object operationHistory(Request request) {
        List<JSONObject> operations = ofPatient(request.store(), request.hosId(), "patientOperations", request.arg("patientId"));
        operations.sort((a, b) -> a.getIntValue("operationDaysAgo") - b.getIntValue("operationDaysAgo"));
        JSONArray data = new JSONArray();
        for (JSONObject operation : operations) {
            JSONObject item = new JSONObject(true);
            item.put("operationName", text(operation, "operationName"));
            item.put("operationDate", Long.parseLong(daysAgo(operation, "operationDaysAgo")));
            data.add(item);
        }
        return data;
    }

    /**
     * HRD102204 (GetDoctorAdviceArgs): patientId, visitNo, performStatus (quoted codes, e.g.
     * "'2','3','7'"), visitType, babyNo, deptCode. Answers the visit's DoctorAdvice records whose
     * status is asked for, the latest first (startDateTime and stopDateTime in milliseconds).
     */
    static Object doctorAdvices(Request request) {
        List<String> statuses = Arrays.asList(request.arg("performStatus").replace("'", "").split(","));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject advice : ofPatient(request.store(), request.hosId(), "doctorAdvices", request.arg("patientId"))) {
            if ((request.arg("visitNo").isEmpty() || request.arg("visitNo").equals(advice.getString("visitNo")))
                    && (request.arg("performStatus").isEmpty() || statuses.contains(text(advice, "performStatus")))) {
                found.add(advice);
            }
        }
        found.sort((a, b) -> Long.compare(startMillis(b), startMillis(a)));
        JSONArray data = new JSONArray();
        for (JSONObject advice : found) {
            JSONObject item = Store.copy(advice);
            item.remove("hosId");
            item.put("startDateTime", String.valueOf(startMillis(advice)));
            if (advice.containsKey("stopHoursAgo")) {
                item.put("stopDateTime", String.valueOf(System.currentTimeMillis() - advice.getIntValue("stopHoursAgo") * 3600_000L));
            }
            data.add(item);
        }
        return data;
    }

    /**
     * HRD102217 (MultiStopArgs): orderId and groupNo (comma-separated), stopTime (yyyy-MM-dd
     * HH:mm:ss), doctorHisId, doctorName, deptCode, countinuedFlag ("1": stop an issued order to be
     * continued, which stops it at once; else a stop request awaiting review). Every order must be
     * a long-term one still running, without a stop request; nothing changes when one is not.
     */
    static Object stopAdvices(Request request) {
        if (request.arg("orderId").isEmpty()) {
            throw new Refusal("请选择要停止的医嘱");
        }
        LocalDateTime stopTime;
        try {
            stopTime = LocalDateTime.parse(request.arg("stopTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (DateTimeParseException e) {
            throw new Refusal("停止时间格式不对: " + request.arg("stopTime"));
        }
        List<JSONObject> advices = new ArrayList<>();
        for (String orderId : request.arg("orderId").split(",")) {
            JSONObject advice = null;
            for (JSONObject record : request.store().list("doctorAdvices")) {
                if (request.hosId().equals(record.getString("hosId")) && orderId.trim().equals(record.getString("orderId"))) {
                    advice = record;
                }
            }
            if (advice == null) {
                throw new Refusal("医嘱不存在: " + orderId);
            }
            String status = text(advice, "performStatus");
            if (!"1".equals(text(advice, "repeatIndicator")) || "3".equals(status) || "7".equals(status)
                    || advice.getBooleanValue("hasRelatedStopOrder")) {
                throw new Refusal("医嘱不能停止: " + text(advice, "orderTxt"));
            }
            advices.add(advice);
        }
        boolean continued = "1".equals(request.arg("countinuedFlag"));
        for (JSONObject advice : advices) {
            if (continued) {
                advice.put("performStatus", "3");
                advice.put("stopDateTime", String.valueOf(stopTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            } else {
                advice.put("hasRelatedStopOrder", true);
                advice.put("stopRequestTime", request.arg("stopTime"));
            }
            advice.put("stopDoctorId", request.arg("doctorHisId"));
            advice.put("stopDoctorName", request.arg("doctorName"));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("result", "1");
        answer.put("msg", (continued ? "已停止" : "已申请停止") + advices.size() + "条医嘱");
        return answer;
    }

    private static long startMillis(JSONObject advice) {
        return LocalDate.now().minusDays(advice.getIntValue("startDaysAgo")).atTime(LocalTime.parse(text(advice, "startTime")))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The time of a "...DaysAgo" field as milliseconds (text), "" when the record has none. */
    private static String daysAgo(JSONObject record, String key) {
        if (!record.containsKey(key)) {
            return "";
        }
        return String.valueOf(LocalDate.now().minusDays(record.getIntValue(key)).atStartOfDay(ZoneId.systemDefault())
                .toInstant().toEpochMilli());
    }

    /** The patient's record of a list, null when it has none. */
    private static JSONObject record(Store store, String hosId, String list, String patientId) {
        List<JSONObject> found = ofPatient(store, hosId, list, patientId);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JSONObject> ofPatient(Store store, String hosId, String list, String patientId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : store.list(list)) {
            if (hosId.equals(record.getString("hosId")) && patientId.equals(record.getString("patientId"))) {
                found.add(record);
            }
        }
        return found;
    }

    private static String text(JSONObject record, String key) {
        String value = record == null ? null : record.getString(key);
        return value == null ? "" : value;
    }
}
