package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the network hospital's online
 * registrations (consultations) of a platform doctor, from the seed list nethosRegistrations
 * (hosId, docId, registerId, patientName, sex, age, receptionMode, consultationInfo, accid, state
 * waiting / treating / treated, canceledFlag). The counts per state are HomeHandlers'.
 * The app's list tabs ask by regState: 1 waiting, 2 treating, 3 treated; a registration's
 * registerState is 0 waiting, 1 in treatment, 4 ended (the app's VisitStatus / RegisterStatus).
 */
public class NethosHandlers {

    static final String REGIST_LIST = "/service-pat-order/rest/out-regist/doc-id";
    static final String REGIST_DETAIL = "/service-pat-order/rest/out-regist/register-id";
    static final String REGIST_STATUS = "/service-pat-order/rest/out-regist/status";
    static final String REGIST_CANCEL = "/service-pat-order/rest/out-regist/cancel";

    private static final String[] STATES = {"", "waiting", "treating", "treated"};

    public static void register(Map<String, Handler> routes) {
        routes.put(REGIST_LIST, NethosHandlers::registList);
        routes.put(REGIST_DETAIL, NethosHandlers::registDetail);
        routes.put(REGIST_STATUS, NethosHandlers::modifyStatus);
        routes.put(REGIST_CANCEL, NethosHandlers::cancel);
    }

    /**
     * out-regist/doc-id: args docId, regState, pageParam {currentPage from 1, pageSize}. One page
     * of the doctor's registrations in that state; page.nextPage is 0 on the last page.
     */
    static Object registList(Request request) {
        String docId = request.arg("docId");
        if (docId.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        int regState = number(request.arg("regState"), 0);
        if (regState < 1 || regState >= STATES.length) {
            throw new Refusal("挂号状态不正确");
        }
        // The platform doctor id is unique on the platform; the list screen's args are built before
        // the doctor is known, so their hosId may be empty, and then the doctor alone decides.
        String hosId = request.hosId();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject registration : request.store().list("nethosRegistrations")) {
            if ((hosId.isEmpty() || hosId.equals(registration.getString("hosId")))
                    && docId.equals(registration.getString("docId"))
                    && STATES[regState].equals(registration.getString("state"))) {
                mine.add(registration);
            }
        }
        JSONObject pageParam = request.args().getJSONObject("pageParam");
        int currentPage = pageParam == null ? 1 : Math.max(pageParam.getIntValue("currentPage"), 1);
        int pageSize = pageParam == null || pageParam.getIntValue("pageSize") <= 0
                ? mine.size() : pageParam.getIntValue("pageSize");
        int from = Math.min((currentPage - 1) * pageSize, mine.size());
        int to = Math.min(from + pageSize, mine.size());
        JSONArray results = new JSONArray();
        for (JSONObject registration : mine.subList(from, to)) {
            results.add(toBean(registration));
        }
        JSONObject page = new JSONObject(true);
        page.put("currentPage", currentPage);
        page.put("pageSize", pageSize);
        page.put("nextPage", to < mine.size() ? currentPage + 1 : 0);
        JSONObject data = new JSONObject(true);
        data.put("page", page);
        data.put("results", results);
        return data;
    }

    /**
     * out-regist/register-id: args registerId. The registration's details.
     */
    static Object registDetail(Request request) {
        return toBean(find(request));
    }

    /**
     * out-regist/status: args registerId, status (1 start the consultation, 4 end it). Moves the
     * registration to treating or treated and answers its details.
     */
    static Object modifyStatus(Request request) {
        JSONObject registration = find(request);
        int status = number(request.arg("status"), -1);
        if (registration.getIntValue("canceledFlag") == 1) {
            throw new Refusal("该挂号已退诊");
        }
        if (status == 1) {
            if (!"waiting".equals(registration.getString("state"))) {
                throw new Refusal("该挂号已接诊");
            }
            registration.put("state", "treating");
        } else if (status == 4) {
            if (!"treating".equals(registration.getString("state"))) {
                throw new Refusal("该挂号未在咨询中");
            }
            registration.put("state", "treated");
        } else {
            throw new Refusal("挂号状态不正确");
        }
        return toBean(registration);
    }

    /**
     * out-regist/cancel: args registerId, cancelFlag "1". The registration is refunded and ends.
     */
    static Object cancel(Request request) {
        JSONObject registration = find(request);
        if (!"1".equals(request.arg("cancelFlag"))) {
            throw new Refusal("退诊标志不正确");
        }
        if ("treated".equals(registration.getString("state"))) {
            throw new Refusal("该挂号已结束");
        }
        registration.put("canceledFlag", 1);
        registration.put("state", "treated");
        JSONObject data = new JSONObject(true);
        data.put("registerId", registration.getString("registerId"));
        data.put("canceledFlag", 1);
        return data;
    }

    private static JSONObject find(Request request) {
        String registerId = request.arg("registerId");
        if (registerId.isEmpty()) {
            throw new Refusal("挂号编号不能为空");
        }
        for (JSONObject registration : request.store().list("nethosRegistrations")) {
            if (registerId.equals(registration.getString("registerId"))) {
                return registration;
            }
        }
        throw new Refusal("挂号不存在");
    }

    /** The registration as the app's RegistBean / RegistDetail read it. */
    private static JSONObject toBean(JSONObject registration) {
        JSONObject bean = new JSONObject(true);
        bean.put("registerId", registration.getString("registerId"));
        bean.put("docId", registration.getString("docId"));
        bean.put("hosId", registration.getString("hosId"));
        bean.put("patName", registration.getString("patientName"));
        bean.put("patientId", registration.getString("accid"));
        bean.put("accid", registration.getString("accid"));
        bean.put("sex", registration.getString("sex"));
        bean.put("age", registration.getString("age"));
        bean.put("receptionMode", registration.getIntValue("receptionMode"));
        bean.put("consultationInfo", registration.getString("consultationInfo"));
        bean.put("type", 1);
        bean.put("canceledFlag", registration.getIntValue("canceledFlag"));
        String state = registration.getString("state");
        bean.put("registerState", "waiting".equals(state) ? 0 : "treating".equals(state) ? 1 : 4);
        return bean;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
