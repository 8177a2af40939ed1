package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the family part's calls. Family
 * doctor: the sign-up list (HRD120330) and the sign labels with their counts (HRD120336), from the
 * seed's familySigns and familyLabels. Health education: the department's files (HRD103009, from
 * healthEducations). Blood glucose: a visit's readings in a time window, one line per day
 * (HRD200038, from bloodGlucose and bloodGlucoseRange). Field names follow the app's beans
 * (SignMemberBean / SignBean, LabelBean, HealthEducationBean, BloodGlucoseSubject / BloodChartBean /
 * BloodGlucoseBean).
 */
public class FamilydoctorHandlers {

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD120330", FamilydoctorHandlers::signList);
        routes.put("HRD120336", FamilydoctorHandlers::labels);
        routes.put("HRD103009", FamilydoctorHandlers::healthEducations);
        routes.put("HRD200038", FamilydoctorHandlers::bloodGlucose);
    }

    /** The doctor's sign records (herenId required). */
    static List<JSONObject> doctorSigns(Request request) {
        String herenId = request.arg("herenId");
        if (herenId.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        List<JSONObject> signs = new ArrayList<>();
        for (JSONObject sign : request.store().list("familySigns")) {
            if (herenId.equals(sign.getString("herenId"))) {
                signs.add(sign);
            }
        }
        return signs;
    }

    /**
     * HRD120330: args herenId, signStatus ("20" awaiting approval, "60" renewal due, "0" signed;
     * empty for all), idCard (a household's master: its members), currentPage / pageSize (from 1;
     * without pageSize the whole list). Answers {list}: one record per person, with num = how many
     * people of the same status the household has.
     */
    static Object signList(Request request) {
        String status = request.arg("signStatus");
        String idCard = request.arg("idCard");
        List<JSONObject> all = doctorSigns(request);
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject sign : all) {
            if ((status.isEmpty() || status.equals(sign.getString("signStatus")))
                    && (idCard.isEmpty() || idCard.equals(sign.getString("mastarIdCard")) || idCard.equals(sign.getString("idCard")))) {
                matching.add(sign);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject sign : request.page(matching, "currentPage", 1)) {
            JSONObject row = Store.copy(sign);
            int num = 0;
            for (JSONObject other : all) {
                if (other.getString("signStatus").equals(sign.getString("signStatus"))
                        && other.getString("mastarIdCard").equals(sign.getString("mastarIdCard"))) {
                    num++;
                }
            }
            row.put("num", String.valueOf(num));
            list.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return data;
    }

    /**
     * HRD120336: args herenId. Answers {labelList}: each label of the dictionary with the number of
     * the doctor's signed people (status "0") carrying it (a person's label is the sum of its
     * labels' codes).
     */
    static Object labels(Request request) {
        List<JSONObject> signs = doctorSigns(request);
        JSONArray labelList = new JSONArray();
        for (JSONObject label : request.store().list("familyLabels")) {
            int code = Integer.parseInt(label.getString("code"));
            int num = 0;
            for (JSONObject sign : signs) {
                int labels = sign.getIntValue("label");
                if ("0".equals(sign.getString("signStatus")) && (labels & code) != 0) {
                    num++;
                }
            }
            JSONObject row = new JSONObject(true);
            row.put("labelCode", label.getString("code"));
            row.put("labelName", label.getString("descn"));
            row.put("ifExcepted", label.getString("ifExcepted"));
            row.put("num", String.valueOf(num));
            labelList.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("labelList", labelList);
        return data;
    }

    /** HRD103009: args deptCode (required). Answers the department's files. */
    static Object healthEducations(Request request) {
        String deptCode = request.arg("deptCode");
        if (deptCode.isEmpty()) {
            throw new Refusal("科室编码不能为空");
        }
        JSONArray list = new JSONArray();
        for (JSONObject file : request.store().list("healthEducations")) {
            if (deptCode.equals(file.getString("deptCode"))) {
                JSONObject row = Store.copy(file);
                row.put("url", request.fileUrl(file.getString("contentName")));
                list.add(row);
            }
        }
        return list;
    }

    /**
     * HRD200038: args patientId, visitNo, startTime, endTime ("yyyy-MM-dd HH:mm:ss"). Answers
     * {list, minValue, maxValue}: the visit's readings in the window, one entry per day (gluDate
     * "yyyy-MM-dd") with its readings (dataName, dataValue, dateTime in ms), and the normal range.
     */
    static Object bloodGlucose(Request request) {
        String patientId = request.arg("patientId");
        String visitNo = request.arg("visitNo");
        if (patientId.isEmpty()) {
            throw new Refusal("患者编号不能为空");
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long start, end;
        try {
            start = time.parse(request.arg("startTime")).getTime();
            end = time.parse(request.arg("endTime")).getTime();
        } catch (ParseException e) {
            throw new Refusal("时间格式不正确");
        }
        Map<String, JSONArray> days = new LinkedHashMap<>();
        for (JSONObject reading : request.store().list("bloodGlucose")) {
            long at;
            try {
                at = time.parse(reading.getString("time")).getTime();
            } catch (ParseException e) {
                continue;
            }
            if (patientId.equals(reading.getString("patientId"))
                    && (visitNo.isEmpty() || visitNo.equals(reading.getString("visitNo"))) && at >= start && at <= end) {
                JSONObject row = new JSONObject(true);
                row.put("dataName", reading.getString("dataName"));
                row.put("dataValue", reading.getString("dataValue"));
                row.put("dateTime", at);
                days.computeIfAbsent(day.format(at), k -> new JSONArray()).add(row);
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : days.entrySet()) {
            JSONObject bean = new JSONObject(true);
            bean.put("gluDate", entry.getKey());
            bean.put("dataList", entry.getValue());
            list.add(bean);
        }
        JSONObject range = request.store().list("bloodGlucoseRange").isEmpty() ? new JSONObject()
                : request.store().list("bloodGlucoseRange").get(0);
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        data.put("minValue", range.getString("minValue"));
        data.put("maxValue", range.getString("maxValue"));
        return data;
    }
}
