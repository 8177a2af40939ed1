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
 * <li>reports: patientId, visitNo, orderClass ("C" lab, "D" exam), orderId, orderTxt, resultStatus ("4"
 * reported, "5" booked, else pending), resultStatusName, doctor, emergencyIndicator, isException,
 * labClassCode ("1" germ), enterDaysAgo, reportDaysAgo, examDaysAgo, scheduledDaysAhead,
 * scheduleAddress; a lab report's items (NormalTestReportItem, or for germ GermReportDetailsItem
 * with labAntiResults), an exam report's details (CheckReportDetails with verifyDaysAgo, and pdf:
 * true for a report file). Days count back from today.</li>
 * <li>externalFileClasses: codeId, codeName (the 外来资料 kinds, queryType EXTERNAL_DOCUMENT_TYPE).</li>
 * <li>externalFiles: externalDataId, patientId, visitNo, contentClass (a kind's codeId), contentName,
 * contentType, externalDesc, doctorId, doctor, createDaysAgo (or createDate in epoch ms, for an
 * upload), and the file as text (text) or as Base64 (fileString).</li>
 * <li>wardMemos: id, patientId, docHisId (the doctor who keeps it), mimeType ("1" text, "2" audio, sent
 * as Base64 and kept as a file whose address is the content), content, duration, createdBy, createTime (epoch ms), updateBy, picNum. Their images are
 * the store's image group of (hosId, patientId, id, "1") that FrameworkHandlers serves.</li>
 * </ul>
 */
public class PatientRecordHandlers {

    private static final long DAY = 24L * 60 * 60 * 1000;

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD102210", PatientRecordHandlers::recordList);
        routes.put("HRD102211", PatientRecordHandlers::recordDetail);
        routes.put("HRD10221001", PatientRecordHandlers::reviewRecord);
        routes.put("HRD210000", PatientRecordHandlers::temporaryList);
        routes.put("HRD210001", PatientRecordHandlers::addTemporary);
        routes.put("HRD210002", PatientRecordHandlers::deleteTemporary);
        routes.put("HRD210003", PatientRecordHandlers::modifyTemporary);
        routes.put("HRD102213", PatientRecordHandlers::reportList);
        routes.put("HRD102214", PatientRecordHandlers::labReportItems);
        routes.put("HRD10221401", PatientRecordHandlers::labItemTrend);
        routes.put("HRD102215", PatientRecordHandlers::examReportDetails);
        routes.put("HRD10221602", PatientRecordHandlers::examImages);
        routes.put("HRD103004", PatientRecordHandlers::externalFileTree);
        routes.put("HRD103005", PatientRecordHandlers::externalFile);
        routes.put("HRD103006", PatientRecordHandlers::externalFileClasses);
        routes.put("HRD103007", PatientRecordHandlers::uploadExternalFile);
        routes.put("HRD103008", PatientRecordHandlers::deleteExternalFile);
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

    /**
     * HRD102213 (GetReprotArgs): patientId, visitNo (none: all visits), orderClass, babyNo. The
     * patient's lab ("C") or exam ("D") orders, newest first, as ReportBean (times in epoch ms).
     */
    static Object reportList(Request request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject report : request.store().list("reports")) {
            if (mine(request, report) && request.arg("patientId").equals(report.getString("patientId"))
                    && request.arg("orderClass").equals(report.getString("orderClass"))
                    && (request.arg("visitNo").isEmpty() || request.arg("visitNo").equals(report.getString("visitNo")))) {
                found.add(report);
            }
        }
        found.sort((a, b) -> a.getIntValue("enterDaysAgo") - b.getIntValue("enterDaysAgo"));
        JSONArray data = new JSONArray();
        for (JSONObject report : found) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"orderId", "orderTxt", "resultStatus", "resultStatusName", "doctor",
                    "emergencyIndicator", "isException", "labClassCode", "scheduleAddress"}) {
                item.put(key, text(report, key));
            }
            item.put("enterDateTime", daysAgo(report, "enterDaysAgo"));
            if ("4".equals(report.getString("resultStatus"))) {
                item.put("reportDateTime", daysAgo(report, "reportDaysAgo"));
                item.put("examDateTime", daysAgo(report, "examDaysAgo"));
            }
            if (report.containsKey("scheduledDaysAhead")) {
                item.put("scheduledDateTime", System.currentTimeMillis() + report.getIntValue("scheduledDaysAhead") * DAY);
            }
            data.add(item);
        }
        return data;
    }

    /** HRD102214 (GetTestReprotDetailArgs): orderId, labClassCode. The lab report's items (none before it is reported). */
    static Object labReportItems(Request request) {
        JSONObject report = report(request, request.arg("orderId"));
        return "4".equals(report.getString("resultStatus")) ? Store.copy(report.getJSONArray("items")) : new JSONArray();
    }

    /**
     * HRD10221401 (GetTestItemTrendArgs): patientId, labItemNo, reportItemStartTime and
     * reportItemEndTime (yyyy-MM-dd). The item's results in the patient's reported lab orders of
     * that time, oldest first (TestItemTrendBean, resultDateTime in epoch ms).
     */
    static Object labItemTrend(Request request) {
        long from = day(request.arg("reportItemStartTime"), 0);
        long to = day(request.arg("reportItemEndTime"), Long.MAX_VALUE - DAY) + DAY;
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject report : request.store().list("reports")) {
            long time = daysAgo(report, "reportDaysAgo");
            if (!mine(request, report) || !request.arg("patientId").equals(report.getString("patientId"))
                    || !"C".equals(report.getString("orderClass")) || !"4".equals(report.getString("resultStatus"))
                    || time < from || time >= to || report.getJSONArray("items") == null) {
                continue;
            }
            for (int i = 0; i < report.getJSONArray("items").size(); i++) {
                JSONObject item = report.getJSONArray("items").getJSONObject(i);
                if (request.arg("labItemNo").equals(item.getString("labItemNo"))) {
                    JSONObject point = new JSONObject(true);
                    for (String key : new String[]{"labItemNo", "reportItemName", "result", "units", "abnormalIndicator", "resultReference"}) {
                        point.put(key, text(item, key));
                    }
                    point.put("reportItemCode", text(item, "labItemNo"));
                    point.put("resultDateTime", time);
                    found.add(point);
                }
            }
        }
        found.sort((a, b) -> Long.compare(a.getLongValue("resultDateTime"), b.getLongValue("resultDateTime")));
        return new JSONArray(new ArrayList<>(found));
    }

    /**
     * HRD102215 (GetCheckReprotDetailsArgs): orderId. The exam report's details (none before it is
     * reported); one with pdf gets its report file, stored for the download (pdfUrl).
     */
    static Object examReportDetails(Request request) {
        JSONObject report = report(request, request.arg("orderId"));
        JSONArray data = new JSONArray();
        if (!"4".equals(report.getString("resultStatus")) || report.getJSONArray("details") == null) {
            return data;
        }
        for (int i = 0; i < report.getJSONArray("details").size(); i++) {
            JSONObject details = Store.copy(report.getJSONArray("details").getJSONObject(i));
            details.put("verifyDateTime", daysAgo(details, "verifyDaysAgo"));
            details.remove("verifyDaysAgo");
            if (details.getBooleanValue("pdf")) {
                String name = request.store().putFile(details.getString("examNo") + ".pdf",
                        pdf(report.getString("orderTxt") + ": " + details.getString("impression")), "application/pdf");
                details.put("pdfUrl", request.fileUrl(name));
            }
            details.remove("pdf");
            data.add(details);
        }
        return data;
    }

    /** HRD10221602 (GetReportImgArgs): dicomId. The image of that DICOM page ({dicomId, mdUrl}), drawn for the request. */
    static Object examImages(Request request) {
        String dicomId = request.arg("dicomId");
        JSONArray data = new JSONArray();
        for (JSONObject report : request.store().list("reports")) {
            JSONArray all = report.getJSONArray("details");
            for (int i = 0; mine(request, report) && all != null && i < all.size(); i++) {
                JSONArray pages = all.getJSONObject(i).getJSONArray("dicomList");
                if (pages != null && pages.contains(dicomId)) {
                    JSONObject image = new JSONObject(true);
                    image.put("dicomId", dicomId);
                    image.put("mdUrl", request.fileUrl(request.store().putFile(dicomId + ".png", png(), "image/png")));
                    data.add(image);
                }
            }
        }
        return data;
    }

    private static JSONObject report(Request request, String orderId) {
        for (JSONObject report : request.store().list("reports")) {
            if (mine(request, report) && orderId.equals(report.getString("orderId"))) {
                return report;
            }
        }
        throw new Refusal("报告不存在");
    }

    private static long daysAgo(JSONObject record, String key) {
        return System.currentTimeMillis() - record.getIntValue(key) * DAY;
    }

    private static long day(String text, long fallback) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
        } catch (java.text.ParseException e) {
            return fallback;
        }
    }

    /** A one-page PDF showing the text (the report file). */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 40 760 Td (" + text.replaceAll("[^ -~]", "?").replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** A small grey picture (a DICOM page as the viewer gets it). */
    private static byte[] png() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * HRD103004 (GetExternalFileListArgs): visitNo. The visit's files by kind
     * (ExternalBeanSortByClass: contentClassName, contentList of ExternalBean), newest first.
     */
    static Object externalFileTree(Request request) {
        List<JSONObject> files = new ArrayList<>();
        for (JSONObject file : request.store().list("externalFiles")) {
            if (mine(request, file) && request.arg("visitNo").equals(file.getString("visitNo"))) {
                files.add(file);
            }
        }
        files.sort((a, b) -> Long.compare(createDate(b), createDate(a)));
        JSONArray data = new JSONArray();
        for (JSONObject kind : request.store().list("externalFileClasses")) {
            JSONArray contentList = new JSONArray();
            for (JSONObject file : files) {
                if (kind.getString("codeId").equals(file.getString("contentClass"))) {
                    JSONObject item = new JSONObject(true);
                    for (String key : new String[]{"externalDataId", "patientId", "visitNo", "contentClass", "contentName",
                            "contentType", "externalDesc", "doctorId", "doctor"}) {
                        item.put(key, text(file, key));
                    }
                    item.put("codeName", kind.getString("codeName"));
                    item.put("createDate", String.valueOf(createDate(file)));
                    item.put("contentSize", String.valueOf(content(file).length));
                    contentList.add(item);
                }
            }
            if (!contentList.isEmpty()) {
                JSONObject group = new JSONObject(true);
                group.put("contentClassName", kind.getString("codeName"));
                group.put("contentList", contentList);
                data.add(group);
            }
        }
        return data;
    }

    /** HRD103005 (DownloadFileArgs): externalDataId. The file (ExternalFileBean: contentName, contentType, fileString Base64). */
    static Object externalFile(Request request) {
        JSONObject file = externalFileRecord(request);
        JSONObject data = new JSONObject(true);
        data.put("contentName", text(file, "contentName"));
        data.put("contentType", text(file, "contentType"));
        data.put("fileString", java.util.Base64.getEncoder().encodeToString(content(file)));
        return data;
    }

    /** HRD103006 (GetFileClassArgs): queryType. The kinds of 外来资料 (FileClassBean: codeId, codeName). */
    static Object externalFileClasses(Request request) {
        if (!"EXTERNAL_DOCUMENT_TYPE".equals(request.arg("queryType"))) {
            return new JSONArray();
        }
        JSONArray data = new JSONArray();
        for (JSONObject kind : request.store().list("externalFileClasses")) {
            data.add(Store.copy(kind));
        }
        return data;
    }

    /**
     * HRD103007 (UploadingArgs): patientId, doctorId, doctorName, visitNo, fileName, fileType,
     * clinicCate, encounterNo, fileString (Base64), contentClass, externalDesc. Keeps the file;
     * answers it as ExternalBean (patientId and contentName name the app's queued copy).
     */
    static Object uploadExternalFile(Request request) {
        byte[] content;
        try {
            content = java.util.Base64.getMimeDecoder().decode(request.arg("fileString"));
        } catch (IllegalArgumentException e) {
            throw new Refusal("文件内容不是Base64");
        }
        if (content.length == 0 || request.arg("patientId").isEmpty() || request.arg("fileName").isEmpty()) {
            throw new Refusal("文件或患者为空");
        }
        JSONObject file = new JSONObject(true);
        file.put("hosId", request.hosId());
        file.put("externalDataId", "X" + System.nanoTime());
        file.put("patientId", request.arg("patientId"));
        file.put("visitNo", request.arg("visitNo"));
        file.put("contentClass", request.arg("contentClass"));
        file.put("contentName", request.arg("fileName"));
        file.put("contentType", request.arg("fileType"));
        file.put("externalDesc", request.arg("externalDesc"));
        file.put("doctorId", request.arg("doctorId"));
        file.put("doctor", request.arg("doctorName"));
        file.put("createDate", System.currentTimeMillis());
        file.put("fileString", request.arg("fileString"));
        request.store().add("externalFiles", file);
        JSONObject data = Store.copy(file);
        data.remove("fileString");
        data.remove("hosId");
        return data;
    }

    /** HRD103008 (DeleteExternalFileArgs): externalDataId. */
    static Object deleteExternalFile(Request request) {
        request.store().remove("externalFiles", externalFileRecord(request));
        return result("true", "删除成功");
    }

    private static JSONObject externalFileRecord(Request request) {
        for (JSONObject file : request.store().list("externalFiles")) {
            if (mine(request, file) && request.arg("externalDataId").equals(file.getString("externalDataId"))) {
                return file;
            }
        }
        throw new Refusal("文件不存在");
    }

    private static long createDate(JSONObject file) {
        return file.containsKey("createDate") ? file.getLongValue("createDate") : daysAgo(file, "createDaysAgo");
    }

    private static byte[] content(JSONObject file) {
        return file.containsKey("fileString") ? java.util.Base64.getMimeDecoder().decode(file.getString("fileString"))
                : text(file, "text").getBytes(java.nio.charset.StandardCharsets.UTF_8);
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
        if ("2".equals(memo.getString("mimeType"))) {
            // a voice memo: the recording is kept as a file, the memo holds its address
            byte[] audio;
            try {
                audio = java.util.Base64.getMimeDecoder().decode(request.arg("content"));
            } catch (IllegalArgumentException e) {
                throw new Refusal("录音内容不是Base64");
            }
            memo.put("content", request.fileUrl(request.store().putFile(memo.getString("id") + ".amr", audio, "audio/amr")));
        }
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
