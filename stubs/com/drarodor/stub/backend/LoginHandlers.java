package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): login, registration, password reset,
 * hospital list, user info, system config and the update check, as AccountApiClient and
 * UpdateManager post them. Field names follow the app's args classes and the presenters that read
 * the replies (LoginPresenter, LoginPresenter3, RegisterPresenter, ForgotPasswordPresenter,
 * HospitalPresenterImpl, UpdateHandler).
 */
public class LoginHandlers {

    /**
     * The update check: UpdateManager posts to ServerHost.getHost() + "", the bare HOD host.
     */
    public static final String UPDATE_CHECK = "";

    /**
     * HRD101014 purposes (RegisterPresenter, ForgotPasswordPresenter).
     */
    private static final String PURPOSE_REGISTER = "0";
    private static final String PURPOSE_RESET = "2";

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD101001", LoginHandlers::login);
        routes.put("HRD10100101", LoginHandlers::loginCode);
        routes.put("HRD101999", LoginHandlers::systemConfig);
        routes.put("HRD102000", LoginHandlers::userInfo);
        routes.put("HRD101009", LoginHandlers::hospitals);
        routes.put("HRD101014", LoginHandlers::smsCode);
        routes.put("HRD101000", LoginHandlers::registerAccount);
        routes.put("HRD101002", LoginHandlers::resetPassword);
        routes.put(UPDATE_CHECK, LoginHandlers::checkVersion);
    }

    /**
     * HRD101001: args userName, password (MD5 or plain), timestamp (DES of the password, see
     * SmartCropper), verificationCode (MD5 of MD5 of the code, where the hospital's ifVerifyCode
     * is "1", and wherever one is sent, as the doctor-advice password screen does). Answers the UserInfo fields plus a token.
     */
    static Object login(Request request) {
        Store store = request.store();
        JSONObject doctor = checkedDoctor(request);
        JSONObject hospital = store.hospital(doctor.getString("hosId"));
        boolean codeNeeded = hospital != null && "1".equals(hospital.getString("ifVerifyCode"));
        if ((codeNeeded || !request.arg("verificationCode").isEmpty())
                && !store.useCode(loginCodeKey(doctor), request.arg("verificationCode"))) {
            throw new Refusal("验证码错误或已失效");
        }
        JSONObject user = new JSONObject(true);
        user.put("herenId", doctor.getString("herenId"));
        user.put("employeeId", doctor.getString("employeeId"));
        user.put("docHisId", doctor.getString("docHisId"));
        user.put("legalName", doctor.getString("name"));
        user.put("displayName", doctor.getString("name"));
        user.put("title", doctor.getString("title"));
        user.put("specialty", doctor.getString("specialty"));
        user.put("prescCapability", doctor.getString("prescCapability"));
        user.put("hosId", doctor.getString("hosId"));
        user.put("hosCode", hospital != null ? hospital.getString("hosCode") : null);
        user.put("hospitalName", hospital != null ? hospital.getString("hosName") : null);
        user.put("deptList", Store.copy(doctor.getJSONArray("deptList")));
        user.put("groupList", Store.copy(doctor.getJSONArray("groupList")));
        user.put("token", store.openSession(doctor));
        return user;
    }

    /**
     * The doctor of the request's userName whose password checks: the password field, where sent,
     * and the DES "timestamp", where sent, must both be the held password.
     */
    private static JSONObject checkedDoctor(Request request) {
        Store store = request.store();
        String userName = request.arg("userName");
        if (userName.isEmpty()) {
            throw new Refusal("用户名不能为空");
        }
        JSONObject doctor = store.doctorByUserName(request.hosId(), userName);
        String password = request.arg("password");
        String timestamp = request.arg("timestamp");
        boolean accepted = doctor != null && !(password.isEmpty() && timestamp.isEmpty());
        if (accepted && !password.isEmpty()) {
            accepted = store.passwordMatches(doctor, password);
        }
        if (accepted && !timestamp.isEmpty()) {
            accepted = store.passwordMatches(doctor, Crypto.desDecrypt(timestamp));
        }
        if (!accepted) {
            throw new Refusal("用户名或密码错误");
        }
        return doctor;
    }

    private static String loginCodeKey(JSONObject doctor) {
        return loginCodeKey(doctor.getString("hosId"), doctor.getString("userName"));
    }

    /**
     * The key of a login code, for tests that read it from the store: Store.code(loginCodeKey(...)).
     */
    public static String loginCodeKey(String hosId, String userName) {
        return "login|" + hosId + "|" + userName;
    }

    /**
     * HRD10100101: args userName, password. Sends a login code to the account's phone and answers
     * {phone} (masked) for CaptchaInputFragment.
     */
    static Object loginCode(Request request) {
        JSONObject doctor = checkedDoctor(request);
        String phone = doctor.getString("phone");
        if (phone == null || phone.length() < 11) {
            throw new Refusal("该账号未绑定手机号");
        }
        request.store().issueCode(loginCodeKey(doctor), phone);
        JSONObject data = new JSONObject(true);
        data.put("phone", phone.substring(0, 3) + "****" + phone.substring(7));
        return data;
    }

    /**
     * HRD101999: header hosId; args sysCode, configType, platform, version, appId, empId. Answers
     * the hospital's config: hod_fun_config (FunctionItem list) and hod_params_config (string map
     * with service_phone ...), the same for every workspace (appId).
     */
    static Object systemConfig(Request request) {
        Store store = request.store();
        JSONObject hospital = store.hospital(request.hosId());
        if (hospital == null) {
            throw new Refusal("未知的医院: " + request.hosId());
        }
        if (!request.arg("sysCode").equals(hospital.getString("sysCode"))) {
            throw new Refusal("系统代码不符: " + request.arg("sysCode"));
        }
        JSONObject config = store.systemConfig(hospital.getString("hosId"));
        if (config == null) {
            throw new Refusal("该医院没有系统配置");
        }
        // Links of the seed (function urls) name the server as {baseUrl}.
        return JSON.parseObject(config.toJSONString().replace("{baseUrl}", request.baseUrl()), Feature.OrderedField);
    }

    /**
     * HRD102000: args userName. Answers userCode (HIS id), employeeId, name, deptList, groupList.
     */
    static Object userInfo(Request request) {
        JSONObject doctor = request.store().doctorByUserName(request.hosId(), request.arg("userName"));
        if (doctor == null) {
            throw new Refusal("用户不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("userCode", doctor.getString("docHisId"));
        data.put("employeeId", doctor.getString("employeeId"));
        data.put("name", doctor.getString("name"));
        data.put("phone", doctor.getString("phone"));
        data.put("deptList", Store.copy(doctor.getJSONArray("deptList")));
        data.put("groupList", Store.copy(doctor.getJSONArray("groupList")));
        return data;
    }

    /**
     * HRD101009: args sysCode (2017001). Answers the hospitals of that system as Hospital beans.
     */
    static Object hospitals(Request request) {
        String sysCode = request.arg("sysCode");
        if (sysCode.isEmpty()) {
            throw new Refusal("系统代码不能为空");
        }
        JSONArray hospitals = new JSONArray();
        for (JSONObject hospital : request.store().list("hospitals")) {
            if (sysCode.equals(hospital.getString("sysCode"))) {
                JSONObject item = new JSONObject(true);
                item.put("hosId", hospital.getString("hosId"));
                item.put("hosName", hospital.getString("hosName"));
                item.put("hosPhoto", hospital.getString("hosPhoto"));
                item.put("ifVerifyCode", hospital.getString("ifVerifyCode"));
                hospitals.add(item);
            }
        }
        return hospitals;
    }

    /**
     * HRD101014: args cellphone, purpose ("0" register: the phone must be new; "2" reset: it must
     * belong to an account). The code goes to the store (and the console), not the reply.
     */
    static Object smsCode(Request request) {
        String phone = checkedPhone(request);
        String purpose = request.arg("purpose");
        boolean known = !request.store().doctorsByPhone(request.hosId(), phone).isEmpty();
        if (PURPOSE_REGISTER.equals(purpose) && known) {
            throw new Refusal("该手机号已注册");
        } else if (PURPOSE_RESET.equals(purpose) && !known) {
            throw new Refusal("该手机号未注册");
        } else if (!PURPOSE_REGISTER.equals(purpose) && !PURPOSE_RESET.equals(purpose)) {
            throw new Refusal("未知的验证码用途: " + purpose);
        }
        request.store().issueCode(smsCodeKey(phone, purpose), phone);
        JSONObject data = new JSONObject(true);
        data.put("cellphone", phone);
        data.put("purpose", purpose);
        return data;
    }

    /**
     * The key of an SMS code, for tests that read it from the store: Store.code(smsCodeKey(...)).
     */
    public static String smsCodeKey(String phone, String purpose) {
        return "sms|" + purpose + "|" + phone;
    }

    private static String checkedPhone(Request request) {
        String phone = request.arg("cellphone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal("手机号格式不正确");
        }
        return phone;
    }

    /**
     * HRD101000: header hosId; args cellphone, captcha (MD5 of MD5 of the SMS code), password
     * (MD5). Adds an account whose user name is the phone.
     */
    static Object registerAccount(Request request) {
        Store store = request.store();
        String phone = checkedPhone(request);
        String hosId = request.hosId();
        if (store.hospital(hosId) == null) {
            throw new Refusal("请先选择医院");
        }
        if (request.arg("password").isEmpty()) {
            throw new Refusal("密码不能为空");
        }
        if (!store.doctorsByPhone(hosId, phone).isEmpty()) {
            throw new Refusal("该手机号已注册");
        }
        if (!store.useCode(smsCodeKey(phone, PURPOSE_REGISTER), request.arg("captcha"))) {
            throw new Refusal("验证码错误或已失效");
        }
        JSONObject doctor = store.addDoctor(hosId, phone, request.arg("password"));
        JSONObject data = new JSONObject(true);
        data.put("userName", doctor.getString("userName"));
        data.put("herenId", doctor.getString("herenId"));
        return data;
    }

    /**
     * HRD101002: args cellphone, captcha (MD5 of MD5 of the SMS code), newPassword (MD5). Sets the
     * password of the phone's accounts.
     */
    static Object resetPassword(Request request) {
        Store store = request.store();
        String phone = checkedPhone(request);
        if (request.arg("newPassword").isEmpty()) {
            throw new Refusal("新密码不能为空");
        }
        List<JSONObject> doctors = store.doctorsByPhone(request.hosId(), phone);
        if (doctors.isEmpty()) {
            throw new Refusal("该手机号未注册");
        }
        if (!store.useCode(smsCodeKey(phone, PURPOSE_RESET), request.arg("captcha"))) {
            throw new Refusal("验证码错误或已失效");
        }
        for (JSONObject doctor : doctors) {
            store.setPassword(doctor, request.arg("newPassword"));
        }
        JSONObject data = new JSONObject(true);
        data.put("cellphone", phone);
        data.put("accounts", doctors.size());
        return data;
    }

    /**
     * The update check: args version (the app's versionCode), platform ("2" Android). Answers
     * updated, version, url, forcedUpdate ("1" or "0") as UpdateHandler reads them, plus the
     * versionCode and updateLog.
     */
    static Object checkVersion(Request request) {
        JSONObject latest = request.store().appVersion(request.arg("platform"));
        if (latest == null) {
            throw new Refusal("不支持的平台: " + request.arg("platform"));
        }
        int current;
        try {
            current = Integer.parseInt(request.arg("version"));
        } catch (NumberFormatException e) {
            throw new Refusal("版本号不正确: " + request.arg("version"));
        }
        JSONObject data = new JSONObject(true);
        data.put("updated", current < latest.getIntValue("versionCode") ? "1" : "0");
        data.put("version", latest.getString("versionName"));
        data.put("versionCode", latest.getIntValue("versionCode"));
        data.put("url", request.fileUrl(latest.getString("fileName")));
        data.put("forcedUpdate", current < latest.getIntValue("forcedBelow") ? "1" : "0");
        data.put("updateLog", latest.getString("updateLog"));
        return data;
    }
}
