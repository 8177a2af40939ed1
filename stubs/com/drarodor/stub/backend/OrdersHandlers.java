package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the insurance, order-execution and
 * document-upload parts. Records live in the store's lists "performOrders" (PerformBean fields plus
 * deptId, docHisId and daysAgo, the order's day counted back from today),
 * "performDetails" (PerformDetailBean fields: one row a dose, made from the order's amount and
 * execAmount when first asked for), "insuranceRecords" (InsuranceDetailsBean fields plus hosId),
 * "uploadedDocuments" / "medicalDocuments" (UpdateFileBean fields plus visitNo) and
 * "documentTemplates" (TemplateBean fields plus deptCode); each answer is filtered and paged by the
 * request, and the writes (HRD200044, HRD200050, HRD103012) change these records.
 */
public class OrdersHandlers {

    public static final String PERFORM_ORDERS = "performOrders";
    public static final String INSURANCE_RECORDS = "insuranceRecords";
    public static final String UPLOADED_DOCUMENTS = "uploadedDocuments";
    public static final String MEDICAL_DOCUMENTS = "medicalDocuments";
    public static final String PERFORM_DETAILS = "performDetails";
    public static final String DOCUMENT_TEMPLATES = "documentTemplates";

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD200048", OrdersHandlers::performList);
        routes.put("HRD200049", OrdersHandlers::performDetails);
        routes.put("HRD200050", OrdersHandlers::perform);
        routes.put("HRD200042", OrdersHandlers::insuranceList);
        routes.put("HRD200043", OrdersHandlers::insuranceDetail);
        routes.put("HRD200044", OrdersHandlers::approveInsurance);
        routes.put("HRD103011", OrdersHandlers::documentList);
        routes.put("HRD103012", OrdersHandlers::saveDocument);
        routes.put("HRD103014", OrdersHandlers::templates);
    }

    /**
     * HRD200048 (GetPerformListArgs): the orders of the department deptId (or of the doctor
     * docHisId when no department is given) ordered between startTime and endTime
     * ("yyyy-MM-dd HH:mm:ss"); status "0" not yet fully executed, "1" fully executed, "2" or empty
     * all; searchContent matches name, patientId or itemName. Paged by pageIndex from 1.
     */
    static Object performList(Request request) {
        String deptId = request.arg("deptId");
        String docHisId = request.arg("docHisId");
        String status = request.arg("status");
        String search = request.arg("searchContent");
        long start = time(request.arg("startTime"), Long.MIN_VALUE);
        long end = time(request.arg("endTime"), Long.MAX_VALUE);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : request.store().list(PERFORM_ORDERS)) {
            if (!deptId.isEmpty() ? !deptId.equals(order.getString("deptId"))
                    : !docHisId.isEmpty() && !docHisId.equals(order.getString("docHisId"))) {
                continue;
            }
            long ordered = orderedDate(order);
            if (ordered < start || ordered > end) {
                continue;
            }
            boolean finished = order.getIntValue("execAmount") >= order.getIntValue("amount");
            if (("0".equals(status) && finished) || ("1".equals(status) && !finished)) {
                continue;
            }
            if (!search.isEmpty() && !contains(order, search, "name", "patientId", "itemName")) {
                continue;
            }
            JSONObject row = Store.copy(order);
            row.put("orderedDate", ordered);
            found.add(row);
        }
        return request.page(found, "pageIndex", 1);
    }

    /** Orders are kept by their day counted back from today (daysAgo), at 8 o'clock. */
    private static long orderedDate(JSONObject order) {
        LocalDate day = LocalDate.now().minusDays(order.getIntValue("daysAgo"));
        return day.atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The order orderId + recipeNo of the request. */
    private static JSONObject order(Request request) {
        for (JSONObject order : request.store().list(PERFORM_ORDERS)) {
            if (request.arg("orderId").equals(order.getString("orderId"))
                    && request.arg("recipeNo").equals(order.getString("recipeNo"))) {
                return order;
            }
        }
        throw new Refusal("医嘱不存在: " + request.arg("orderId"));
    }

    /**
     * The order's doses, oldest first; the first time, one a dose of its amount, the first
     * execAmount of them executed.
     */
    private static List<JSONObject> doses(Request request, JSONObject order) {
        List<JSONObject> doses = new ArrayList<>();
        for (JSONObject dose : request.store().list(PERFORM_DETAILS)) {
            if (order.getString("orderId").equals(dose.getString("orderId"))
                    && order.getString("recipeNo").equals(dose.getString("recipeNo"))) {
                doses.add(dose);
            }
        }
        for (int serialNo = 1; doses.isEmpty() && serialNo <= order.getIntValue("amount"); serialNo++) {
            JSONObject dose = new JSONObject(true);
            dose.put("orderId", order.getString("orderId"));
            dose.put("recipeNo", order.getString("recipeNo"));
            dose.put("serialNo", serialNo);
            dose.put("itemName", order.getString("itemName"));
            dose.put("contentExec", order.getString("itemName"));
            dose.put("execStatus", serialNo <= order.getIntValue("execAmount") ? "1" : "0");
            dose.put("settleStatus", order.getString("settleStatus") == null ? "0" : order.getString("settleStatus"));
            dose.put("settleDate", orderedDate(order));
            dose.put("list", new JSONArray());
            request.store().add(PERFORM_DETAILS, dose);
        }
        return doses.isEmpty() ? doses(request, order) : doses;
    }

    /** HRD200049 (GetPerformDetailsArgs): the doses of the order orderId + recipeNo. */
    static Object performDetails(Request request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject dose : doses(request, order(request))) {
            found.add(Store.copy(dose));
        }
        return found;
    }

    /**
     * HRD200050 (PerformOrderArgs): dose serialNo of the order executed (status "1") or its
     * execution undone ("9"); the dose keeps each operation, and the order's execAmount counts
     * the executed doses.
     */
    static Object perform(Request request) {
        JSONObject order = order(request);
        String status = request.arg("status");
        if (!"1".equals(status) && !"9".equals(status)) {
            throw new Refusal("执行状态有误: " + status);
        }
        int executed = 0;
        JSONObject done = null;
        for (JSONObject dose : doses(request, order)) {
            if (request.arg("serialNo").equals(dose.getString("serialNo"))) {
                if ("1".equals(status) == "1".equals(dose.getString("execStatus"))) {
                    throw new Refusal("1".equals(status) ? "该次医嘱已执行" : "该次医嘱未执行");
                }
                dose.put("execStatus", "1".equals(status) ? "1" : "0");
                dose.put("performedDate", time(request.arg("performedDate"), System.currentTimeMillis()));
                dose.put("performedPerson", request.arg("performedPerson"));
                JSONObject operation = new JSONObject(true);
                operation.put("orderId", order.getString("orderId"));
                operation.put("serialNo", dose.getIntValue("serialNo"));
                operation.put("execStatus", status);
                operation.put("performedDate", dose.getLongValue("performedDate"));
                operation.put("performedPerson", request.arg("performedPerson"));
                dose.getJSONArray("list").add(operation);
                done = dose;
            }
            executed += "1".equals(dose.getString("execStatus")) ? 1 : 0;
        }
        if (done == null) {
            throw new Refusal("没有第" + request.arg("serialNo") + "次执行");
        }
        order.put("execAmount", executed);
        return new JSONObject();
    }

    /**
     * HRD200042 (GetInsuranceListArgs): the hospital's filings filtered by insuranceType, branchHosp,
     * status and patientId (empty = any), paged by currentPage from 1; answers InsuranceSubject: pager
     * (pageIndex, pageSize, totalCount, totalPages) and recordList.
     */
    static Object insuranceList(Request request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : request.store().list(INSURANCE_RECORDS)) {
            if (request.hosId().equals(record.getString("hosId"))
                    && matches(request, record, "insuranceType") && matches(request, record, "branchHosp")
                    && matches(request, record, "status") && matches(request, record, "patientId")) {
                found.add(Store.copy(record));
            }
        }
        int pageSize = Math.max(number(request.arg("pageSize")), 0);
        JSONObject pager = new JSONObject(true);
        pager.put("pageIndex", Math.max(number(request.arg("currentPage")), 1));
        pager.put("pageSize", pageSize);
        pager.put("totalCount", found.size());
        pager.put("totalPages", pageSize == 0 ? 1 : (found.size() + pageSize - 1) / pageSize);
        JSONObject subject = new JSONObject(true);
        subject.put("pager", pager);
        subject.put("recordList", request.page(found, "currentPage", 1));
        return subject;
    }

    /** The filing jlxh of the request. */
    private static JSONObject filing(Request request) {
        for (JSONObject record : request.store().list(INSURANCE_RECORDS)) {
            if (request.arg("jlxh").equals(record.getString("jlxh"))) {
                return record;
            }
        }
        throw new Refusal("备案不存在: " + request.arg("jlxh"));
    }

    /** HRD200043 (GetInsurancedDetailsArgs): the whole filing jlxh (InsuranceDetailsBean). */
    static Object insuranceDetail(Request request) {
        return Store.copy(filing(request));
    }

    /**
     * HRD200044 (ApproveInsuranceArgs): a filing awaiting approval gets status "1" (passed), "2"
     * (self-pay) or "4" (refused) with what the approver filled in; a passed or self-paid one needs
     * an amount or a charge, and gets a record number. Answers ApproveInsuranceSubject.
     */
    static Object approveInsurance(Request request) {
        JSONObject record = filing(request);
        String status = request.arg("status");
        if (!"1".equals(status) && !"2".equals(status) && !"4".equals(status)) {
            throw new Refusal("审批结论有误: " + status);
        }
        if (!"0".equals(record.getString("status"))) {
            throw new Refusal("该备案已审批");
        }
        boolean filled = number(request.arg("recordAmount")) != 0 || request.args().getDoubleValue("recordCharges") != 0;
        if (!"4".equals(status) && !filled) {
            throw new Refusal("备案金额和备案数量必须填写其中一项");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (String field : new String[] {"beginDate", "endDate"}) {
            try {
                record.put(field, day.parse(request.arg(field)).getTime());
            } catch (ParseException e) {
                throw new Refusal("日期格式有误: " + request.arg(field));
            }
        }
        for (String field : new String[] {"recordAmount", "recordCharges", "useDrugPeriod", "injectRoute",
                "recordDegree", "rehabSite", "remark", "operatorName"}) {
            record.put(field, request.args().get(field));
        }
        record.put("status", Integer.parseInt(status));
        record.put("operateDate", System.currentTimeMillis());
        record.put("applyActDate", day.format(new Date()));
        if (!"4".equals(status) && record.getString("recordNo") == null) {
            record.put("recordNo", "BA" + record.getString("jlxh"));
        }
        JSONObject subject = new JSONObject(true);
        subject.put("recordNo", record.getString("recordNo"));
        return subject;
    }

    /**
     * HRD103011 (GetUpdateListArgs): for the visit patientId + visitNo, searchType "1" the
     * documents uploaded so far, "2" the medical-record documents one can be linked to.
     */
    static Object documentList(Request request) {
        String searchType = request.arg("searchType");
        String list;
        if ("1".equals(searchType)) {
            list = UPLOADED_DOCUMENTS;
        } else if ("2".equals(searchType)) {
            list = MEDICAL_DOCUMENTS;
        } else {
            throw new Refusal("查询类型有误: " + searchType);
        }
        String patientId = request.arg("patientId");
        String visitNo = request.arg("visitNo");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject document : request.store().list(list)) {
            if (patientId.equals(document.getString("patientID")) && visitNo.equals(document.getString("visitNo"))) {
                found.add(Store.copy(document));
            }
        }
        return found;
    }

    /** HRD103014 (GetTemplateListArgs): the document templates of the department deptCode. */
    static Object templates(Request request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject template : request.store().list(DOCUMENT_TEMPLATES)) {
            if (request.arg("deptCode").equals(template.getString("deptCode"))) {
                found.add(Store.copy(template));
            }
        }
        return found;
    }

    /**
     * HRD103012 (AddDelMotifyArgs): operateType "1" adds a document of the visit with its front
     * and back images (Base64, kept as files), "2" changes the document docId (title, type and the
     * images sent), "3" deletes it; only its uploader (doctorId) may change or delete it. Answers
     * ModifySubject.
     */
    static Object saveDocument(Request request) {
        String operateType = request.arg("operateType");
        JSONObject doctor = request.store().doctorByHisId(request.hosId(), request.arg("doctorId"));
        if (doctor == null) {
            throw new Refusal("医生不存在: " + request.arg("doctorId"));
        }
        JSONObject document = null;
        for (JSONObject uploaded : request.store().list(UPLOADED_DOCUMENTS)) {
            if (request.arg("docId").equals(uploaded.getString("docID"))) {
                document = uploaded;
            }
        }
        if ("1".equals(operateType)) {
            if (request.arg("frontFileString").isEmpty() && request.arg("backFileString").isEmpty()) {
                throw new Refusal("请上传AB面图片");
            }
            document = new JSONObject(true);
            document.put("docID", "U" + System.currentTimeMillis());
            document.put("patientID", request.arg("patientId"));
            document.put("patientName", request.arg("patientName"));
            document.put("visitID", request.arg("visitId"));
            document.put("visitNo", request.arg("visitNo"));
            document.put("creatorID", doctor.getString("employeeId"));
            for (JSONObject medical : request.store().list(MEDICAL_DOCUMENTS)) {
                if (request.arg("docId").equals(medical.getString("docID"))) {
                    document.put("docSetID", medical.getString("docSetID"));
                }
            }
            request.store().add(UPLOADED_DOCUMENTS, document);
        } else if (!"2".equals(operateType) && !"3".equals(operateType)) {
            throw new Refusal("操作类型有误: " + operateType);
        } else if (document == null) {
            throw new Refusal("文档不存在: " + request.arg("docId"));
        } else if (!doctor.getString("employeeId").equals(document.getString("creatorID"))) {
            throw new Refusal("只能修改本人上传的文档");
        }
        if ("3".equals(operateType)) {
            request.store().remove(UPLOADED_DOCUMENTS, document);
        } else {
            document.put("docTitle", request.arg("docTitle"));
            document.put("isCustomsize", request.arg("isCustomsize"));
            document.put("docTypeId", request.arg("docTypeId"));
            document.put("docTypeName", request.arg("docTypeName"));
            document.put("operatorName", request.arg("doctorName"));
            document.put("oepratorTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            image(request, document, "frontFileString", "frontFileUrl");
            image(request, document, "backFileString", "backFileUrl");
        }
        JSONObject subject = new JSONObject(true);
        subject.put("docId", document.getString("docID"));
        return subject;
    }

    /** Keeps a sent image (Base64) as a file, its address in the document's urlField. */
    private static void image(Request request, JSONObject document, String field, String urlField) {
        String content = request.arg(field);
        if (!content.isEmpty()) {
            byte[] bytes = Base64.getMimeDecoder().decode(content);
            String name = request.store().putFile(document.getString("docID") + "_" + urlField + ".jpg", bytes, "image/jpeg");
            document.put(urlField, request.fileUrl(name));
        }
    }

    private static boolean matches(Request request, JSONObject record, String field) {
        String wanted = request.arg(field);
        return wanted.isEmpty() || wanted.equals(String.valueOf(record.get(field)));
    }

    private static boolean contains(JSONObject record, String text, String... fields) {
        for (String field : fields) {
            String value = record.getString(field);
            if (value != null && value.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static long time(String text, long fallback) {
        if (text.isEmpty()) {
            return fallback;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            throw new Refusal("时间格式有误: " + text);
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
