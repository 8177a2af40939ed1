package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the emergency, operation and
 * antibiotic part. Answers from the seed lists emergencyPatients (zone red / yellow / green, the
 * zone's workspace appId, deptCode / deptName, groupCode, doctorHisId; green ones clinicType "0"
 * 未诊 / "1" 已诊, greenNum, visitDaysAgo), operations (doctorHisId, dayOffset from today, time
 * HH:mm, roomId, the patient's fields as the list shows them), operationRooms, operationStatuses and
 * antibioticConsultations (daysAgo, handled, the patient's and the request's fields as the detail
 * shows them); an audit writes its opinion into the consultation record. The zones' workspaces
 * (HRD102005, workgroupType 3 red, 4 green, 6 yellow) are the doctors' workspaces that
 * FrameworkHandlers serves.
 */
public class EmergencyHandlers {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter SLASH_DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD200036", request -> zonePatients(request, "red"));
        routes.put("HRD200051", request -> zonePatients(request, "yellow"));
        routes.put("HRD200037", EmergencyHandlers::greenPatients);
        routes.put("HRD200034", EmergencyHandlers::operationDays);
        routes.put("HRD200017", EmergencyHandlers::operationList);
        routes.put("HRD200016", EmergencyHandlers::operationConditions);
        routes.put("HRD200011", EmergencyHandlers::antibiotics);
        routes.put("HRD200012", EmergencyHandlers::antibioticDetail);
        routes.put("HRD200013", EmergencyHandlers::saveAntibioticOpinion);
        routes.put("HRD200014", EmergencyHandlers::antibioticAuthority);
    }

    /**
     * HRD200036 (red) / HRD200051 (yellow): args appId (the zone's workspace), doctorHisId, scope
     * ("03" the doctor's own, "02" the doctor's groups, "01" the whole zone, "04" the zone's
     * department), inputValue (name, bed or patient id), pageIndex from 1, pageSize.
     */
    static Object zonePatients(Request request, String zone) {
        String appId = request.arg("appId");
        if (appId.isEmpty()) {
            throw new Refusal("工作台不能为空");
        }
        String scope = request.arg("scope");
        String doctorHisId = request.arg("doctorHisId");
        List<String> groups = groupsOf(request, doctorHisId);
        String zoneDept = null;
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject patient : request.store().list("emergencyPatients")) {
            if (request.hosId().equals(patient.getString("hosId")) && appId.equals(patient.getString("appId"))) {
                zoneDept = patient.getString("deptCode");
            }
        }
        for (JSONObject patient : request.store().list("emergencyPatients")) {
            if (!request.hosId().equals(patient.getString("hosId")) || !zone.equals(patient.getString("zone"))) {
                continue;
            }
            boolean inScope;
            if ("04".equals(scope)) {
                inScope = zoneDept != null && zoneDept.equals(patient.getString("deptCode"));
            } else if (!appId.equals(patient.getString("appId"))) {
                inScope = false;
            } else if ("03".equals(scope)) {
                inScope = doctorHisId.equals(patient.getString("doctorHisId"));
            } else if ("02".equals(scope)) {
                inScope = groups.contains(patient.getString("groupCode"));
            } else {
                inScope = true;
            }
            if (inScope && matches(patient, request.arg("inputValue"), "name", "bedLabel", "patientId")) {
                JSONObject item = Store.copy(patient);
                item.put("chiefDoctor", doctorName(request, patient.getString("doctorHisId")));
                item.put("visitDeptCode", patient.getString("deptCode"));
                item.put("visitDeptName", patient.getString("deptName"));
                item.put("wardName", "red".equals(zone) ? "抢救区" : "留观区");
                found.add(item);
            }
        }
        return request.page(found, "pageIndex", 1);
    }

    /**
     * HRD200037: args appId, doctorHisId, scope (DOCTOR or DEPT), clinicType (未诊 / 已诊 as the
     * list sends it; empty for both), deptCode, patientId (the search: part of the id), pageIndex
     * from 1, pageSize.
     */
    static Object greenPatients(Request request) {
        String appId = request.arg("appId");
        if (appId.isEmpty()) {
            throw new Refusal("工作台不能为空");
        }
        String clinicType = request.arg("clinicType");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject patient : request.store().list("emergencyPatients")) {
            if (!request.hosId().equals(patient.getString("hosId")) || !"green".equals(patient.getString("zone"))
                    || !appId.equals(patient.getString("appId"))) {
                continue;
            }
            if ("DOCTOR".equals(request.arg("scope")) && !request.arg("doctorHisId").equals(patient.getString("doctorHisId"))) {
                continue;
            }
            if (!clinicType.isEmpty() && !clinicType.equals(patient.getString("clinicType"))) {
                continue;
            }
            if (matches(patient, request.arg("patientId"), "patientId")) {
                JSONObject item = Store.copy(patient);
                item.put("patientName", patient.getString("name"));
                item.put("doctorName", doctorName(request, patient.getString("doctorHisId")));
                item.put("visitDate", LocalDate.now().minusDays(patient.getIntValue("visitDaysAgo")).format(DAY) + " 08:00:00");
                found.add(item);
            }
        }
        return request.page(found, "pageIndex", 1);
    }

    /**
     * HRD200034: args doctorHisId, startTime, endTime ("yyyy-MM-dd ..."). Every day of the range,
     * with ifOperaNum "1" on the days the doctor operates and ifToday "1" on today.
     */
    static Object operationDays(Request request) {
        LocalDate start = day(request.arg("startTime"));
        LocalDate end = day(request.arg("endTime"));
        if (start == null || end == null || end.isBefore(start)) {
            throw new Refusal("时间范围错误");
        }
        List<JSONObject> mine = operationsOf(request);
        JSONArray days = new JSONArray();
        LocalDate today = LocalDate.now();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            boolean operates = false;
            for (JSONObject operation : mine) {
                operates |= today.plusDays(operation.getIntValue("dayOffset")).equals(d);
            }
            JSONObject item = new JSONObject(true);
            item.put("operaDate", d.format(SLASH_DAY));
            item.put("ifOperaNum", operates ? "1" : "0");
            item.put("ifToday", d.equals(today) ? "1" : "0");
            days.add(item);
        }
        return days;
    }

    /**
     * HRD200016: args appId. The hospital's operating rooms and the operation statuses to filter by.
     */
    static Object operationConditions(Request request) {
        JSONArray rooms = new JSONArray();
        for (JSONObject room : request.store().list("operationRooms")) {
            if (request.hosId().equals(room.getString("hosId"))) {
                rooms.add(Store.copy(room));
            }
        }
        JSONArray statuses = new JSONArray();
        for (JSONObject status : request.store().list("operationStatuses")) {
            statuses.add(Store.copy(status));
        }
        JSONObject data = new JSONObject(true);
        data.put("roomList", rooms);
        data.put("ackIndicatorList", statuses);
        return data;
    }

    /**
     * HRD200017: args doctorHisId, deptCode (the doctor's own schedule sends the department: the
     * doctor's operations; the whole-hospital list sends none: every doctor's), startTime, endTime,
     * roomId (empty for all), ackIndicatorList (status values; empty for all), pageIndex from 1,
     * pageSize. The operations of the range, earliest first; before today they are done ("2"), else
     * scheduled ("1").
     */
    static Object operationList(Request request) {
        LocalDate start = day(request.arg("startTime"));
        LocalDate end = day(request.arg("endTime"));
        LocalDate today = LocalDate.now();
        List<JSONObject> found = new ArrayList<>();
        List<JSONObject> mine = request.arg("deptCode").isEmpty() ? operationsOf(request, "") : operationsOf(request);
        for (JSONObject operation : mine) {
            LocalDate d = today.plusDays(operation.getIntValue("dayOffset"));
            if ((start != null && d.isBefore(start)) || (end != null && d.isAfter(end))) {
                continue;
            }
            String roomId = request.arg("roomId");
            if (!roomId.isEmpty() && !roomId.equals(operation.getString("roomId"))) {
                continue;
            }
            String ack = d.isBefore(today) ? "2" : "1";
            if (!request.argList("ackIndicatorList").isEmpty() && !request.argList("ackIndicatorList").contains(ack)) {
                continue;
            }
            JSONObject item = Store.copy(operation);
            item.put("name", operation.getString("patientName"));
            item.put("operation", operation.getString("operationName"));
            item.put("operationRoom", roomName(request, operation.getString("roomId")));
            item.put("operatorDoctorId", operation.getString("doctorHisId"));
            item.put("operatorDoctor", doctorName(request, operation.getString("doctorHisId")));
            item.put("scheduledDateTime", millis(d.atTime(java.time.LocalTime.parse(operation.getString("time")))));
            item.put("ackIndicator", statusName(request, ack));
            found.add(item);
        }
        found.sort((a, b) -> Long.compare(a.getLongValue("scheduledDateTime"), b.getLongValue("scheduledDateTime")));
        return request.page(found, "pageIndex", 1);
    }

    /**
     * HRD200011: args consultationDeptCode, applyDoctorCode (the doctor asking; a record matches
     * either), proStatus ("-1" all, "0" waiting, "1" handled), patientId, startDate, endDate. Each
     * row carries the asking doctor's antibioticAuditCapability (as HRD200014 gives it).
     */
    static Object antibiotics(Request request) {
        String dept = request.arg("consultationDeptCode");
        String doctor = request.arg("applyDoctorCode");
        String status = request.arg("proStatus");
        LocalDate start = day(request.arg("startDate"));
        LocalDate end = day(request.arg("endDate"));
        JSONArray found = new JSONArray();
        List<JSONObject> all = request.store().list("antibioticConsultations");
        for (int i = 0; i < all.size(); i++) {
            JSONObject record = all.get(i);
            if (!request.hosId().equals(record.getString("hosId"))) {
                continue;
            }
            if (!dept.equals(record.getString("consultationDeptCode")) && !doctor.equals(record.getString("applyDoctorCode"))) {
                continue;
            }
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(procStatus(record))) {
                continue;
            }
            LocalDate applied = LocalDate.now().minusDays(record.getIntValue("daysAgo"));
            if ((start != null && applied.isBefore(start)) || (end != null && applied.isAfter(end))) {
                continue;
            }
            JSONObject item = consultation(request, record, i);
            item.put("antibioticAuditCapability", auditCapability(request, doctor));
            if (request.arg("patientId").isEmpty() || request.arg("patientId").equals(item.getString("patientId"))) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * HRD200012: args orderId. The consultation with its audit opinion, if any.
     */
    static Object antibioticDetail(Request request) {
        int index = orderIndex(request);
        return consultation(request, request.store().list("antibioticConsultations").get(index), index);
    }

    /**
     * HRD200013: args orderId, expertCode, expertName, comments. Records the opinion; the
     * consultation is handled from then on.
     */
    static Object saveAntibioticOpinion(Request request) {
        if (request.arg("comments").isEmpty()) {
            throw new Refusal("审核意见不能为空");
        }
        JSONObject record = request.store().list("antibioticConsultations").get(orderIndex(request));
        if (record.getBooleanValue("handled")) {
            throw new Refusal("该会诊已审核");
        }
        record.put("handled", true);
        record.put("expertCode", request.arg("expertCode"));
        record.put("expertName", request.arg("expertName"));
        record.put("comments", request.arg("comments"));
        record.put("processedAt", millis(LocalDateTime.now()));
        return new JSONObject();
    }

    /**
     * HRD200014: args doctorHisId. "1" when the doctor may audit (the doctor record's
     * antibioticAuditCapability, else any doctor of the hospital), "0" otherwise.
     */
    static Object antibioticAuthority(Request request) {
        JSONObject data = new JSONObject(true);
        data.put("antibioticAuditCapability", auditCapability(request, request.arg("doctorHisId")));
        return data;
    }

    private static String auditCapability(Request request, String doctorHisId) {
        JSONObject doctor = request.store().doctorByHisId(request.hosId(), doctorHisId);
        String capability = doctor == null ? "0" : doctor.getString("antibioticAuditCapability");
        return capability == null ? "1" : capability;
    }

    /** A consultation as the list and the detail read it: the record's own fields and the computed ones. */
    private static JSONObject consultation(Request request, JSONObject record, int index) {
        JSONObject item = Store.copy(record);
        item.put("orderId", orderId(record, index));
        item.put("dept", deptName(request, record.getString("consultationDeptCode")));
        item.put("applyDoctorName", doctorName(request, record.getString("applyDoctorCode")));
        item.put("applyRecordDateTime", millis(LocalDate.now().minusDays(record.getIntValue("daysAgo")).atTime(9, 0)));
        item.put("procStatus", procStatus(record));
        item.put("expertName", record.getString("expertName"));
        item.put("comments", record.getString("comments"));
        if (record.containsKey("processedAt")) {
            item.put("recordProcessdateTime", record.getLongValue("processedAt"));
        }
        return item;
    }

    /** Times go out as the app reads them: milliseconds since 1970 (this machine's zone). */
    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String procStatus(JSONObject record) {
        return record.getBooleanValue("handled") ? "1" : "0";
    }

    /** A consultation's order id: its own, else "KS" and its place in the list. */
    private static String orderId(JSONObject record, int index) {
        return record.containsKey("orderId") ? record.getString("orderId") : "KS" + (index + 1);
    }

    private static int orderIndex(Request request) {
        List<JSONObject> all = request.store().list("antibioticConsultations");
        for (int i = 0; i < all.size(); i++) {
            if (request.hosId().equals(all.get(i).getString("hosId")) && orderId(all.get(i), i).equals(request.arg("orderId"))) {
                return i;
            }
        }
        throw new Refusal("会诊记录不存在: " + request.arg("orderId"));
    }

    private static String roomName(Request request, String roomId) {
        for (JSONObject room : request.store().list("operationRooms")) {
            if (request.hosId().equals(room.getString("hosId")) && room.getString("roomId").equals(roomId)) {
                return room.getString("roomName");
            }
        }
        return "";
    }

    private static String statusName(Request request, String ackValue) {
        for (JSONObject status : request.store().list("operationStatuses")) {
            if (ackValue.equals(status.getString("ackValue"))) {
                return status.getString("ackName");
            }
        }
        return ackValue;
    }

    private static List<JSONObject> operationsOf(Request request) {
        return operationsOf(request, request.arg("doctorHisId"));
    }

    /** The hospital's operations of one doctor, or of all when doctorHisId is empty. */
    private static List<JSONObject> operationsOf(Request request, String doctorHisId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject operation : request.store().list("operations")) {
            if (request.hosId().equals(operation.getString("hosId"))
                    && (doctorHisId.isEmpty() || doctorHisId.equals(operation.getString("doctorHisId")))) {
                found.add(operation);
            }
        }
        return found;
    }

    private static List<String> groupsOf(Request request, String doctorHisId) {
        List<String> groups = new ArrayList<>();
        JSONObject doctor = request.store().doctorByHisId(request.hosId(), doctorHisId);
        JSONArray list = doctor == null ? null : doctor.getJSONArray("groupList");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                groups.add(list.getJSONObject(i).getString("groupCode"));
            }
        }
        return groups;
    }

    private static String doctorName(Request request, String docHisId) {
        JSONObject doctor = request.store().doctorByHisId(request.hosId(), docHisId);
        return doctor == null ? "" : doctor.getString("name");
    }

    private static String deptName(Request request, String deptCode) {
        for (JSONObject doctor : request.store().list("doctors")) {
            JSONArray depts = doctor.getJSONArray("deptList");
            for (int i = 0; depts != null && i < depts.size(); i++) {
                if (deptCode.equals(depts.getJSONObject(i).getString("deptId"))) {
                    return depts.getJSONObject(i).getString("deptName");
                }
            }
        }
        return deptCode;
    }

    private static boolean matches(JSONObject record, String text, String... fields) {
        if (text.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            String value = record.getString(field);
            if (value != null && value.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The day of "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" or "yyyy/MM/dd"; null when empty. */
    private static LocalDate day(String text) {
        if (text.isEmpty()) {
            return null;
        }
        String day = text.length() >= 10 ? text.substring(0, 10).replace('/', '-') : text;
        try {
            return LocalDate.parse(day, DAY);
        } catch (DateTimeParseException e) {
            throw new Refusal("日期格式错误: " + text);
        }
    }
}
