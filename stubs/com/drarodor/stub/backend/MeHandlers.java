package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the Me part's calls (ProfileService):
 * the platform doctor's profile, read and changed. Field names follow ProfileArgs /
 * ModifyProfileArgs (sysCode, hosId, docId from BaseNethosArgs) and DoctorProfileBean. The
 * order-signing password and its code go through HRD101001 (LoginHandlers).
 */
public class MeHandlers {

    public static final String DOCTOR_PROFILE = "/service-base-platform/rest/doctor/doc-id";
    public static final String MODIFY_PROFILE = "/service-base-platform/rest/doctor/doctor";

    public static void register(Map<String, Handler> routes) {
        routes.put(DOCTOR_PROFILE, MeHandlers::doctorProfile);
        routes.put(MODIFY_PROFILE, MeHandlers::modifyProfile);
    }

    /**
     * The seed doctor whose platform profile has the request's docId (in its hospital, where given).
     */
    static JSONObject platformDoctor(Request request) {
        String docId = request.arg("docId");
        if (docId.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        String hosId = request.arg("hosId");
        for (JSONObject doctor : request.store().list("doctors")) {
            JSONObject profile = doctor.getJSONObject("profile");
            if (profile != null && docId.equals(profile.getString("docId"))
                    && (hosId.isEmpty() || hosId.equals(doctor.getString("hosId")))) {
                return doctor;
            }
        }
        throw new Refusal("平台没有该医生: " + docId);
    }

    /**
     * POST doctor/doc-id: args sysCode, hosId, docId. Answers DoctorProfileBean: docPhoto, deptName,
     * docTitleName, introduction, speciality.
     */
    static Object doctorProfile(Request request) {
        JSONObject doctor = platformDoctor(request);
        JSONObject profile = doctor.getJSONObject("profile");
        JSONObject data = new JSONObject(true);
        data.put("docId", profile.getString("docId"));
        data.put("docPhoto", profile.getString("docPhoto"));
        JSONArray depts = doctor.getJSONArray("deptList");
        data.put("deptName", depts != null && !depts.isEmpty() ? depts.getJSONObject(0).getString("deptName") : "");
        data.put("docTitleName", profile.getString("docTitleName"));
        data.put("introduction", profile.getString("introduction"));
        data.put("speciality", profile.getString("speciality"));
        return data;
    }

    /**
     * POST doctor/doctor: args docId, docPhoto (Base64 JPEG), speciality, introduction; an empty
     * field is left as it is, and at least one must be given. Stores the change and answers the
     * changed profile fields.
     */
    static Object modifyProfile(Request request) {
        JSONObject doctor = platformDoctor(request);
        String photo = request.arg("docPhoto");
        String speciality = request.arg("speciality");
        String introduction = request.arg("introduction");
        if (photo.isEmpty() && speciality.isEmpty() && introduction.isEmpty()) {
            throw new Refusal("没有要修改的内容");
        }
        JSONObject data = new JSONObject(true);
        synchronized (request.store()) {
            JSONObject profile = doctor.getJSONObject("profile");
            data.put("docId", profile.getString("docId"));
            if (!photo.isEmpty()) {
                byte[] content;
                try {
                    content = Base64.getMimeDecoder().decode(photo.substring(photo.indexOf(',') + 1));
                } catch (IllegalArgumentException e) {
                    throw new Refusal("头像内容不是Base64");
                }
                String name = request.store().putFile(profile.getString("docId") + "_photo.jpg", content, "image/jpeg");
                profile.put("docPhoto", request.fileUrl(name));
                data.put("docPhoto", profile.getString("docPhoto"));
            }
            if (!speciality.isEmpty()) {
                profile.put("speciality", speciality);
                data.put("speciality", speciality);
            }
            if (!introduction.isEmpty()) {
                profile.put("introduction", introduction);
                data.put("introduction", introduction);
            }
        }
        return data;
    }
}
