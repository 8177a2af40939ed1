package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the clinic part's screens. The
 * outpatient calendar (HRD200015 days with sessions, HRD200002 the sessions of a day, from the
 * "clinicSchedules" list the home card also reads: doctorHisId, deptCode, dayOffset from today,
 * timeDesc, isExpert, appointCount, maxAppoint) and a session's patients (HRD200004, the
 * "clinicPatients" list: doctorHisId, deptCode, dayOffset, timeDesc, patientId, outPatientNo, name,
 * sex, age, deptName, optional allergy, chargeType 1 self-pay / 2 insurance); an outpatient's page (HRD200007 diagnoses and
 * HRD200005 visits, the "clinicVisits" list: patientId, deptCode, deptName, visitType 1 outpatient /
 * 2 in-patient, visitNo, daysAgo, diagnoses; optional doctorName and record, the outpatient record's
 * sections HRD200006 answers; diagnosisInfo, each diagnosis (its kind), diagnosisDescr, daysAgo, for
 * HRD200008; operations, each operationName, daysAgo, for HRD200009). Nurse bed
 * cards (HRD200045, from the "nurseBeds" list the home counts also read; HRD200047 and the nurse
 * workspaces HRD102005 are answered by HomeHandlers and FrameworkHandlers) and the whitelist
 * (HRD200039 / 40 / 41, kept in the "whitelist" list).
 * nurseBeds records: hosId, deptCode (the ward), bedNo, patientName ("" for an empty bed),
 * condition (critical, serious), optional patientId, sex, age, nursingClass (0 special, 1 first
 * level ...), admittedDaysAgo, diagnosis; optional deptName, visitNo, chargeType, idNo, phoneNumber, nextOfKin,
 * nextOfKinPhone, attendingDoctor, byNurse (the patient details HRD200046 answers), babies (a
 * mother's newborns: babyId, babyName, sex, age, weight, height, gestationWeek, healthStatus,
 * birthQuomodoName). A bed patient's nursing records (HRD102224, the "nursingRecords" list: patientId,
 * visitNo, babyNo "0" for the mother, daysAgo, time HH:mm, tiWen, maiBo, xinLv, huXi, xueYa,
 * yangBaoHeDu, bingQingJiChuZhi, sign) and obstetric documents (HRD102225 / 26, the
 * "obstetricDocuments" list: patientId, visitNo, docType, docId, docTitle, creatorName, daysAgo, time,
 * groups of groupName and questions, each question and value).
 */
public class ClinicHandlers {

    static final long FIVE_MINUTES = 5 * 60 * 1000L;

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD200003", ClinicHandlers::clinicPeriod);
        routes.put("HRD200015", ClinicHandlers::scheduledDays);
        routes.put("HRD200002", ClinicHandlers::clinicPlansOfDay);
        routes.put("HRD200004", ClinicHandlers::clinicPatients);
        routes.put("HRD200007", ClinicHandlers::clinicBaseInfo);
        routes.put("HRD200005", ClinicHandlers::visitHistory);
        routes.put("HRD200006", ClinicHandlers::medicalRecord);
        routes.put("HRD200008", ClinicHandlers::diagnosticInfo);
        routes.put("HRD200009", ClinicHandlers::operations);
        routes.put("HRD200045", ClinicHandlers::nurseBedList);
        routes.put("HRD200046", ClinicHandlers::nurseBedPatient);
        routes.put("HRD102224", ClinicHandlers::nursingRecords);
        routes.put("HRD102225", ClinicHandlers::obstetricDocuments);
        routes.put("HRD102226", ClinicHandlers::obstetricDocument);
        routes.put("HRD200039", ClinicHandlers::whiteList);
        routes.put("HRD200040", ClinicHandlers::addWhiteList);
        routes.put("HRD200041", ClinicHandlers::deleteWhiteList);
    }

    /**
     * HRD200003: args doctorHisId. Answers the doctor's current clinic period, the two weeks from
     * today, a day each: clinicDate (yyyy/MM/dd), ifPayNum ("1" when he has a session that day,
     * else "0"), ifToday, isExpert.
     */
    static Object clinicPeriod(Request request) {
        LocalDate today = LocalDate.now();
        JSONArray scheduled = (JSONArray) scheduledDays(request, today, today.plusDays(13));
        JSONArray answer = new JSONArray();
        for (int i = 0; i < 14; i++) {
            String date = today.plusDays(i).toString().replace('-', '/');
            JSONObject day = new JSONObject(true);
            day.put("clinicDate", date);
            day.put("ifPayNum", "0");
            day.put("ifToday", i == 0 ? "1" : "0");
            day.put("isExpert", "0");
            for (Object one : scheduled) {
                if (date.equals(((JSONObject) one).getString("clinicDate"))) {
                    day.putAll((JSONObject) one);
                    day.remove("day");
                }
            }
            answer.add(day);
        }
        return answer;
    }

    /**
     * HRD200015: args doctorHisId, startTime / endTime (yyyy-MM-dd, inclusive). Answers one entry per
     * day of the range on which the doctor has a session: clinicDate (yyyy/MM/dd), ifPayNum "1",
     * ifToday, isExpert ("1" when any session of the day is an expert one).
     */
    static Object scheduledDays(Request request) {
        return scheduledDays(request, day(request.arg("startTime")), day(request.arg("endTime")));
    }

    private static Object scheduledDays(Request request, LocalDate start, LocalDate end) {
        LocalDate today = LocalDate.now();
        java.util.TreeMap<LocalDate, String> days = new java.util.TreeMap<>();
        for (JSONObject schedule : schedules(request)) {
            LocalDate date = today.plusDays(schedule.getIntValue("dayOffset"));
            if (date.isBefore(start) || date.isAfter(end)) {
                continue;
            }
            String expert = days.getOrDefault(date, "0");
            days.put(date, "1".equals(schedule.getString("isExpert")) ? "1" : expert);
        }
        JSONArray answer = new JSONArray();
        for (Map.Entry<LocalDate, String> entry : days.entrySet()) {
            JSONObject day = new JSONObject(true);
            day.put("clinicDate", entry.getKey().toString().replace('-', '/'));
            day.put("day", String.valueOf(entry.getKey().getDayOfMonth()));
            day.put("ifPayNum", "1");
            day.put("ifToday", entry.getKey().equals(today) ? "1" : "0");
            day.put("isExpert", entry.getValue());
            answer.add(day);
        }
        return answer;
    }

    /**
     * HRD200002: args doctorHisId, queryDate (yyyy-MM-dd or yyyy/MM/dd; today when empty), deptCode
     * (any when empty). Answers the doctor's sessions of that day (clinicDate yyyy/MM/dd), morning
     * first.
     */
    static Object clinicPlansOfDay(Request request) {
        String query = request.arg("queryDate");
        LocalDate date = query.isEmpty() ? LocalDate.now() : day(query.replace('/', '-'));
        String deptCode = request.arg("deptCode");
        JSONArray answer = new JSONArray();
        for (JSONObject schedule : schedules(request)) {
            if (!date.equals(LocalDate.now().plusDays(schedule.getIntValue("dayOffset")))
                    || (!deptCode.isEmpty() && !deptCode.equals(schedule.getString("deptCode")))) {
                continue;
            }
            boolean morning = "上午".equals(schedule.getString("timeDesc"));
            JSONObject plan = new JSONObject(true);
            plan.put("clinicDate", date.toString().replace('-', '/'));
            plan.put("timeDesc", schedule.getString("timeDesc"));
            plan.put("clinicStartTime", morning ? "08:00" : "13:30");
            plan.put("clinicEndTime", morning ? "12:00" : "17:30");
            plan.put("clinicLabel", "1".equals(schedule.getString("isExpert")) ? "专家门诊" : "普通门诊");
            plan.put("clinicDeptCode", schedule.getString("deptCode"));
            plan.put("clinicCode", schedule.getString("deptCode") + "-" + date + "-" + (morning ? "AM" : "PM"));
            plan.put("appointCount", schedule.getString("appointCount"));
            plan.put("maxAppoint", schedule.getString("maxAppoint"));
            plan.put("ifToday", date.equals(LocalDate.now()) ? "1" : "0");
            if (morning) {
                answer.add(0, plan);
            } else {
                answer.add(plan);
            }
        }
        return answer;
    }

    /**
     * HRD200004: args doctorHisId, deptCode, queryDate (yyyy-MM-dd or yyyy/MM/dd), timeDesc (all
     * sessions when empty), chargeType ("" all, 1 self-pay, 2 insurance), pageIndex (from 1),
     * pageSize. Answers the doctor's patients of the day, or with a deptCode the whole department's.
     */
    static Object clinicPatients(Request request) {
        String doctor = request.arg("doctorHisId");
        String query = request.arg("queryDate");
        LocalDate date = query.isEmpty() ? LocalDate.now() : day(query.replace('/', '-'));
        String deptCode = request.arg("deptCode");
        String timeDesc = request.arg("timeDesc");
        String chargeType = request.arg("chargeType");
        List<JSONObject> patients = new ArrayList<>();
        for (JSONObject patient : request.store().list("clinicPatients")) {
            if (!request.hosId().equals(patient.getString("hosId"))
                    || !date.equals(LocalDate.now().plusDays(patient.getIntValue("dayOffset")))
                    || !(deptCode.isEmpty() ? doctor : deptCode).equals(patient.getString(deptCode.isEmpty() ? "doctorHisId" : "deptCode"))
                    || (!timeDesc.isEmpty() && !timeDesc.equals(patient.getString("timeDesc")))
                    || (!chargeType.isEmpty() && !chargeType.equals(patient.getString("chargeType")))) {
                continue;
            }
            JSONObject answer = new JSONObject(true);
            for (String key : new String[]{"patientId", "outPatientNo", "name", "sex", "age", "deptCode", "deptName", "allergy"}) {
                answer.put(key, patient.getString(key));
            }
            answer.put("visitNo", patient.getString("outPatientNo"));
            answer.put("platformChargeType", patient.getString("chargeType"));
            answer.put("chargeTypeName", "1".equals(patient.getString("chargeType")) ? "自费" : "医保");
            patients.add(answer);
        }
        return new JSONArray(new ArrayList<Object>(request.page(patients, "pageIndex", 1)));
    }

    /**
     * HRD200007: args patientId, outPatientNo, visitNo. Answers the patient's photo address (none
     * here) and the diagnoses of that visit (diaList), empty when the visit has none.
     */
    static Object clinicBaseInfo(Request request) {
        String patientId = request.arg("patientId");
        if (patientId.isEmpty()) {
            throw new Refusal("患者ID不能为空");
        }
        String visitNo = request.arg("visitNo").isEmpty() ? request.arg("outPatientNo") : request.arg("visitNo");
        JSONArray diagnoses = new JSONArray();
        for (JSONObject visit : request.store().list("clinicVisits")) {
            if (patientId.equals(visit.getString("patientId")) && visitNo.equals(visit.getString("visitNo"))) {
                diagnoses.addAll(Store.copy(visit.getJSONArray("diagnoses")));
            }
        }
        JSONObject info = new JSONObject(true);
        info.put("userPhoto", "");
        info.put("diaList", diagnoses);
        return info;
    }

    /**
     * HRD200005: args patientId, deptCode (all when empty), visitType (OP outpatient only; all when
     * empty). Answers the patient's visits, newest first: visitNo, visitType, visitDate (ms),
     * deptCode, deptName, diagnosis (the first), diaList.
     */
    static Object visitHistory(Request request) {
        String patientId = request.arg("patientId");
        String deptCode = request.arg("deptCode");
        boolean outpatientOnly = "OP".equals(request.arg("visitType"));
        List<JSONObject> visits = new ArrayList<>();
        for (JSONObject visit : request.store().list("clinicVisits")) {
            if (!request.hosId().equals(visit.getString("hosId")) || !patientId.equals(visit.getString("patientId"))
                    || (!deptCode.isEmpty() && !deptCode.equals(visit.getString("deptCode")))
                    || (outpatientOnly && !"1".equals(visit.getString("visitType")))) {
                continue;
            }
            visits.add(visit);
        }
        visits.sort((a, b) -> Integer.compare(a.getIntValue("daysAgo"), b.getIntValue("daysAgo")));
        JSONArray answer = new JSONArray();
        for (JSONObject visit : visits) {
            JSONObject item = new JSONObject(true);
            item.put("visitNo", visit.getString("visitNo"));
            item.put("encounterNo", visit.getString("visitNo"));
            item.put("visitType", visit.getString("visitType"));
            item.put("visitDate", visitDate(visit.getIntValue("daysAgo")));
            item.put("deptCode", visit.getString("deptCode"));
            item.put("deptName", visit.getString("deptName"));
            JSONArray diagnoses = Store.copy(visit.getJSONArray("diagnoses"));
            item.put("diagnosis", diagnoses.isEmpty() ? "" : diagnoses.getString(0));
            item.put("diaList", diagnoses);
            answer.add(item);
        }
        return answer;
    }

    /**
     * HRD200006: args patientId, visitNo. Answers the visit's outpatient record (its sections as
     * stored, with visitNo, visitDate ms, visitDept, doctorName and the diagnoses joined); a visit
     * without a record yet has its sections empty. An online visit's record is the network
     * hospital's (NethosHandlers.clinicRecord, the hospital's outpMedicalRecords: the one of the
     * request's encounterNo when it gives one).
     */
    static Object medicalRecord(Request request) {
        JSONObject online = NethosHandlers.clinicRecord(request);
        if (online != null) {
            return online;
        }
        JSONObject visit = visit(request);
        JSONObject record = visit.getJSONObject("record") == null ? new JSONObject(true) : Store.copy(visit.getJSONObject("record"));
        record.put("visitNo", visit.getString("visitNo"));
        record.put("visitDate", visitDate(visit.getIntValue("daysAgo")));
        record.put("visitDept", visit.getString("deptName"));
        record.put("doctorName", visit.getString("doctorName"));
        record.put("diagnosis", String.join("，", visit.getJSONArray("diagnoses").toJavaList(String.class)));
        return record;
    }

    /**
     * HRD200008: args patientId, visitNo. Answers the visit's diagnoses grouped by day, newest
     * first: groupDate (yyyy-MM-dd), diagnosisList (diagnosis, diagnosisDescr, diagnosisDate).
     */
    static Object diagnosticInfo(Request request) {
        java.util.TreeMap<String, JSONArray> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        JSONArray stored = visit(request).getJSONArray("diagnosisInfo");
        for (Object one : stored == null ? new JSONArray() : stored) {
            JSONObject diagnosis = Store.copy((JSONObject) one);
            String date = LocalDate.now().minusDays(diagnosis.getIntValue("daysAgo")).toString();
            diagnosis.remove("daysAgo");
            diagnosis.put("diagnosisDate", date);
            days.computeIfAbsent(date, d -> new JSONArray()).add(diagnosis);
        }
        JSONArray answer = new JSONArray();
        days.forEach((date, list) -> {
            JSONObject group = new JSONObject(true);
            group.put("groupDate", date);
            group.put("diagnosisList", list);
            answer.add(group);
        });
        return answer;
    }

    /**
     * HRD200009: args patientId, visitNo. Answers the visit's operations in date order:
     * operationName, operationDate (ms).
     */
    static Object operations(Request request) {
        JSONArray stored = visit(request).getJSONArray("operations");
        List<JSONObject> answer = new ArrayList<>();
        for (Object one : stored == null ? new JSONArray() : stored) {
            JSONObject operation = new JSONObject(true);
            operation.put("operationName", ((JSONObject) one).getString("operationName"));
            operation.put("operationDate", visitDate(((JSONObject) one).getIntValue("daysAgo")));
            answer.add(operation);
        }
        answer.sort((a, b) -> Long.compare(a.getLongValue("operationDate"), b.getLongValue("operationDate")));
        return new JSONArray(new ArrayList<Object>(answer));
    }

    private static JSONObject visit(Request request) {
        String patientId = request.arg("patientId");
        for (JSONObject visit : request.store().list("clinicVisits")) {
            if (request.hosId().equals(visit.getString("hosId")) && patientId.equals(visit.getString("patientId"))
                    && request.arg("visitNo").equals(visit.getString("visitNo"))) {
                return visit;
            }
        }
        throw new Refusal("就诊记录不存在: " + patientId + " " + request.arg("visitNo"));
    }

    private static long visitDate(int daysAgo) {
        return java.sql.Timestamp.valueOf(LocalDate.now().minusDays(daysAgo).atTime(9, 0)).getTime();
    }

    private static List<JSONObject> schedules(Request request) {
        String doctor = request.arg("doctorHisId");
        if (doctor.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject schedule : request.store().list("clinicSchedules")) {
            if (request.hosId().equals(schedule.getString("hosId")) && doctor.equals(schedule.getString("doctorHisId"))) {
                mine.add(schedule);
            }
        }
        return mine;
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new Refusal("日期格式错误: " + text);
        }
    }

    /**
     * HRD200045: args deptCode (the ward), appId, bedStatus (the bed-card tab: 0 all, 1 critical,
     * 2 serious, 3 empty beds, 4 first-level care, 5 special care, 6 admitted today), pageIndex
     * (from 1), pageSize. Answers the ward's beds of the tab, in bed order.
     */
    static Object nurseBedList(Request request) {
        String deptCode = request.arg("deptCode");
        if (deptCode.isEmpty()) {
            throw new Refusal("病区不能为空");
        }
        String tab = request.arg("bedStatus");
        List<JSONObject> beds = new ArrayList<>();
        for (JSONObject bed : request.store().list("nurseBeds")) {
            if (!request.hosId().equals(bed.getString("hosId")) || !deptCode.equals(bed.getString("deptCode"))) {
                continue;
            }
            String patient = bed.getString("patientName");
            boolean empty = patient == null || patient.isEmpty();
            String condition = bed.getString("condition");
            String nursingClass = bed.getString("nursingClass");
            boolean match;
            switch (tab) {
                case "1": match = !empty && "critical".equals(condition); break;
                case "2": match = !empty && "serious".equals(condition); break;
                case "3": match = empty; break;
                case "4": match = !empty && "1".equals(nursingClass); break;
                case "5": match = !empty && "0".equals(nursingClass); break;
                case "6": match = !empty && bed.containsKey("admittedDaysAgo") && bed.getIntValue("admittedDaysAgo") == 0; break;
                default: match = true;
            }
            if (match) {
                beds.add(bedCard(bed, empty));
            }
        }
        beds.sort((a, b) -> a.getString("bedLabel").compareTo(b.getString("bedLabel")));
        return new JSONArray(new ArrayList<Object>(request.page(beds, "pageIndex", 1)));
    }

    private static JSONObject bedCard(JSONObject bed, boolean empty) {
        JSONObject card = new JSONObject(true);
        card.put("bedLabel", bed.getString("bedNo"));
        card.put("wardCode", bed.getString("deptCode"));
        card.put("deptCode", bed.getString("deptCode"));
        card.put("bedStatus", empty ? "0" : "1");
        card.put("planBedStatus", "0");
        if (!empty) {
            for (String key : new String[]{"visitNo", "chargeType", "attendingDoctor"}) {
                card.put(key, bed.getString(key));
            }
            JSONArray babies = bed.getJSONArray("babies");
            card.put("babyNo", babies == null || babies.isEmpty() ? "" : String.valueOf(babies.size()));
            card.put("patientName", bed.getString("patientName"));
            card.put("name", bed.getString("patientName"));
            card.put("patientId", bed.getString("patientId"));
            card.put("sex", bed.getString("sex"));
            card.put("age", bed.getString("age"));
            card.put("nursingClass", bed.getString("nursingClass"));
            String condition = bed.getString("condition");
            card.put("patientCondition", "critical".equals(condition) ? "1" : "serious".equals(condition) ? "2" : "");
            card.put("diagnosis", bed.getString("diagnosis"));
            if (bed.containsKey("admittedDaysAgo")) {
                card.put("admissionDateCount", String.valueOf(bed.getIntValue("admittedDaysAgo") + 1));
            }
        }
        return card;
    }

    /**
     * HRD200046: args wardCode, patientId, appId, maternityMode. Answers the bed's patient:
     * patientInfo, deptInfo (the ward, doctors, diagnosis, care, admission time in ms), babyInfo
     * (a mother's newborns), visitNo, bedLabel, admissionDateCount.
     */
    static Object nurseBedPatient(Request request) {
        for (JSONObject bed : request.store().list("nurseBeds")) {
            if (!request.hosId().equals(bed.getString("hosId")) || !request.arg("wardCode").equals(bed.getString("deptCode"))
                    || !request.arg("patientId").equals(bed.getString("patientId"))) {
                continue;
            }
            JSONObject patient = new JSONObject(true);
            for (String key : new String[]{"patientId", "patientName", "sex", "age", "idNo", "chargeType", "phoneNumber", "nextOfKin", "nextOfKinPhone"}) {
                patient.put(key, bed.getString(key));
            }
            long admitted = visitDate(bed.getIntValue("admittedDaysAgo"));
            JSONObject dept = new JSONObject(true);
            for (String key : new String[]{"deptCode", "deptName", "attendingDoctor", "byNurse", "diagnosis", "nursingClass"}) {
                dept.put(key, bed.getString(key));
            }
            String condition = bed.getString("condition");
            dept.put("patientCondition", "critical".equals(condition) ? "1" : "serious".equals(condition) ? "2" : "");
            dept.put("admissionDateTime", admitted);
            dept.put("admWardDateTime", admitted);
            JSONObject details = new JSONObject(true);
            details.put("patientInfo", patient);
            details.put("deptInfo", dept);
            details.put("babyInfo", bed.getJSONArray("babies") == null ? new JSONArray() : Store.copy(bed.getJSONArray("babies")));
            details.put("visitNo", bed.getString("visitNo"));
            details.put("bedLabel", bed.getString("bedNo"));
            details.put("admissionDateCount", String.valueOf(bed.getIntValue("admittedDaysAgo") + 1));
            return details;
        }
        throw new Refusal("该床位无此患者: " + request.arg("patientId"));
    }

    /**
     * HRD102224: args patientId, visitNo, babyNo ("0", "" or "null" the mother), startTime /
     * endTime (yyyy-MM-dd HH:mm:ss). Answers the records of that span grouped by day, newest first:
     * groupDate, medNurList (the record's values, time as yyyy-MM-dd HH:mm:ss).
     */
    static Object nursingRecords(Request request) {
        String babyNo = request.arg("babyNo").isEmpty() || "null".equals(request.arg("babyNo")) ? "0" : request.arg("babyNo");
        String start = request.arg("startTime");
        String end = request.arg("endTime");
        java.util.TreeMap<String, JSONArray> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject record : request.store().list("nursingRecords")) {
            String time = LocalDate.now().minusDays(record.getIntValue("daysAgo")) + " " + record.getString("time") + ":00";
            if (request.hosId().equals(record.getString("hosId")) && request.arg("patientId").equals(record.getString("patientId"))
                    && request.arg("visitNo").equals(record.getString("visitNo")) && babyNo.equals(record.getString("babyNo"))
                    && time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                JSONObject item = Store.copy(record);
                item.put("time", time);
                records.add(item);
            }
        }
        records.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
        for (JSONObject record : records) {
            days.computeIfAbsent(record.getString("time").substring(0, 10), d -> new JSONArray()).add(record);
        }
        JSONArray answer = new JSONArray();
        days.forEach((date, list) -> {
            JSONObject group = new JSONObject(true);
            group.put("groupDate", date);
            group.put("medNurList", list);
            answer.add(group);
        });
        return answer;
    }

    /**
     * HRD102225: args patientId, visitNo, docType (the tab's code). Answers the patient's documents
     * of that type, newest first: docId, docType, docTitle, patientId, visitNo, creatorName,
     * recordTime (ms).
     */
    static Object obstetricDocuments(Request request) {
        List<JSONObject> documents = new ArrayList<>();
        for (JSONObject document : request.store().list("obstetricDocuments")) {
            if (request.hosId().equals(document.getString("hosId")) && request.arg("patientId").equals(document.getString("patientId"))
                    && request.arg("visitNo").equals(document.getString("visitNo")) && request.arg("docType").equals(document.getString("docType"))) {
                JSONObject item = new JSONObject(true);
                for (String key : new String[]{"docId", "docType", "docTitle", "patientId", "visitNo", "creatorName"}) {
                    item.put(key, document.getString(key));
                }
                item.put("recordTime", java.sql.Timestamp.valueOf(LocalDate.now().minusDays(document.getIntValue("daysAgo"))
                        + " " + document.getString("time") + ":00").getTime());
                documents.add(item);
            }
        }
        documents.sort((a, b) -> Long.compare(b.getLongValue("recordTime"), a.getLongValue("recordTime")));
        return new JSONArray(new ArrayList<Object>(documents));
    }

    /**
     * HRD102226: args patientId, visitNo, docId, docType. Answers the document's groupList
     * (groupName, questionsList of question and value).
     */
    static Object obstetricDocument(Request request) {
        for (JSONObject document : request.store().list("obstetricDocuments")) {
            if (request.hosId().equals(document.getString("hosId")) && request.arg("patientId").equals(document.getString("patientId"))
                    && request.arg("docId").equals(document.getString("docId")) && request.arg("docType").equals(document.getString("docType"))) {
                JSONArray groups = new JSONArray();
                for (Object one : document.getJSONArray("groups")) {
                    JSONObject group = new JSONObject(true);
                    group.put("groupName", ((JSONObject) one).getString("groupName"));
                    group.put("questionsList", Store.copy(((JSONObject) one).getJSONArray("questions")));
                    groups.add(group);
                }
                JSONObject answer = new JSONObject(true);
                answer.put("groupList", groups);
                return answer;
            }
        }
        throw new Refusal("文书不存在: " + request.arg("docId"));
    }

    /**
     * HRD200039: args patientId (all when empty). Answers the hospital's whitelist entries:
     * recordId, patientId, startDateTime / endDateTime (ms), isDelay "1" once the end has passed.
     */
    static Object whiteList(Request request) {
        String patientId = request.arg("patientId");
        long now = System.currentTimeMillis();
        JSONArray entries = new JSONArray();
        for (JSONObject entry : request.store().list("whitelist")) {
            if (!request.hosId().equals(entry.getString("hosId")) || entry.getBooleanValue("deleted")) {
                continue;
            }
            if (!patientId.isEmpty() && !entry.getString("patientId").contains(patientId)) {
                continue;
            }
            entries.add(entryReply(entry, now));
        }
        return entries;
    }

    /**
     * HRD200040: args patientId, startDateTime, endDateTime (yyyy-MM-dd HH:mm:ss). Stores the
     * entry; the span must be at least five minutes.
     */
    static Object addWhiteList(Request request) {
        String patientId = request.arg("patientId");
        if (patientId.isEmpty()) {
            throw new Refusal("患者ID不能为空");
        }
        long start = time(request.arg("startDateTime"));
        long end = time(request.arg("endDateTime"));
        if (end - start < FIVE_MINUTES) {
            throw new Refusal("起止时间间隔至少5分钟");
        }
        JSONObject entry = new JSONObject(true);
        entry.put("hosId", request.hosId());
        entry.put("recordId", "W" + (request.store().list("whitelist").size() + 1));
        entry.put("patientId", patientId);
        entry.put("startDateTime", start);
        entry.put("endDateTime", end);
        request.store().add("whitelist", entry);
        return entryReply(entry, System.currentTimeMillis());
    }

    /**
     * HRD200041: args recordId. Marks the entry deleted; an unknown id is refused.
     */
    static Object deleteWhiteList(Request request) {
        String recordId = request.arg("recordId");
        for (JSONObject entry : request.store().list("whitelist")) {
            if (recordId.equals(entry.getString("recordId")) && request.hosId().equals(entry.getString("hosId"))
                    && !entry.getBooleanValue("deleted")) {
                entry.put("deleted", true);
                return entryReply(entry, System.currentTimeMillis());
            }
        }
        throw new Refusal("白名单记录不存在: " + recordId);
    }

    private static JSONObject entryReply(JSONObject entry, long now) {
        JSONObject reply = new JSONObject(true);
        reply.put("recordId", entry.getString("recordId"));
        reply.put("patientId", entry.getString("patientId"));
        reply.put("startDateTime", entry.getLongValue("startDateTime"));
        reply.put("endDateTime", entry.getLongValue("endDateTime"));
        reply.put("isDelay", entry.getLongValue("endDateTime") < now ? "1" : "0");
        return reply;
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new Refusal("时间格式错误: " + text);
        }
    }
}
