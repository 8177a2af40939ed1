package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the family part's calls. Field names
 * follow the app's beans.
 * <p>
 * Family doctor, from the seed's lists: familySigns (one person's sign-up: signId, herenId of the
 * doctor, patName, sex, phone, idCard, address, comboName, masterName / masterIdCard of the
 * household, signStatus "20" awaiting approval, "60" renewal due, "0" signed, "30" refused,
 * signFlag "1" a renewal, label = the sum of its labels' codes, hbdData / dmData / exceptionData,
 * signTime / createTime in ms); familyLabels (code, descn, ifExcepted "1" for abnormal values;
 * code 256 is the healthy-population label); familyTeams (teamId, teamName, doctors' herenIds,
 * hosId, deptName, teamProfile, logo: an image the stand-in draws and keeps in its file store);
 * familyQuestionnaires (type code and name, questionnaireId, title, sortNo); familyVisitAnswers
 * (answerId, idCard, questionnaireId, questionnaireTitle, daysAgo); familyVisitPlans (docHerenId,
 * idCard, patientName, address, questionnaireId, questionnaireName, dayOffset from today);
 * familyDeathRecords (deadId, herenId, name, idCard, address, deadTime "yyyy-MM-dd HH:mm:ss",
 * deadPlace, pastMedicalHistory, ifGoToHospital "0" yes / "1" no, medicalTreatment, deadReason,
 * deadDiagnosis, updateTime). A person counts as served in a year with an answered questionnaire.
 * The questionnaire page the app opens is a small page kept in the file store.
 * <p>
 * Health education: the department's files (HRD103009, from healthEducations; each file's bytes
 * are made once, contentSize long). Blood glucose: a visit's readings in a time window, one line
 * per day (HRD200038, from bloodGlucose, each reading at a dayOffset from today and its time
 * HH:mm:ss, and bloodGlucoseRange).
 */
public class FamilydoctorHandlers {

    static final String QUESTIONNAIRE_PAGE = "family_questionnaire.html";

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD120330", FamilydoctorHandlers::signList);
        routes.put("HRD120331", FamilydoctorHandlers::checkSign);
        routes.put("HRD120332", FamilydoctorHandlers::modifyLabel);
        routes.put("HRD120333", FamilydoctorHandlers::signsByLabel);
        routes.put("HRD120334", FamilydoctorHandlers::search);
        routes.put("HRD120335", FamilydoctorHandlers::signDetail);
        routes.put("HRD120336", FamilydoctorHandlers::labels);
        routes.put("HRD120338", FamilydoctorHandlers::team);
        routes.put("HRD120340", FamilydoctorHandlers::deathRecords);
        routes.put("HRD120341", FamilydoctorHandlers::deathRecord);
        routes.put("HRD120342", FamilydoctorHandlers::saveDeathRecord);
        routes.put("HRD104001", FamilydoctorHandlers::questionnaires);
        routes.put("HRD104004", FamilydoctorHandlers::visits);
        routes.put("HRD104005", FamilydoctorHandlers::visitHistory);
        routes.put("HRD103009", FamilydoctorHandlers::healthEducations);
        routes.put("HRD200038", FamilydoctorHandlers::bloodGlucose);
    }

    /** The doctor's sign records (the doctor's herenId under field, required). */
    static List<JSONObject> doctorSigns(Request request, String field) {
        String herenId = request.arg(field);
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

    static List<JSONObject> doctorSigns(Request request) {
        return doctorSigns(request, "herenId");
    }

    /** The doctor's sign with the request's signId (required). */
    static JSONObject doctorSign(Request request) {
        String signId = request.arg("signId");
        if (signId.isEmpty() || "null".equals(signId)) {
            throw new Refusal("签约编号不能为空");
        }
        for (JSONObject sign : doctorSigns(request)) {
            if (signId.equals(sign.getString("signId"))) {
                return sign;
            }
        }
        throw new Refusal("未查询到签约信息");
    }

    static boolean contains(JSONObject record, String field, String text) {
        return text.isEmpty() || record.getString(field) != null && record.getString(field).contains(text);
    }

    /** A person's row: the record with its household's size among the given signs. */
    static JSONObject row(JSONObject sign, List<JSONObject> household) {
        JSONObject row = Store.copy(sign);
        int num = 0;
        for (JSONObject other : household) {
            if (sign.getString("masterIdCard").equals(other.getString("masterIdCard"))) {
                num++;
            }
        }
        row.put("num", String.valueOf(num));
        return row;
    }

    /** One row per household (its master's name and idCard), num = its members among signs. */
    static JSONArray families(List<JSONObject> signs) {
        Map<String, JSONObject> families = new LinkedHashMap<>();
        for (JSONObject sign : signs) {
            JSONObject family = families.computeIfAbsent(sign.getString("masterIdCard"), k -> {
                JSONObject row = Store.copy(sign);
                row.put("patName", sign.getString("masterName"));
                row.put("idCard", k);
                row.put("num", 0);
                return row;
            });
            family.put("num", family.getIntValue("num") + 1);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject family : families.values()) {
            family.put("num", family.getString("num"));
            rows.add(family);
        }
        return rows;
    }

    /**
     * HRD120330: args herenId, signStatus ("20", "60", "0"; empty for all), idCard (a household's
     * master: its members), currentPage / pageSize (from 1; without pageSize the whole list).
     * Answers {list}: signed ("0") without idCard, one row per household; else one row per person
     * with num = how many people of that status its household has.
     */
    static Object signList(Request request) {
        String status = request.arg("signStatus");
        String idCard = request.arg("idCard");
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject sign : doctorSigns(request)) {
            if ((status.isEmpty() || status.equals(sign.getString("signStatus")))
                    && (idCard.isEmpty() || idCard.equals(sign.getString("masterIdCard")))) {
                matching.add(sign);
            }
        }
        JSONArray list = new JSONArray();
        if ("0".equals(status) && idCard.isEmpty()) {
            list.addAll(request.page(families(matching), "currentPage", 1));
        } else {
            for (JSONObject sign : request.page(matching, "currentPage", 1)) {
                list.add(row(sign, matching));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return data;
    }

    /**
     * HRD120331: args herenId, signId, docName, signStatus ("0" agree, "30" refuse), label (the
     * chosen labels' sum, when agreeing). Only a sign awaiting approval ("20") can be decided.
     */
    static Object checkSign(Request request) {
        JSONObject sign = doctorSign(request);
        String status = request.arg("signStatus");
        if (!"20".equals(sign.getString("signStatus"))) {
            throw new Refusal("该签约已处理");
        }
        if ("0".equals(status)) {
            int label = labelSum(request);
            if (label <= 0) {
                throw new Refusal("请选择患者标签");
            }
            sign.put("label", label);
            sign.put("signTime", System.currentTimeMillis());
        } else if (!"30".equals(status)) {
            throw new Refusal("签约状态不正确");
        }
        sign.put("signStatus", status);
        sign.put("docName", request.arg("docName"));
        return new JSONObject();
    }

    /** The request's label sum; a healthy-population label (256) stands alone. */
    static int labelSum(Request request) {
        int label;
        try {
            label = Integer.parseInt(request.arg("label"));
        } catch (NumberFormatException e) {
            throw new Refusal("标签不正确");
        }
        if ((label & 256) != 0 && label != 256) {
            throw new Refusal("存在与健康人群标签冲突标签");
        }
        return label;
    }

    /** HRD120332: args herenId, signId, label. Replaces the signed person's labels. */
    static Object modifyLabel(Request request) {
        JSONObject sign = doctorSign(request);
        int label = labelSum(request);
        if (label <= 0) {
            throw new Refusal("请选择患者标签");
        }
        sign.put("label", label);
        return new JSONObject();
    }

    /** The dictionary labels whose codes are in the sum. */
    static List<JSONObject> labelsOf(Request request, int sum) {
        List<JSONObject> labels = new ArrayList<>();
        for (JSONObject label : request.store().list("familyLabels")) {
            if ((sum & label.getIntValue("code")) != 0) {
                labels.add(label);
            }
        }
        return labels;
    }

    /**
     * HRD120333: args herenId, label (one label's code), currentPage / pageSize. Answers
     * {signList}: the doctor's signed people carrying the label.
     */
    static Object signsByLabel(Request request) {
        int code;
        try {
            code = Integer.parseInt(request.arg("label"));
        } catch (NumberFormatException e) {
            throw new Refusal("标签不正确");
        }
        List<JSONObject> signed = new ArrayList<>();
        for (JSONObject sign : doctorSigns(request)) {
            if ("0".equals(sign.getString("signStatus")) && (sign.getIntValue("label") & code) != 0) {
                signed.add(sign);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject sign : request.page(signed, "currentPage", 1)) {
            list.add(row(sign, signed));
        }
        JSONObject data = new JSONObject(true);
        data.put("signList", list);
        return data;
    }

    /**
     * HRD120334: args herenId, signStatus (empty for any), serveFlag ("1": not served this year),
     * name (people whose name holds it) or address (households whose address or master's name
     * holds it, one row each with num). Answers the rows as a list.
     */
    static Object search(Request request) {
        String name = request.arg("name");
        String address = request.arg("address");
        if (name.isEmpty() && address.isEmpty()) {
            throw new Refusal("请输入查询条件");
        }
        String status = request.arg("signStatus");
        boolean unserved = "1".equals(request.arg("serveFlag"));
        List<JSONObject> people = new ArrayList<>();
        List<JSONObject> household = new ArrayList<>();
        for (JSONObject sign : doctorSigns(request)) {
            if ((status.isEmpty() || status.equals(sign.getString("signStatus")))
                    && (!unserved || !served(request, sign.getString("idCard")))) {
                household.add(sign);
                if (contains(sign, "patName", name)
                        && (contains(sign, "address", address) || contains(sign, "masterName", address))) {
                    people.add(sign);
                }
            }
        }
        if (name.isEmpty()) {
            return families(people);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject sign : people) {
            rows.add(row(sign, household));
        }
        return rows;
    }

    /**
     * HRD120335: args herenId, signId. Answers {signObj: the sign, labelList: its labels as
     * {code, descn}}.
     */
    static Object signDetail(Request request) {
        JSONObject sign = doctorSign(request);
        JSONObject signObj = Store.copy(sign);
        signObj.put("signId", sign.getString("signId"));
        for (JSONObject team : request.store().list("familyTeams")) {
            if (team.getJSONArray("doctors").contains(sign.getString("herenId"))) {
                signObj.put("teamId", team.getString("teamId"));
                signObj.put("teamName", team.getString("teamName"));
            }
        }
        JSONArray labelList = new JSONArray();
        for (JSONObject label : labelsOf(request, sign.getIntValue("label"))) {
            JSONObject row = new JSONObject(true);
            row.put("code", label.getString("code"));
            row.put("descn", label.getString("descn"));
            labelList.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("signObj", signObj);
        data.put("labelList", labelList);
        return data;
    }

    /**
     * HRD120336: args herenId. Answers {labelList}: each label of the dictionary with the number of
     * the doctor's signed people (status "0") carrying it.
     */
    static Object labels(Request request) {
        List<JSONObject> signs = doctorSigns(request);
        JSONArray labelList = new JSONArray();
        for (JSONObject label : request.store().list("familyLabels")) {
            int code = label.getIntValue("code");
            int num = 0;
            for (JSONObject sign : signs) {
                if ("0".equals(sign.getString("signStatus")) && (sign.getIntValue("label") & code) != 0) {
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

    /**
     * HRD120338: args herenId. Answers the doctor's team: teamId, teamName, teamItem (the team's
     * logo image), teamProfile, hosName, deptName.
     */
    static Object team(Request request) {
        String herenId = request.arg("herenId");
        for (JSONObject team : request.store().list("familyTeams")) {
            if (!herenId.isEmpty() && team.getJSONArray("doctors").contains(herenId)) {
                JSONObject hospital = request.store().hospital(team.getString("hosId"));
                JSONObject data = new JSONObject(true);
                data.put("teamId", team.getString("teamId"));
                data.put("teamName", team.getString("teamName"));
                data.put("teamItem", request.fileUrl(logo(request, team.getString("logo"))));
                data.put("teamProfile", team.getString("teamProfile"));
                data.put("hosName", hospital == null ? "" : hospital.getString("hosName"));
                data.put("deptName", team.getString("deptName"));
                return data;
            }
        }
        throw new Refusal("未加入家庭医生团队");
    }

    /** The team's logo in the file store: a solid square drawn once. */
    static synchronized String logo(Request request, String name) {
        if (request.store().file(name) == null) {
            BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(0x2E, 0x9B, 0x6F));
            graphics.fillRect(0, 0, 200, 200);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            request.store().putFile(name, out.toByteArray(), "image/png");
        }
        return name;
    }

    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static long millis(String time) {
        try {
            synchronized (TIME) {
                return TIME.parse(time).getTime();
            }
        } catch (ParseException | NullPointerException e) {
            throw new Refusal("时间格式不正确: " + time);
        }
    }

    /** A death record as the app reads it: times in ms. */
    static JSONObject deathRow(JSONObject record) {
        JSONObject row = Store.copy(record);
        row.put("deadTime", String.valueOf(millis(record.getString("deadTime"))));
        row.put("updateTime", String.valueOf(millis(record.getString("updateTime"))));
        return row;
    }

    /** HRD120340: args herenId, name (part of the name; empty for all). The latest deaths first. */
    static Object deathRecords(Request request) {
        String herenId = request.arg("herenId");
        if (herenId.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject record : request.store().list("familyDeathRecords")) {
            if (herenId.equals(record.getString("herenId")) && contains(record, "name", request.arg("name"))) {
                records.add(record);
            }
        }
        records.sort((a, b) -> Long.compare(millis(b.getString("deadTime")), millis(a.getString("deadTime"))));
        JSONArray rows = new JSONArray();
        for (JSONObject record : records) {
            rows.add(deathRow(record));
        }
        return rows;
    }

    /** HRD120341: args herenId, deadId. */
    static Object deathRecord(Request request) {
        for (JSONObject record : request.store().list("familyDeathRecords")) {
            if (request.arg("deadId").equals(record.getString("deadId"))
                    && request.arg("herenId").equals(record.getString("herenId"))) {
                return deathRow(record);
            }
        }
        throw new Refusal("未查询到死亡记录");
    }

    static final List<String> DEATH_FIELDS = Arrays.asList("name", "idCard", "address", "deadTime", "deadPlace",
            "pastMedicalHistory", "ifGoToHospital", "medicalTreatment", "deadReason", "deadDiagnosis");

    /**
     * HRD120342: args herenId, name, idCard, address, deadTime ("yyyy-MM-dd HH:mm:ss", not after
     * now), deadPlace, pastMedicalHistory, ifGoToHospital, medicalTreatment, deadReason,
     * deadDiagnosis. Adds the person's death record, or replaces the one the doctor holds for the
     * same idCard.
     */
    static Object saveDeathRecord(Request request) {
        String herenId = request.arg("herenId");
        if (herenId.isEmpty() || request.arg("idCard").isEmpty()) {
            throw new Refusal("逝者信息不完整");
        }
        if (millis(request.arg("deadTime")) > System.currentTimeMillis()) {
            throw new Refusal("死亡时间不能大于当前时间");
        }
        JSONObject record = null;
        for (JSONObject existing : request.store().list("familyDeathRecords")) {
            if (herenId.equals(existing.getString("herenId")) && request.arg("idCard").equals(existing.getString("idCard"))) {
                record = existing;
            }
        }
        if (record == null) {
            record = new JSONObject(true);
            record.put("deadId", "D" + (request.store().list("familyDeathRecords").size() + 1));
            record.put("herenId", herenId);
            request.store().add("familyDeathRecords", record);
        }
        for (String field : DEATH_FIELDS) {
            record.put(field, request.arg(field));
        }
        synchronized (TIME) {
            record.put("updateTime", TIME.format(new Date()));
        }
        JSONObject data = new JSONObject(true);
        data.put("deadId", record.getString("deadId"));
        return data;
    }

    /** The questionnaire page's address: a small page in the file store. */
    static String questionUrl(Request request) {
        synchronized (FamilydoctorHandlers.class) {
            if (request.store().file(QUESTIONNAIRE_PAGE) == null) {
                String page = "<html><head><meta charset=\"utf-8\"><title>随访表</title></head><body>"
                        + "<h3 id=\"title\"></h3><form><textarea name=\"answer\"></textarea></form>"
                        + "<a href=\"holoke://questionnaireSucc\">提交</a> <a href=\"holoke://questionnaireList\">返回</a>"
                        + "<script>document.getElementById('title').innerText="
                        + "new URLSearchParams(location.search).get('questionnaireId')||'';</script></body></html>";
                request.store().putFile(QUESTIONNAIRE_PAGE, page.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
            }
        }
        return request.fileUrl(QUESTIONNAIRE_PAGE);
    }

    /** The person's answers (idCard), optionally only those of this year. */
    static List<JSONObject> answers(Request request, String idCard) {
        List<JSONObject> answers = new ArrayList<>();
        for (JSONObject answer : request.store().list("familyVisitAnswers")) {
            if (idCard.equals(answer.getString("idCard"))) {
                answers.add(answer);
            }
        }
        return answers;
    }

    static LocalDate daysAgo(JSONObject record) {
        return LocalDate.now().minusDays(record.getIntValue("daysAgo"));
    }

    /** Whether the person has an answered questionnaire this year. */
    static boolean served(Request request, String idCard) {
        for (JSONObject answer : answers(request, idCard)) {
            if (daysAgo(answer).getYear() == LocalDate.now().getYear()) {
                return true;
            }
        }
        return false;
    }

    /**
     * HRD104001: args idCard (required), patientId. Answers {questionUrl, questionnaireTypeList}:
     * the questionnaires by type, ifRegister "1" where the person has answered one.
     */
    static Object questionnaires(Request request) {
        String idCard = request.arg("idCard");
        if (idCard.isEmpty()) {
            throw new Refusal("身份证号不能为空");
        }
        Map<String, JSONObject> types = new LinkedHashMap<>();
        for (JSONObject questionnaire : request.store().list("familyQuestionnaires")) {
            JSONObject type = types.computeIfAbsent(questionnaire.getString("questionnaireTypeCode"), k -> {
                JSONObject row = new JSONObject(true);
                row.put("questionnaireTypeCode", k);
                row.put("questionnaireTypeName", questionnaire.getString("questionnaireTypeName"));
                row.put("questionnaireList", new JSONArray());
                return row;
            });
            JSONObject row = new JSONObject(true);
            row.put("questionnaireId", questionnaire.getString("questionnaireId"));
            row.put("questionnaireTitle", questionnaire.getString("questionnaireTitle"));
            row.put("sortNo", questionnaire.getString("sortNo"));
            String answered = "0";
            for (JSONObject answer : answers(request, idCard)) {
                if (questionnaire.getString("questionnaireId").equals(answer.getString("questionnaireId"))) {
                    answered = "1";
                }
            }
            row.put("ifRegister", answered);
            type.getJSONArray("questionnaireList").add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("questionUrl", questionUrl(request));
        data.put("questionnaireTypeList", new JSONArray(new ArrayList<>(types.values())));
        return data;
    }

    static int quarter(LocalDate date) {
        return (date.getMonthValue() - 1) / 3 + 1;
    }

    /**
     * HRD104004: args docHerenId, searchType, pageIndex / pageSize (from 1). searchType "0": the
     * doctor's follow-ups due in a quarter of this year (selectTimeDesc "1" to "4", empty for the
     * current one) that the person has not answered in that quarter, as {questionUrl,
     * recordResultList}; "1": the doctor's signed people not served this year, as a list.
     */
    static Object visits(Request request) {
        String doctor = request.arg("docHerenId");
        if ("1".equals(request.arg("searchType"))) {
            List<JSONObject> unserved = new ArrayList<>();
            for (JSONObject sign : doctorSigns(request, "docHerenId")) {
                if ("0".equals(sign.getString("signStatus")) && !served(request, sign.getString("idCard"))) {
                    unserved.add(sign);
                }
            }
            JSONArray rows = new JSONArray();
            for (JSONObject sign : request.page(unserved, "pageIndex", 1)) {
                rows.add(row(sign, unserved));
            }
            return rows;
        }
        if (!"0".equals(request.arg("searchType"))) {
            throw new Refusal("查询类型不正确");
        }
        if (doctor.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        String selected = request.arg("selectTimeDesc");
        int quarter = selected.isEmpty() ? quarter(LocalDate.now()) : Integer.parseInt(selected);
        JSONObject data = new JSONObject(true);
        data.put("questionUrl", questionUrl(request));
        data.put("recordResultList", new JSONArray(new ArrayList<>(request.page(dueVisits(request, doctor, quarter), "pageIndex", 1))));
        return data;
    }

    /**
     * The doctor's follow-ups due in a quarter of this year that the person has not answered in
     * that quarter (HRD104004 and the home card's count, HomeHandlers).
     */
    static List<JSONObject> dueVisits(Request request, String doctor, int quarter) {
        LocalDate today = LocalDate.now();
        List<JSONObject> due = new ArrayList<>();
        for (JSONObject plan : request.store().list("familyVisitPlans")) {
            LocalDate date = today.plusDays(plan.getIntValue("dayOffset"));
            if (!doctor.equals(plan.getString("docHerenId")) || date.getYear() != today.getYear() || quarter(date) != quarter) {
                continue;
            }
            boolean done = false;
            for (JSONObject answer : answers(request, plan.getString("idCard"))) {
                done |= plan.getString("questionnaireId").equals(answer.getString("questionnaireId"))
                        && daysAgo(answer).getYear() == date.getYear() && quarter(daysAgo(answer)) == quarter;
            }
            if (!done) {
                JSONObject row = Store.copy(plan);
                row.put("nextQueryTime", date.toString());
                due.add(row);
            }
        }
        return due;
    }

    /**
     * HRD104005: args idCard (required). Answers the person's answered questionnaires, latest
     * first: questionnaireId, questionnaireTitle, answerTime (yyyy-MM-dd), url (its page).
     */
    static Object visitHistory(Request request) {
        String idCard = request.arg("idCard");
        if (idCard.isEmpty()) {
            throw new Refusal("身份证号不能为空");
        }
        List<JSONObject> answers = answers(request, idCard);
        answers.sort((a, b) -> Integer.compare(a.getIntValue("daysAgo"), b.getIntValue("daysAgo")));
        JSONArray rows = new JSONArray();
        for (JSONObject answer : answers) {
            JSONObject row = new JSONObject(true);
            row.put("questionnaireId", answer.getString("questionnaireId"));
            row.put("questionnaireTitle", answer.getString("questionnaireTitle"));
            row.put("answerTime", daysAgo(answer).toString());
            row.put("url", questionUrl(request) + "?answerId=" + answer.getString("answerId"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * HRD103009: args deptCode (required). Answers the department's files: createDate in ms, url
     * unencoded (the app encodes it before downloading) to the file's bytes in the file store.
     */
    static Object healthEducations(Request request) {
        String deptCode = request.arg("deptCode");
        if (deptCode.isEmpty()) {
            throw new Refusal("科室编码不能为空");
        }
        JSONArray list = new JSONArray();
        for (JSONObject file : request.store().list("healthEducations")) {
            if (deptCode.equals(file.getString("deptCode"))) {
                String name = file.getString("contentName");
                synchronized (FamilydoctorHandlers.class) {
                    if (request.store().file(name) == null) {
                        byte[] content = new byte[Integer.parseInt(file.getString("contentSize"))];
                        Arrays.fill(content, (byte) ' ');
                        byte[] text = name.getBytes(StandardCharsets.UTF_8);
                        System.arraycopy(text, 0, content, 0, Math.min(text.length, content.length));
                        request.store().putFile(name, content, "application/octet-stream");
                    }
                }
                JSONObject row = Store.copy(file);
                row.put("createDate", String.valueOf(millis(file.getString("createDate"))));
                row.put("url", request.baseUrl() + BackendServer.FILES_PATH + name);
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
                at = time.parse(LocalDate.now().plusDays(reading.getIntValue("dayOffset")) + " " + reading.getString("time")).getTime();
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
