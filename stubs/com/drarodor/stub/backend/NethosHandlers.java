package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the network hospital and the notices.
 * The seed lists it reads and keeps:
 * <ul>
 * <li>nethosRegistrations: a platform doctor's online registrations (hosId, docId, registerId,
 * patientName, sex, age, receptionMode, consultationInfo, accid, validityTime in hours, type 1 single
 * chat, docName, deptName, hosDeptId, hosDeptName, hoursAgo of the registration, patientId,
 * idCode, phone, address, hosPatientId, hosRegisterId (the hospital visit), registerCategory,
 * preInquiryResult, ifPrescribed, ifPatPaid, images (names the patient uploaded), state waiting /
 * treating / treated, canceledFlag). The counts per state are HomeHandlers'. The app's list tabs ask
 * by regState: 1 waiting, 2 treating, 3 treated; a registration's registerState is 0 waiting, 1 in
 * treatment, 4 ended (the app's VisitStatus / RegisterStatus).</li>
 * <li>nethosReceptions: per platform doctor the reception modes granted (receptionModeAuthority,
 * bit sum: 1 text, 2 phone, 4 video, 8 prescription renewal ...), opened (receptionMode),
 * onlineFlag and categories (registerCategoryId, registerCategory, receptionMode, servicePrice,
 * limitedQuantity, surplusCount, ifLimitNum "1" unlimited, ifCanModifyCost "0" editable, checked,
 * group pic / regular / extra).</li>
 * <li>outpMedicalRecords: outpatient records of the hospital (encounterNo, patientId, idNo, patName,
 * visitNo, daysAgo, visitDept, visitDeptName, encounterDoctor, encounterDoctorId, encounterTimes,
 * diagnosisList, outpMr with the record's sections); save-mr adds and changes them, and the
 * clinic part's HRD200006 reads them too (clinicRecord).</li>
 * <li>mrTemplates (levelName D department / P personal, deptCode, createDoctor HIS id, the record
 * sections), diagnosisDict (diagnosisCode, diagnosisName, inputCode, chronicType), chronicTypes,
 * allergyTypes, allergyDrugs, allergens.</li>
 * <li>imMessages: the custom IM messages the doctor sent (imserver/send-msg).</li>
 * <li>crisisValues: crisis values pushed to a doctor (msgId, receiverId herenId, patientId,
 * patientName, title, content, needConfirm, minutesAgo); HRD102001 records the confirmation
 * (confirmTypeCode 1 text / 2 voice, content, replier, time) and keeps a voice as a file.</li>
 * </ul>
 */
public class NethosHandlers {

    static final String REGIST_LIST = "/service-pat-order/rest/out-regist/doc-id";
    static final String REGIST_DETAIL = "/service-pat-order/rest/out-regist/register-id";
    static final String REGIST_STATUS = "/service-pat-order/rest/out-regist/status";
    static final String REGIST_CANCEL = "/service-pat-order/rest/out-regist/cancel";
    static final String REGIST_IMAGES = "/service-base-platform/rest/oss/list";
    static final String REGISTER_CATEGORY = "/service-base-platform/rest/doctor/register-category";
    static final String CLINIC_STATUS = "/service-base-platform/rest/doctor/status";
    static final String SEND_IM_MSG = "/service-base-platform/rest/imserver/send-msg";
    static final String HOS = "/service-hos-interface/rest/";
    static final String MR_LIST = HOS + "hos-medical-record/outp-mr-list";
    static final String MR_DETAIL = HOS + "hos-medical-record/outp-mr-detail";
    static final String MR_SAVE = HOS + "hos-medical-record/save-mr";
    static final String MR_DELETE = HOS + "hos-medical-record/delete-outp-mr";
    static final String MR_TEMPLATES = HOS + "hos-mr-template/list";
    static final String DIAGNOSIS = HOS + "hos-diagnosis-dict/detail";
    static final String CHRONIC_TYPES = HOS + "hos-diagnosis-dict/chronic-type";
    static final String CHRONIC_DIAGNOSES = HOS + "hos-diagnosis-dict/chronic-diagnosis";
    static final String ALLERGY_TYPES = HOS + "hos-allergy/get-allergy-type-list";
    static final String ALLERGY_DRUGS = HOS + "hos-allergy/get-allergy-drug-list";
    static final String ALLERGIES = HOS + "hos-allergy/get-allergy-list";
    static final String CRISIS_CONFIRM = "HRD102001";

    private static final String[] STATES = {"", "waiting", "treating", "treated"};
    private static final long HOUR = 60 * 60 * 1000L;

    public static void register(Map<String, Handler> routes) {
        routes.put(REGIST_LIST, NethosHandlers::registList);
        routes.put(REGIST_DETAIL, NethosHandlers::registDetail);
        routes.put(REGIST_STATUS, NethosHandlers::modifyStatus);
        routes.put(REGIST_CANCEL, NethosHandlers::cancel);
        routes.put(REGIST_IMAGES, NethosHandlers::registImages);
        routes.put(REGISTER_CATEGORY, NethosHandlers::registerCategory);
        routes.put(CLINIC_STATUS, NethosHandlers::openOrCloseClinic);
        routes.put(SEND_IM_MSG, NethosHandlers::sendImMessage);
        routes.put(MR_LIST, NethosHandlers::mrList);
        routes.put(MR_DETAIL, NethosHandlers::mrDetail);
        routes.put(MR_SAVE, NethosHandlers::saveMr);
        routes.put(MR_DELETE, NethosHandlers::deleteMr);
        routes.put(MR_TEMPLATES, NethosHandlers::mrTemplates);
        routes.put(DIAGNOSIS, NethosHandlers::diagnoses);
        routes.put(CHRONIC_TYPES, request -> Store.copy(array(request, "chronicTypes")));
        routes.put(CHRONIC_DIAGNOSES, NethosHandlers::chronicDiagnoses);
        routes.put(ALLERGY_TYPES, request -> Store.copy(array(request, "allergyTypes")));
        routes.put(ALLERGY_DRUGS, request -> search(request, "allergyDrugs", "drugName"));
        routes.put(ALLERGIES, request -> search(request, "allergens", "codeName"));
        routes.put(CRISIS_CONFIRM, NethosHandlers::confirmCrisis);
    }

    // ---- registrations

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
            results.add(toBean(request, registration));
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
     * out-regist/register-id: args registerId. The registration's details, with the hospital
     * outpatient record of its visit (hosOutpVisitRecord) when there is one.
     */
    static Object registDetail(Request request) {
        JSONObject registration = find(request);
        JSONObject detail = toBean(request, registration);
        String visitNo = registration.getString("hosRegisterId");
        for (JSONObject record : request.store().list("outpMedicalRecords")) {
            if (visitNo != null && visitNo.equals(record.getString("visitNo")) && !record.getBooleanValue("deleted")) {
                detail.put("hosOutpVisitRecord", toItem(record));
            }
        }
        return detail;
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
            registration.put("visitingTime", System.currentTimeMillis());
        } else if (status == 4) {
            if (!"treating".equals(registration.getString("state"))) {
                throw new Refusal("该挂号未在咨询中");
            }
            registration.put("state", "treated");
            registration.put("endTime", System.currentTimeMillis());
        } else {
            throw new Refusal("挂号状态不正确");
        }
        return toBean(request, registration);
    }

    /**
     * out-regist/cancel: args registerId, operator, cancelFlag ("1"; the detail screen sends none).
     * The registration is refunded and ends.
     */
    static Object cancel(Request request) {
        JSONObject registration = find(request);
        String cancelFlag = request.arg("cancelFlag");
        if (!cancelFlag.isEmpty() && !"1".equals(cancelFlag)) {
            throw new Refusal("退诊标志不正确");
        }
        if ("treated".equals(registration.getString("state"))) {
            throw new Refusal("该挂号已结束");
        }
        registration.put("canceledFlag", 1);
        registration.put("refundFlag", 1);
        registration.put("state", "treated");
        registration.put("operator", request.arg("operator"));
        registration.put("endTime", System.currentTimeMillis());
        JSONObject data = new JSONObject(true);
        data.put("registerId", registration.getString("registerId"));
        data.put("canceledFlag", 1);
        return data;
    }

    /**
     * oss/list: args registerId, patientId. The images the patient uploaded with the registration
     * (fileList of fielName, fileUrl and the 150 / 230 wide thumbnails). A seed image that is not
     * stored yet is stored as a plain picture first.
     */
    static Object registImages(Request request) {
        JSONObject registration = find(request);
        if (!request.arg("patientId").equals(registration.getString("patientId"))) {
            throw new Refusal("患者与挂号不符");
        }
        JSONArray files = new JSONArray();
        JSONArray names = registration.getJSONArray("images");
        for (int i = 0; names != null && i < names.size(); i++) {
            String name = names.getString(i);
            if (request.store().file(name) == null) {
                request.store().putFile(name, picture(i), "image/png");
            }
            JSONObject file = new JSONObject(true);
            file.put("fielName", name);
            file.put("fileUrl", request.fileUrl(name));
            file.put("thumb150", request.fileUrl(name) + "?w=150");
            file.put("thumb230", request.fileUrl(name) + "?w=230");
            files.add(file);
        }
        JSONObject data = new JSONObject(true);
        data.put("fileList", files);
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
    private static JSONObject toBean(Request request, JSONObject registration) {
        JSONObject bean = Store.copy(registration);
        bean.remove("state");
        bean.remove("hoursAgo");
        bean.remove("images");
        bean.put("patName", registration.getString("patientName"));
        bean.remove("patientName");
        bean.put("operationTime", System.currentTimeMillis() - registration.getIntValue("hoursAgo") * HOUR);
        String state = registration.getString("state");
        bean.put("registerState", "waiting".equals(state) ? 0 : "treating".equals(state) ? 1 : 4);
        JSONObject doctor = platformDoctor(request, registration.getString("docId"));
        if (doctor != null) {
            bean.put("neteaseToken", doctor.getString("neteaseToken"));
        }
        return bean;
    }

    /** The platform profile of a doctor by platform id, null when none. */
    private static JSONObject platformDoctor(Request request, String docId) {
        for (JSONObject doctor : request.store().list("doctors")) {
            JSONObject profile = doctor.getJSONObject("profile");
            if (profile != null && docId != null && docId.equals(profile.getString("docId"))) {
                return profile;
            }
        }
        return null;
    }

    /** A small plain picture (a solid square) for a seed image. */
    private static byte[] picture(int index) {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(index % 2 == 0 ? new Color(0x4A90E2) : new Color(0x50E3C2));
        graphics.fillRect(0, 0, 300, 300);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- reception settings

    /**
     * doctor/register-category: args docId, hosId. The doctor's granted and opened reception modes
     * and the categories of each, split as the app reads them (pic, regular, extra).
     */
    static Object registerCategory(Request request) {
        JSONObject reception = reception(request);
        JSONObject data = new JSONObject(true);
        data.put("onlineFlag", reception == null ? 0 : reception.getIntValue("onlineFlag"));
        data.put("receptionMode", reception == null ? 0 : reception.getIntValue("receptionMode"));
        data.put("receptionModeAuthority", reception == null ? 0 : reception.getIntValue("receptionModeAuthority"));
        JSONArray pics = new JSONArray();
        JSONArray regular = new JSONArray();
        JSONArray extras = new JSONArray();
        JSONArray categories = reception == null ? new JSONArray() : reception.getJSONArray("categories");
        for (int i = 0; i < categories.size(); i++) {
            JSONObject category = Store.copy(categories.getJSONObject(i));
            String group = (String) category.remove("group");
            ("pic".equals(group) ? pics : "regular".equals(group) ? regular : extras).add(category);
        }
        data.put("picRegisterCategorys", pics);
        data.put("registerCategorys", regular);
        data.put("extraRegisterCategorys", extras);
        return data;
    }

    /**
     * doctor/status: args docId, status (1 open, 2 close), registerCategorys [{receptionMode,
     * registerCategoryId, registerCategory, servicePrice, limitedQuantity, checked}]. Opens or
     * closes the modes with the category, fee and quota chosen; answers the doctor's IM account.
     */
    static Object openOrCloseClinic(Request request) {
        JSONObject reception = reception(request);
        if (reception == null) {
            throw new Refusal("暂未开通接诊权限");
        }
        int status = number(request.arg("status"), 0);
        if (status != 1 && status != 2) {
            throw new Refusal("接诊状态不正确");
        }
        JSONArray sent = request.argList("registerCategorys");
        if (sent.isEmpty()) {
            throw new Refusal("请选择挂号类别");
        }
        int opened = reception.getIntValue("receptionMode");
        for (int i = 0; i < sent.size(); i++) {
            JSONObject item = sent.getJSONObject(i);
            int mode = item.getIntValue("receptionMode");
            if (mode == 0 || (reception.getIntValue("receptionModeAuthority") & mode) != mode) {
                throw new Refusal("没有该接诊模式的权限");
            }
            if (status == 2) {
                opened &= ~mode;
                continue;
            }
            if (item.getDoubleValue("servicePrice") < 0) {
                throw new Refusal("挂号费不正确");
            }
            JSONObject chosen = null;
            JSONArray categories = reception.getJSONArray("categories");
            for (int j = 0; j < categories.size(); j++) {
                JSONObject category = categories.getJSONObject(j);
                if (category.getIntValue("receptionMode") == mode) {
                    boolean match = category.getString("registerCategoryId").equals(item.getString("registerCategoryId"));
                    category.put("checked", match ? 1 : 0);
                    chosen = match ? category : chosen;
                }
            }
            if (chosen == null) {
                throw new Refusal("挂号类别不存在");
            }
            if (!"1".equals(chosen.getString("ifLimitNum")) && item.getIntValue("limitedQuantity") <= 0) {
                throw new Refusal("号源数不正确");
            }
            if ("0".equals(chosen.getString("ifCanModifyCost"))) {
                chosen.put("servicePrice", item.getDoubleValue("servicePrice"));
            }
            chosen.put("limitedQuantity", item.getIntValue("limitedQuantity"));
            chosen.put("surplusCount", item.getIntValue("limitedQuantity"));
            opened |= mode;
        }
        reception.put("receptionMode", opened);
        reception.put("onlineFlag", opened == 0 ? 0 : 1);
        JSONObject doctor = platformDoctor(request, reception.getString("docId"));
        JSONObject data = new JSONObject(true);
        data.put("accid", doctor == null ? "" : doctor.getString("accid"));
        data.put("neteaseToken", doctor == null ? "" : doctor.getString("neteaseToken"));
        return data;
    }

    private static JSONObject reception(Request request) {
        String docId = request.arg("docId");
        if (docId.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        for (JSONObject reception : request.store().list("nethosReceptions")) {
            if (docId.equals(reception.getString("docId"))) {
                return reception;
            }
        }
        return null;
    }

    /**
     * imserver/send-msg: args from, to (accids), ope, type, fromType, toType, ext, body {registerId,
     * type, data}. Keeps the message (imMessages) and answers its msgid.
     */
    static Object sendImMessage(Request request) {
        if (request.arg("from").isEmpty() || request.arg("to").isEmpty()) {
            throw new Refusal("消息的发送方和接收方不能为空");
        }
        JSONObject body = request.args().getJSONObject("body");
        if (body == null) {
            throw new Refusal("消息内容不能为空");
        }
        JSONObject message = Store.copy(request.args());
        String msgid = "M" + (request.store().list("imMessages").size() + 1);
        message.put("msgid", msgid);
        message.put("time", System.currentTimeMillis());
        request.store().add("imMessages", message);
        JSONObject data = new JSONObject(true);
        data.put("msgid", msgid);
        return data;
    }

    // ---- outpatient records

    /**
     * hos-medical-record/outp-mr-list: args hosId, idNo, patName, cellPhoneNumber, patientId,
     * hosVisitNo (that visit only when given), visitType. The patient's records, newest first.
     */
    static Object mrList(Request request) {
        String idNo = request.arg("idNo");
        if (idNo.isEmpty() && request.arg("patName").isEmpty()) {
            throw new Refusal("患者信息不能为空");
        }
        String visitNo = request.arg("hosVisitNo");
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject record : request.store().list("outpMedicalRecords")) {
            boolean patient = idNo.isEmpty() ? request.arg("patName").equals(record.getString("patName"))
                    : idNo.equals(record.getString("idNo"));
            if (patient && !record.getBooleanValue("deleted")
                    && (visitNo.isEmpty() || visitNo.equals(record.getString("visitNo")))) {
                records.add(record);
            }
        }
        records.sort((a, b) -> Long.compare(visitBegin(b), visitBegin(a)));
        JSONArray items = new JSONArray();
        for (JSONObject record : records) {
            items.add(toItem(record));
        }
        return items;
    }

    /**
     * hos-medical-record/outp-mr-detail: args encounterNo. The record: outpMr, visitNo,
     * encounterTimes, diagnosisList, patientAllergyList.
     */
    static Object mrDetail(Request request) {
        JSONObject record = findRecord(request, request.arg("encounterNo"));
        JSONObject data = new JSONObject(true);
        JSONObject outpMr = Store.copy(record.getJSONObject("outpMr"));
        outpMr.put("encounterNo", record.getString("encounterNo"));
        outpMr.put("patientId", record.getString("patientId"));
        outpMr.put("doctor", record.getString("encounterDoctor"));
        outpMr.put("doctorId", record.getString("encounterDoctorId"));
        data.put("outpMr", outpMr);
        data.put("visitNo", record.getString("visitNo"));
        data.put("encounterTimes", record.getIntValue("encounterTimes"));
        data.put("diagnosisList", Store.copy(record.getJSONArray("diagnosisList")));
        data.put("patientAllergyList", Store.copy(record.getJSONArray("patientAllergyList")));
        return data;
    }

    /**
     * hos-medical-record/save-mr: args docId, startDate, arrivedTime, outpMrVO {outpMr, visitNo,
     * encounterTimes, diagnosisList, patientAllergyList}. A record of this visit (its encounterNo)
     * is changed; one without, or of another visit, is added to the visit (the registration's
     * hosRegisterId). Answers the record.
     */
    static Object saveMr(Request request) {
        JSONObject vo = request.args().getJSONObject("outpMrVO");
        if (vo == null || vo.getJSONObject("outpMr") == null) {
            throw new Refusal("病历内容不能为空");
        }
        JSONObject outpMr = vo.getJSONObject("outpMr");
        String encounterNo = outpMr.getString("encounterNo");
        String visitNo = vo.getString("visitNo");
        JSONObject record = encounterNo == null || encounterNo.isEmpty() ? null : findRecord(request, encounterNo);
        if (record == null || !record.getString("visitNo").equals(visitNo)) {
            // a new record, or one taken from another visit (history import): added to this visit
            JSONObject registration = null;
            for (JSONObject candidate : request.store().list("nethosRegistrations")) {
                if (visitNo != null && visitNo.equals(candidate.getString("hosRegisterId"))) {
                    registration = candidate;
                }
            }
            if (registration == null) {
                throw new Refusal("就诊记录不存在: " + visitNo);
            }
            record = new JSONObject(true);
            record.put("hosId", registration.getString("hosId"));
            record.put("encounterNo", "E" + (6000 + request.store().list("outpMedicalRecords").size()));
            record.put("patientId", registration.getString("hosPatientId"));
            record.put("idNo", registration.getString("idCode"));
            record.put("patName", registration.getString("patientName"));
            record.put("visitNo", visitNo);
            record.put("daysAgo", 0);
            record.put("visitDept", registration.getString("hosDeptId"));
            record.put("visitDeptName", registration.getString("hosDeptName"));
            JSONObject doctor = null;
            for (JSONObject candidate : request.store().list("doctors")) {
                JSONObject profile = candidate.getJSONObject("profile");
                if (profile != null && request.arg("docId").equals(profile.getString("docId"))) {
                    doctor = candidate;
                }
            }
            record.put("encounterDoctor", doctor == null ? "" : doctor.getString("name"));
            record.put("encounterDoctorId", doctor == null ? "" : doctor.getString("docHisId"));
            request.store().add("outpMedicalRecords", record);
        }
        JSONObject saved = Store.copy(outpMr);
        saved.remove("encounterNo");
        record.put("outpMr", saved);
        record.put("encounterTimes", Math.max(vo.getIntValue("encounterTimes"), 1));
        record.put("diagnosisList", Store.copy(vo.getJSONArray("diagnosisList")));
        record.put("patientAllergyList", Store.copy(vo.getJSONArray("patientAllergyList")));
        record.put("lastModifyDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JSONObject answer = new JSONObject(true);
        answer.put("outpMr", Store.copy(saved));
        answer.getJSONObject("outpMr").put("encounterNo", record.getString("encounterNo"));
        answer.put("visitNo", record.getString("visitNo"));
        answer.put("encounterTimes", record.getIntValue("encounterTimes"));
        return answer;
    }

    /**
     * hos-medical-record/delete-outp-mr: args encounterNo. Removes the record.
     */
    static Object deleteMr(Request request) {
        JSONObject record = findRecord(request, request.arg("encounterNo"));
        record.put("deleted", true);
        JSONObject data = new JSONObject(true);
        data.put("encounterNo", record.getString("encounterNo"));
        return data;
    }

    private static JSONObject findRecord(Request request, String encounterNo) {
        if (encounterNo == null || encounterNo.isEmpty()) {
            throw new Refusal("就诊流水号不能为空");
        }
        for (JSONObject record : request.store().list("outpMedicalRecords")) {
            if (encounterNo.equals(record.getString("encounterNo")) && !record.getBooleanValue("deleted")) {
                return record;
            }
        }
        throw new Refusal("病历不存在: " + encounterNo);
    }

    private static long visitBegin(JSONObject record) {
        return System.currentTimeMillis() - record.getIntValue("daysAgo") * 24 * HOUR;
    }

    /**
     * HRD200006 (ClinicHandlers): the hospital's record of the visit patientId + visitNo (the one of
     * encounterNo when given, else the visit's first) as the clinic part's MedicalRecordBean, its
     * sections under the clinic's names; null when it has none.
     */
    static JSONObject clinicRecord(Request request) {
        String encounterNo = request.arg("encounterNo");
        for (JSONObject record : request.store().list("outpMedicalRecords")) {
            if (request.hosId().equals(record.getString("hosId")) && !record.getBooleanValue("deleted")
                    && request.arg("patientId").equals(record.getString("patientId"))
                    && request.arg("visitNo").equals(record.getString("visitNo"))
                    && (encounterNo.isEmpty() || encounterNo.equals(record.getString("encounterNo")))) {
                JSONObject outpMr = record.getJSONObject("outpMr");
                JSONObject bean = new JSONObject(true);
                String[][] sections = {{"chiefComplaint", "chiefComplaint"}, {"historyPresentillness", "presentIllness"},
                        {"historyOfPastIllness", "disease"}, {"personalHistory", "personalHistory"},
                        {"menstrualHistory", "menstruationHistory"}, {"obstericalHistory", "marriageHistory"},
                        {"familyMedicalHistory", "familyHistory"}, {"allergicHistory", "allergies"},
                        {"physicalExamination", "physicalExamination"}, {"auxiliaryExamination", "assistantExam"},
                        {"announcements", "recommendation"}};
                for (String[] section : sections) {
                    bean.put(section[0], outpMr.getString(section[1]));
                }
                bean.put("visitNo", record.getString("visitNo"));
                bean.put("visitDate", visitBegin(record));
                bean.put("visitDept", record.getString("visitDeptName"));
                bean.put("doctorName", record.getString("encounterDoctor"));
                bean.put("diagnosis", toItem(record).getString("diagnosis"));
                return bean;
            }
        }
        return null;
    }

    /** A record as the list's MRItemBean. */
    private static JSONObject toItem(JSONObject record) {
        JSONObject item = new JSONObject(true);
        JSONArray diagnoses = record.getJSONArray("diagnosisList");
        StringBuilder diagnosis = new StringBuilder();
        for (int i = 0; diagnoses != null && i < diagnoses.size(); i++) {
            String desc = diagnoses.getJSONObject(i).getString("diagDesc");
            if (desc != null && !desc.isEmpty()) {
                diagnosis.append(diagnosis.length() == 0 ? "" : ";").append(desc);
            }
        }
        item.put("diagnosis", diagnosis.toString());
        item.put("encounterDoctor", record.getString("encounterDoctor"));
        item.put("encounterDoctorId", record.getString("encounterDoctorId"));
        item.put("encounterNo", record.getString("encounterNo"));
        item.put("patientId", record.getString("patientId"));
        item.put("visitBeginDate", visitBegin(record));
        item.put("visitDept", record.getString("visitDept"));
        item.put("visitDeptName", record.getString("visitDeptName"));
        item.put("visitNo", record.getString("visitNo"));
        item.put("mrEditStatus", "已保存");
        return item;
    }

    // ---- dictionaries

    /**
     * hos-mr-template/list: args levelName (D the department's, P the doctor's own), deptCode,
     * docId (the doctor's HIS id).
     */
    static Object mrTemplates(Request request) {
        String level = request.arg("levelName");
        if (!"D".equals(level) && !"P".equals(level)) {
            throw new Refusal("模板级别不正确");
        }
        JSONArray templates = new JSONArray();
        for (JSONObject template : request.store().list("mrTemplates")) {
            boolean mine = "D".equals(level) ? request.arg("deptCode").equals(template.getString("deptCode"))
                    : request.arg("docId").equals(template.getString("createDoctor"));
            if (level.equals(template.getString("levelName")) && mine) {
                templates.add(Store.copy(template));
            }
        }
        return templates;
    }

    /**
     * hos-diagnosis-dict/detail: args inputCode (a name part or the code's initials), deptCode.
     * Answers {count, diagnosisDictList}.
     */
    static Object diagnoses(Request request) {
        JSONArray found = search(request, "diagnosisDict", "diagnosisName");
        JSONObject data = new JSONObject(true);
        data.put("count", found.size());
        data.put("diagnosisDictList", found);
        return data;
    }

    /**
     * hos-diagnosis-dict/chronic-diagnosis: args chronicType, inputCode. The diagnoses of that
     * chronic disease.
     */
    static Object chronicDiagnoses(Request request) {
        int chronicType = number(request.arg("chronicType"), 0);
        if (chronicType <= 0) {
            throw new Refusal("慢病类型不正确");
        }
        JSONArray found = new JSONArray();
        for (Object item : search(request, "diagnosisDict", "diagnosisName")) {
            if (((JSONObject) item).getIntValue("chronicType") == chronicType) {
                found.add(item);
            }
        }
        return found;
    }

    /** The entries of a dictionary whose name holds the inputCode or whose initials start with it. */
    private static JSONArray search(Request request, String list, String nameField) {
        String input = request.arg("inputCode");
        JSONArray found = new JSONArray();
        for (JSONObject entry : request.store().list(list)) {
            String inputCode = entry.getString("inputCode");
            if (input.isEmpty() || entry.getString(nameField).contains(input)
                    || (inputCode != null && inputCode.startsWith(input.toUpperCase()))) {
                found.add(Store.copy(entry));
            }
        }
        return found;
    }

    private static JSONArray array(Request request, String list) {
        return new JSONArray(new ArrayList<>(request.store().list(list)));
    }

    // ---- crisis values

    /**
     * HRD102001: msgId, confirmTypeCode (1 text, 2 voice: confirmContent is the AMR recording in
     * Base64), confirmTypeName, confirmContent, confirmStatus, confirmDatetime, replierID,
     * replierName; the app sends them beside the header rather than under args. Records the
     * confirmation of a crisis value pushed to the replier.
     */
    static Object confirmCrisis(Request request) {
        String msgId = field(request, "msgId");
        JSONObject crisis = null;
        for (JSONObject candidate : request.store().list("crisisValues")) {
            if (msgId.equals(candidate.getString("msgId"))) {
                crisis = candidate;
            }
        }
        if (crisis == null) {
            throw new Refusal("危急值不存在: " + msgId);
        }
        if (!field(request, "replierID").equals(crisis.getString("receiverId"))) {
            throw new Refusal("该危急值不是发给您的");
        }
        if (crisis.getBooleanValue("confirmed")) {
            throw new Refusal("该危急值已确认");
        }
        String type = field(request, "confirmTypeCode");
        String content = field(request, "confirmContent");
        if ("2".equals(type)) {
            byte[] voice;
            try {
                voice = Base64.getMimeDecoder().decode(content);
            } catch (IllegalArgumentException e) {
                throw new Refusal("语音内容不正确");
            }
            if (voice.length == 0) {
                throw new Refusal("语音内容为空");
            }
            content = request.store().putFile(msgId + ".amr", voice, "audio/amr");
        } else if (!"1".equals(type)) {
            throw new Refusal("确认方式不正确");
        }
        crisis.put("confirmed", true);
        crisis.put("confirmTypeCode", type);
        crisis.put("confirmContent", content);
        crisis.put("confirmDatetime", field(request, "confirmDatetime"));
        crisis.put("replierName", field(request, "replierName"));
        JSONObject data = new JSONObject(true);
        data.put("msgId", msgId);
        data.put("confirmStatus", "1");
        return data;
    }

    /** A field under args, else beside the header. */
    private static String field(Request request, String name) {
        String value = request.arg(name);
        return value.isEmpty() ? request.header(name) : value;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
