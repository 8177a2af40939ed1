package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the home page's stat cards. Each
 * count is counted from the seed lists below, filtered by the request's hospital and doctor.
 * Seed dates are kept relative to today (daysAgo / dayOffset), so "today" counts stay true.
 * Lists: inpatients, familySigns (the family part's sign-ups, counted as FamilydoctorHandlers
 * lists them), familyDeathRecords (the family part's death records, by herenId and deadTime),
 * clinicSchedules, antibioticConsultations, operations, nurseBeds, nethosRegistrations.
 */
public class HomeHandlers {

    public static final String NETHOS_REGISTER_COUNT = "/service-pat-order/rest/out-regist/statistics_doctor_number";

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD102212", HomeHandlers::inpatientSituation);
        routes.put("HRD120337", HomeHandlers::familySignings);
        routes.put("HRD120343", HomeHandlers::deathRecords);
        routes.put("HRD200001", HomeHandlers::clinicSchedule);
        routes.put("HRD200033", HomeHandlers::antibioticConsultations);
        routes.put("HRD200035", HomeHandlers::operations);
        routes.put("HRD200047", HomeHandlers::nurseBeds);
        routes.put(NETHOS_REGISTER_COUNT, HomeHandlers::nethosRegistrations);
    }

    /**
     * HRD102212: args deptCode, doctorHisId, scope (MY, GROUP, DEPT, ALL), groupCode, wardCode (the
     * whole department when empty). Counts the in-patients of the department's ward: wardTotal all
     * of them, the rest among the scope's patients.
     */
    static Object inpatientSituation(Request request) {
        String deptCode = request.arg("deptCode");
        if (deptCode.isEmpty()) {
            throw new Refusal("科室不能为空");
        }
        String scope = request.arg("scope");
        int total = 0, wardTotal = 0, consultation = 0, criticalValue = 0, switchInOrOut = 0;
        int dischargedToday = 0, criticalAndSerious = 0, admissionToday = 0, moreThanThirty = 0;
        for (JSONObject patient : request.store().list("inpatients")) {
            if (!request.hosId().equals(patient.getString("hosId")) || !deptCode.equals(patient.getString("deptCode"))
                    || (!request.arg("wardCode").isEmpty() && !request.arg("wardCode").equals(patient.getString("wardCode")))) {
                continue;
            }
            boolean inScope;
            if ("GROUP".equals(scope)) {
                inScope = request.arg("groupCode").equals(patient.getString("groupCode"));
            } else if ("MY".equals(scope) || scope.isEmpty()) {
                inScope = request.arg("doctorHisId").equals(patient.getString("doctorHisId"));
            } else {
                inScope = true;
            }
            int dischargedDaysAgo = patient.getIntValue("dischargedDaysAgo");
            boolean inHospital = !patient.containsKey("dischargedDaysAgo");
            if (inHospital) {
                wardTotal++;
            }
            if (!inScope) {
                continue;
            }
            if (!inHospital) {
                if (dischargedDaysAgo == 0) {
                    dischargedToday++;
                }
                continue;
            }
            total++;
            int admittedDaysAgo = patient.getIntValue("admittedDaysAgo");
            if (admittedDaysAgo == 0) {
                admissionToday++;
            }
            if (admittedDaysAgo > 30) {
                moreThanThirty++;
            }
            String condition = patient.getString("condition");
            if ("critical".equals(condition) || "serious".equals(condition)) {
                criticalAndSerious++;
            }
            if (patient.getBooleanValue("consultation")) {
                consultation++;
            }
            if (patient.getBooleanValue("criticalValue")) {
                criticalValue++;
            }
            if (patient.getBooleanValue("transferred")) {
                switchInOrOut++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("total", total);
        data.put("wardTotal", wardTotal);
        data.put("consultation", consultation);
        data.put("criticalValue", criticalValue);
        data.put("switchInOrOut", switchInOrOut);
        data.put("dischargedToday", dischargedToday);
        data.put("criticalAndSerious", criticalAndSerious);
        data.put("admissionToday", admissionToday);
        data.put("moreThanThirty", moreThanThirty);
        return data;
    }

    /**
     * HRD120337: args herenId (the family doctor). Counts the doctor's records of the family part as
     * its hub (FamilydoctorHandlers) lists them: signed ("0"), awaiting approval ("20", 待签约) and
     * renewals due ("60", 待续签) in persons and households, the follow-ups due this quarter
     * (待随访), and the signed not served this year (未服务) in persons and households.
     */
    static Object familySignings(Request request) {
        List<JSONObject> mine = FamilydoctorHandlers.doctorSigns(request);
        List<JSONObject> unServed = new java.util.ArrayList<>();
        for (JSONObject sign : mine) {
            if ("0".equals(sign.getString("signStatus")) && !FamilydoctorHandlers.served(request, sign.getString("idCard"))) {
                unServed.add(sign);
            }
        }
        int quarter = FamilydoctorHandlers.quarter(LocalDate.now());
        JSONObject data = new JSONObject(true);
        data.put("signedNumber", String.valueOf(count(mine, "signStatus", "0")));
        data.put("readToSignNumber", String.valueOf(count(mine, "signStatus", "60")));
        data.put("unSignedNumber", String.valueOf(count(mine, "signStatus", "20")));
        data.put("unfilledNumber", String.valueOf(FamilydoctorHandlers.dueVisits(request, request.arg("herenId"), quarter).size()));
        data.put("signedFamilyNumber", String.valueOf(families(mine, "0")));
        data.put("readToSignFamilyNumber", String.valueOf(families(mine, "60")));
        data.put("unSignedFamilyNumber", String.valueOf(families(mine, "20")));
        data.put("unServedNumber", String.valueOf(unServed.size()));
        data.put("unServedFamilyNumber", String.valueOf(families(unServed, "0")));
        return data;
    }

    /**
     * HRD120343: args herenId. Counts the doctor's death records: all, this month, this year.
     */
    static Object deathRecords(Request request) {
        LocalDate today = LocalDate.now();
        int total = 0, month = 0, year = 0;
        String herenId = request.arg("herenId");
        if (herenId.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        for (JSONObject record : request.store().list("familyDeathRecords")) {
            if (!herenId.equals(record.getString("herenId"))) {
                continue;
            }
            LocalDate date = LocalDate.parse(record.getString("deadTime").substring(0, 10));
            total++;
            if (date.getYear() == today.getYear()) {
                year++;
                if (date.getMonthValue() == today.getMonthValue()) {
                    month++;
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("totalNumber", String.valueOf(total));
        data.put("thisMonthNumber", String.valueOf(month));
        data.put("thisYearNumber", String.valueOf(year));
        return data;
    }

    /**
     * HRD200001: args doctorHisId, queryDate (yyyy-MM-dd, today when empty), deptCode (any when
     * empty). Answers the doctor's clinic sessions of that day with their appointment counts.
     */
    static Object clinicSchedule(Request request) {
        LocalDate day;
        try {
            day = request.arg("queryDate").isEmpty() ? LocalDate.now() : LocalDate.parse(request.arg("queryDate"));
        } catch (java.time.format.DateTimeParseException e) {
            throw new Refusal("日期格式错误: " + request.arg("queryDate"));
        }
        String deptCode = request.arg("deptCode");
        JSONArray sessions = new JSONArray();
        for (JSONObject schedule : byDoctor(request, "clinicSchedules", "doctorHisId", request.arg("doctorHisId"))) {
            LocalDate date = LocalDate.now().plusDays(schedule.getIntValue("dayOffset"));
            if (!date.equals(day) || (!deptCode.isEmpty() && !deptCode.equals(schedule.getString("deptCode")))) {
                continue;
            }
            JSONObject session = new JSONObject(true);
            session.put("clinicDate", date.toString());
            session.put("timeDesc", schedule.getString("timeDesc"));
            session.put("isExpert", schedule.getString("isExpert"));
            session.put("appointCount", schedule.getString("appointCount"));
            session.put("maxAppoint", schedule.getString("maxAppoint"));
            sessions.add(session);
        }
        return sessions;
    }

    /**
     * HRD200033: args applyDoctorCode, consultationDeptCode, startDate / endDate (yyyy-MM-dd, open
     * when empty). Counts the consultations asked of the department or by the doctor, by handled.
     */
    static Object antibioticConsultations(Request request) {
        String doctor = request.arg("applyDoctorCode");
        String dept = request.arg("consultationDeptCode");
        LocalDate start = date(request.arg("startDate"));
        LocalDate end = date(request.arg("endDate"));
        int handled = 0, unhandled = 0;
        for (JSONObject item : request.store().list("antibioticConsultations")) {
            if (!request.hosId().equals(item.getString("hosId"))) {
                continue;
            }
            if (!dept.equals(item.getString("consultationDeptCode")) && !doctor.equals(item.getString("applyDoctorCode"))) {
                continue;
            }
            LocalDate applied = LocalDate.now().minusDays(item.getIntValue("daysAgo"));
            if ((start != null && applied.isBefore(start)) || (end != null && applied.isAfter(end))) {
                continue;
            }
            if (item.getBooleanValue("handled")) {
                handled++;
            } else {
                unhandled++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("unhandledCount", unhandled);
        data.put("handledCount", handled);
        return data;
    }

    /**
     * HRD200035: args doctorHisId, appId. Counts the doctor's operations today, tomorrow and in the
     * rest of this week (today to Sunday).
     */
    static Object operations(Request request) {
        LocalDate today = LocalDate.now();
        int daysToSunday = 7 - today.getDayOfWeek().getValue();
        int todayNum = 0, tomorrowNum = 0, weekNum = 0;
        for (JSONObject operation : byDoctor(request, "operations", "doctorHisId", request.arg("doctorHisId"))) {
            int offset = operation.getIntValue("dayOffset");
            if (offset == 0) {
                todayNum++;
            } else if (offset == 1) {
                tomorrowNum++;
            }
            if (offset >= 0 && offset <= daysToSunday) {
                weekNum++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("todayNum", String.valueOf(todayNum));
        data.put("tomorrowNum", String.valueOf(tomorrowNum));
        data.put("weekNum", String.valueOf(weekNum));
        return data;
    }

    /**
     * HRD200047: args deptCode (the ward), appId. Counts the ward's beds: all, empty, critical
     * (dangerCount) and special care (heavyCount); for the nurse tabs also special and first-level
     * nursing (superCareCount, primaryCareCount) and admitted today (newPatientCount).
     */
    static Object nurseBeds(Request request) {
        String deptCode = request.arg("deptCode");
        if (deptCode.isEmpty()) {
            throw new Refusal("病区不能为空");
        }
        int count = 0, free = 0, danger = 0, heavy = 0, superCare = 0, primaryCare = 0, newPatients = 0;
        for (JSONObject bed : request.store().list("nurseBeds")) {
            if (!request.hosId().equals(bed.getString("hosId")) || !deptCode.equals(bed.getString("deptCode"))) {
                continue;
            }
            count++;
            String patient = bed.getString("patientName");
            if (patient == null || patient.isEmpty()) {
                free++;
            } else if ("critical".equals(bed.getString("condition"))) {
                danger++;
            } else if ("serious".equals(bed.getString("condition"))) {
                heavy++;
            }
            // the nurse bed-card tabs (ClinicHandlers.nurseBedList) count these too
            if (patient != null && !patient.isEmpty()) {
                superCare += "0".equals(bed.getString("nursingClass")) ? 1 : 0;
                primaryCare += "1".equals(bed.getString("nursingClass")) ? 1 : 0;
                newPatients += bed.containsKey("admittedDaysAgo") && bed.getIntValue("admittedDaysAgo") == 0 ? 1 : 0;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", count);
        data.put("freeBedCount", free);
        data.put("dangerCount", danger);
        data.put("heavyCount", heavy);
        data.put("superCareCount", superCare);
        data.put("primaryCareCount", primaryCare);
        data.put("newPatientCount", newPatients);
        return data;
    }

    /**
     * POST /service-pat-order/rest/out-regist/statistics_doctor_number: args hosId, docId (the
     * platform doctor). Counts the doctor's online registrations by state: waiting, in treatment,
     * treated.
     */
    static Object nethosRegistrations(Request request) {
        String docId = request.arg("docId");
        if (docId.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        int ready = 0, treating = 0, treated = 0;
        for (JSONObject registration : byDoctor(request, "nethosRegistrations", "docId", docId)) {
            String state = registration.getString("state");
            if ("waiting".equals(state)) {
                ready++;
            } else if ("treating".equals(state)) {
                treating++;
            } else if ("treated".equals(state)) {
                treated++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("readyToTreatmentNumber", ready);
        data.put("treatingNumber", treating);
        data.put("treatedNumber", treated);
        return data;
    }

    private static List<JSONObject> byDoctor(Request request, String list, String field, String doctor) {
        if (doctor.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        List<JSONObject> mine = new java.util.ArrayList<>();
        for (JSONObject record : request.store().list(list)) {
            if (request.hosId().equals(record.getString("hosId")) && doctor.equals(record.getString(field))) {
                mine.add(record);
            }
        }
        return mine;
    }

    private static int count(List<JSONObject> records, String field, String value) {
        int n = 0;
        for (JSONObject record : records) {
            if (value.equals(record.getString(field))) {
                n++;
            }
        }
        return n;
    }

    private static int families(List<JSONObject> records, String status) {
        java.util.Set<String> families = new java.util.HashSet<>();
        for (JSONObject record : records) {
            if (status.equals(record.getString("signStatus"))) {
                families.add(record.getString("masterIdCard"));
            }
        }
        return families.size();
    }

    private static LocalDate date(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text);
        } catch (java.time.format.DateTimeParseException e) {
            throw new Refusal("日期格式错误: " + text);
        }
    }
}
