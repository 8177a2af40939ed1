package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the lists that the insurance,
 * order-execution and document-upload screens open with. Records live in the store's lists
 * "performOrders" (PerformBean fields plus deptId and docHisId), "insuranceRecords"
 * (InsuranceBean fields) and "uploadedDocuments" / "medicalDocuments" (UpdateFileBean fields plus
 * visitNo); each answer is filtered and paged by the request.
 */
public class OrdersHandlers {

    public static final String PERFORM_ORDERS = "performOrders";
    public static final String INSURANCE_RECORDS = "insuranceRecords";
    public static final String UPLOADED_DOCUMENTS = "uploadedDocuments";
    public static final String MEDICAL_DOCUMENTS = "medicalDocuments";

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD200048", OrdersHandlers::performList);
        routes.put("HRD200042", OrdersHandlers::insuranceList);
        routes.put("HRD103011", OrdersHandlers::documentList);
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
            long ordered = order.getLongValue("orderedDate");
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
            found.add(Store.copy(order));
        }
        return request.page(found, "pageIndex", 1);
    }

    /**
     * HRD200042 (GetInsuranceListArgs): filings filtered by insuranceType, branchHosp, status and
     * patientId (empty = any), paged by currentPage from 1; answers InsuranceSubject: pager
     * (pageIndex, pageSize, totalCount, totalPages) and recordList.
     */
    static Object insuranceList(Request request) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : request.store().list(INSURANCE_RECORDS)) {
            if (matches(request, record, "insuranceType") && matches(request, record, "branchHosp")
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
