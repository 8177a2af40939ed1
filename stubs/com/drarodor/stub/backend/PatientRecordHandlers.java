package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the in-patient records of the patient
 * part (In-patients II). Seed keys read here, each record with its hosId:
 * <ul>
 * <li>medicalRecords: patientId, visitNo, docSetId, docId, docTitle, recordTime (epoch ms), creatorName, state
 * ("1" formal, else draft), ifApply ("1": review asked for), nscheckflag ("1" reviewed), content
 * (the document's HTML); a review adds checkempname and checkdate.</li>
 * <li>temporaryRecords: memoID, memoTitle (epoch ms), memoStatus, patientID, patientName, visitID,
 * creatorID, creatorName, createTime, textContent; the app's adds and changes land here.</li>
 * <li>wardMemos: id, patientId, docHisId (the doctor who keeps it), mimeType ("1" text, "2" audio as
 * Base64), content, duration, createdBy, createTime (epoch ms), updateBy, picNum. Their images are
 * the store's image group of (hosId, patientId, id, "1") that FrameworkHandlers serves.</li>
 * </ul>
 */
public class PatientRecordHandlers {

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD102210", PatientRecordHandlers::recordList);
        routes.put("HRD102211", PatientRecordHandlers::recordDetail);
        routes.put("HRD10221001", PatientRecordHandlers::reviewRecord);
        routes.put("HRD210000", PatientRecordHandlers::temporaryList);
        routes.put("HRD210001", PatientRecordHandlers::addTemporary);
        routes.put("HRD210002", PatientRecordHandlers::deleteTemporary);
        routes.put("HRD210003", PatientRecordHandlers::modifyTemporary);
        routes.put("HRD101010", PatientRecordHandlers::memoList);
        routes.put("HRD101011", PatientRecordHandlers::addMemo);
        routes.put("HRD10101101", PatientRecordHandlers::modifyMemo);
        routes.put("HRD10101102", PatientRecordHandlers::deleteMemo);
    }

    /** HRD102210 (MedicalRecordInstrumentsArgs): patientId, visitNo. The visit's documents, newest first. */
    static Object recordList(Request request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : request.store().list("medicalRecords")) {
            if (mine(request, record) && request.arg("patientId").equals(record.getString("patientId"))
                    && request.arg("visitNo").equals(record.getString("visitNo"))) {
                found.add(record);
            }
        }
        found.sort((a, b) -> text(b, "recordTime").compareTo(text(a, "recordTime")));
        JSONArray data = new JSONArray();
        for (JSONObject record : found) {
            JSONObject item = Store.copy(record);
            item.remove("content");
            item.put("hoscode", request.hosId());
            data.add(item);
        }
        return data;
    }

    /** HRD102211 (MedicalnstrumentsDataArgs): patientId, visitNo, docSetId. The document set's HTML and state. */
    static Object recordDetail(Request request) {
        JSONObject record = record(request, request.arg("docSetId"));
        JSONObject data = new JSONObject(true);
        data.put("content", text(record, "content"));
        data.put("status", text(record, "state"));
        data.put("checkflag", text(record, "nscheckflag"));
        return data;
    }

    /**
     * HRD10221001 (ReviewMedicalRecordArgs): reviewType ("1" review, "2" undo), patientId, visitNo,
     * wdlsh (the docSetId), checkempid, checkempname, checkdate. Answers result "true", or "false"
     * with msg when the document is not in the state the action needs.
     */
    static Object reviewRecord(Request request) {
        JSONObject record = record(request, request.arg("wdlsh"));
        boolean review = "1".equals(request.arg("reviewType"));
        boolean checked = "1".equals(record.getString("nscheckflag"));
        JSONObject data = new JSONObject(true);
        if (!"1".equals(record.getString("state")) || !"1".equals(record.getString("ifApply"))) {
            data.put("result", "false");
            data.put("msg", "该病历未申请审核");
        } else if (review == checked) {
            data.put("result", "false");
            data.put("msg", review ? "该病历已审核" : "该病历尚未审核");
        } else {
            synchronized (request.store()) {
                record.put("nscheckflag", review ? "1" : "0");
                record.put("checkempname", review ? request.arg("checkempname") : "");
                record.put("checkdate", review ? request.arg("checkdate") : "");
            }
            data.put("result", "true");
            data.put("msg", "");
        }
        return data;
    }

    /** HRD210000 (TemporaryMedicalRecordInstrumentsArgs): patientId, visitNo, doctorHisId. The doctor's temporary records, newest first. */
    static Object temporaryList(Request request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : request.store().list("temporaryRecords")) {
            if (mine(request, record) && request.arg("patientId").equals(record.getString("patientID"))
                    && request.arg("visitNo").equals(record.getString("visitID"))
                    && request.arg("doctorHisId").equals(record.getString("creatorID"))) {
                found.add(record);
            }
        }
        found.sort((a, b) -> text(b, "memoTitle").compareTo(text(a, "memoTitle")));
        JSONArray data = new JSONArray();
        for (JSONObject record : found) {
            data.add(Store.copy(record));
        }
        return data;
    }

    /** HRD210001 (AddMedicalRecordDataArgs): memoTitle, patientID, patientName, visitID, creatorId, creatorName, textContent. */
    static Object addTemporary(Request request) {
        String text = request.arg("textContent");
        if (text.isEmpty() || request.arg("patientID").isEmpty()) {
            throw new Refusal("病历内容和患者不能为空");
        }
        JSONObject record = new JSONObject(true);
        record.put("hosId", request.hosId());
        record.put("memoID", "TM" + System.nanoTime());
        for (String key : new String[]{"memoTitle", "patientID", "patientName", "visitID", "creatorName", "textContent"}) {
            record.put(key, request.arg(key));
        }
        record.put("creatorID", request.arg("creatorId"));
        record.put("memoStatus", "0");
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        request.store().add("temporaryRecords", record);
        return result("true", "添加成功");
    }

    /** HRD210002 (DeleteTemporaryMedicalRecordArgs): memoID. */
    static Object deleteTemporary(Request request) {
        JSONObject record = temporary(request);
        request.store().remove("temporaryRecords", record);
        return result("true", "删除成功");
    }

    /** HRD210003 (ModifyMedicalRecordDataArgs): memoID, textContent (and the record's other fields, as they were). */
    static Object modifyTemporary(Request request) {
        JSONObject record = temporary(request);
        if (request.arg("textContent").isEmpty()) {
            throw new Refusal("病历内容不能为空");
        }
        synchronized (request.store()) {
            record.put("textContent", request.arg("textContent"));
        }
        return result("true", "修改成功");
    }

    /** HRD101010 (GetWardMemoArgs): patientId, docHisId. The doctor's memos of the patient, newest first. */
    static Object memoList(Request request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject memo : request.store().list("wardMemos")) {
            if (mine(request, memo) && request.arg("patientId").equals(memo.getString("patientId"))
                    && request.arg("docHisId").equals(memo.getString("docHisId"))) {
                found.add(memo);
            }
        }
        found.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        JSONArray data = new JSONArray();
        for (JSONObject memo : found) {
            data.add(toWardMemo(memo));
        }
        return data;
    }

    /**
     * HRD101011 (PostWardMemoArgs): herenId, docHisId, patientId, mimeType, content, createdBy,
     * duration, docName. Answers the new memo (its id names the images uploaded after it).
     */
    static Object addMemo(Request request) {
        if (request.arg("content").isEmpty() || request.arg("patientId").isEmpty()) {
            throw new Refusal("备忘录内容不能为空");
        }
        JSONObject memo = new JSONObject(true);
        memo.put("hosId", request.hosId());
        memo.put("id", "M" + System.nanoTime());
        for (String key : new String[]{"patientId", "docHisId", "mimeType", "content", "duration", "createdBy"}) {
            memo.put(key, request.arg(key));
        }
        memo.put("createTime", System.currentTimeMillis());
        request.store().add("wardMemos", memo);
        return toWardMemo(memo);
    }

    /** HRD10101101 (ModifyMemoArgs): id, content, docHisId, docName, updateBy, picNum. Only the memo's own doctor changes it. */
    static Object modifyMemo(Request request) {
        JSONObject memo = memo(request);
        if (request.arg("content").isEmpty()) {
            throw new Refusal("备忘录内容不能为空");
        }
        synchronized (request.store()) {
            memo.put("content", request.arg("content"));
            memo.put("updateBy", request.arg("updateBy"));
            memo.put("picNum", request.arg("picNum"));
        }
        return result("true", "修改成功");
    }

    /** HRD10101102 (DelMemoArgs): id, docHisId, docName. Only the memo's own doctor deletes it. */
    static Object deleteMemo(Request request) {
        request.store().remove("wardMemos", memo(request));
        return result("true", "删除成功");
    }

    private static JSONObject memo(Request request) {
        for (JSONObject memo : request.store().list("wardMemos")) {
            if (mine(request, memo) && request.arg("id").equals(memo.getString("id"))) {
                if (!request.arg("docHisId").equals(memo.getString("docHisId"))) {
                    throw new Refusal("只能修改本人的备忘录");
                }
                return memo;
            }
        }
        throw new Refusal("备忘录不存在");
    }

    /** WardMemo: id, content, createdBy, getDateStr (yyyy-MM-dd HH:mm), mimeType, duration. */
    private static JSONObject toWardMemo(JSONObject memo) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"id", "content", "createdBy", "mimeType", "duration"}) {
            item.put(key, text(memo, key));
        }
        item.put("getDateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(memo.getLongValue("createTime"))));
        return item;
    }

    private static JSONObject temporary(Request request) {
        String id = request.arg("memoID");
        for (JSONObject record : request.store().list("temporaryRecords")) {
            if (mine(request, record) && id.equals(record.getString("memoID"))) {
                return record;
            }
        }
        throw new Refusal("临时病历不存在");
    }

    private static JSONObject record(Request request, String docSetId) {
        for (JSONObject record : request.store().list("medicalRecords")) {
            if (mine(request, record) && docSetId.equals(record.getString("docSetId"))) {
                return record;
            }
        }
        throw new Refusal("病历文书不存在");
    }

    static JSONObject result(String result, String msg) {
        JSONObject data = new JSONObject(true);
        data.put("result", result);
        data.put("msg", msg);
        return data;
    }

    static boolean mine(Request request, JSONObject record) {
        return request.hosId().equals(record.getString("hosId"));
    }

    static String text(JSONObject record, String key) {
        String value = record.getString(key);
        return value == null ? "" : value;
    }
}
