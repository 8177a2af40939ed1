package com.drarodor.stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the framework's common calls
 * (CommonApiService): workspaces, the platform doctor and the image store. Field names follow
 * CommonGetWorkSpaceArgs, GetPlatDocInfoArgs, OssImgUploadArgs, GetOssImgArgs, DelOssImgArgs and
 * the beans the app reads back (WorkspaceBean, PlatDocBean, OssImgBean).
 */
public class FrameworkHandlers {

    public static final String PLATFORM_DOCTOR = "/service-base-platform/rest/doctor/hos-doc-id";

    public static void register(Map<String, Handler> routes) {
        routes.put("HRD102005", FrameworkHandlers::workspaces);
        routes.put(PLATFORM_DOCTOR, FrameworkHandlers::platformDoctor);
        routes.put("HRD10101103", FrameworkHandlers::uploadImages);
        routes.put("HRD10101104", FrameworkHandlers::downloadImages);
        routes.put("HRD10101105", FrameworkHandlers::deleteImages);
    }

    /**
     * HRD102005: header hosId, token; args docHisId ("0" when unknown), workgroupType (1 in-patient,
     * 2 clinic, 5 nurse, 7 order execution ...; all when missing). Answers the doctor's workspaces:
     * appId, application, deptCode, deptName, branchHosp, workstationType, workgroupType.
     */
    static Object workspaces(Request request) {
        JSONObject doctor = requestDoctor(request);
        String workgroupType = request.arg("workgroupType");
        JSONArray workspaces = new JSONArray();
        for (Object item : Store.copy(doctor.getJSONArray("workspaces"))) {
            JSONObject workspace = (JSONObject) item;
            if (workgroupType.isEmpty() || workgroupType.equals(workspace.getString("workgroupType"))) {
                workspaces.add(workspace);
            }
        }
        return workspaces;
    }

    /**
     * The doctor a request is about: args docHisId, else the session of the token, else the last
     * login at the request's hospital.
     */
    static JSONObject requestDoctor(Request request) {
        Store store = request.store();
        String docHisId = request.arg("docHisId");
        JSONObject doctor;
        if (!docHisId.isEmpty() && !"0".equals(docHisId)) {
            doctor = store.doctorByHisId(request.hosId(), docHisId);
            if (doctor == null) {
                throw new Refusal("医生不存在: " + docHisId);
            }
            return doctor;
        }
        doctor = store.session(request.header("token"));
        if (doctor == null) {
            doctor = store.lastLogin(request.hosId());
        }
        if (doctor == null) {
            throw new Refusal("请先登录");
        }
        return doctor;
    }

    /**
     * POST /service-base-platform/rest/doctor/hos-doc-id: args hosDocId (HIS id), hosId,
     * branchHosp. Answers the doctor's platform profile as a PlatDocBean.
     */
    static Object platformDoctor(Request request) {
        String hosDocId = request.arg("hosDocId");
        if (hosDocId.isEmpty()) {
            throw new Refusal("医生编号不能为空");
        }
        JSONObject doctor = request.store().doctorByHisId(request.hosId(), hosDocId);
        if (doctor == null || doctor.getJSONObject("profile") == null) {
            throw new Refusal("平台没有该医生: " + hosDocId);
        }
        JSONObject data = Store.copy(doctor.getJSONObject("profile"));
        data.put("hosDocId", hosDocId);
        data.put("hosId", doctor.getString("hosId"));
        data.put("docName", doctor.getString("name"));
        JSONArray depts = doctor.getJSONArray("deptList");
        if (depts != null && !depts.isEmpty()) {
            data.put("deptName", depts.getJSONObject(0).getString("deptName"));
        }
        return data;
    }

    /**
     * The images of one business record: hospital, owner (the patient), foreign id (the memo) and
     * type (WardNoteType code).
     */
    static String imageGroup(Request request) {
        String foreignId = request.arg("foreignId");
        if (foreignId.isEmpty()) {
            throw new Refusal("业务编号不能为空");
        }
        return request.hosId() + "|" + request.arg("ownerId") + "|" + foreignId + "|" + request.arg("type");
    }

    /**
     * HRD10101103: args fileList [{fileName, extension, fileBase64 ("data:img/jpg;base64,...")}],
     * foreignId, ownerId, hosId, type, operatorId. Stores the images and answers the record's
     * fileList.
     */
    static Object uploadImages(Request request) {
        String group = imageGroup(request);
        JSONArray uploads = request.argList("fileList");
        if (uploads.isEmpty()) {
            throw new Refusal("没有要上传的图片");
        }
        for (int i = 0; i < uploads.size(); i++) {
            JSONObject upload = uploads.getJSONObject(i);
            byte[] content = decodeImage(upload.getString("fileBase64"));
            String name = upload.getString("fileName");
            if (name == null || name.isEmpty()) {
                name = System.currentTimeMillis() + "." + upload.getString("extension");
            }
            String stored = request.store().putFile(name, content, "image/jpeg");
            request.store().addImage(group, stored);
        }
        return fileList(request, request.store().images(group));
    }

    /**
     * The bytes of a fileBase64 value, with or without its "data:...;base64," prefix.
     */
    private static byte[] decodeImage(String base64) {
        byte[] content;
        try {
            content = base64 == null ? new byte[0]
                    : Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Refusal("图片内容不是Base64");
        }
        if (content.length == 0) {
            throw new Refusal("图片内容为空");
        }
        return content;
    }

    /**
     * HRD10101104: args foreignId, ownerId, hosId, type, operatorId. Answers the record's fileList.
     */
    static Object downloadImages(Request request) {
        return fileList(request, request.store().images(imageGroup(request)));
    }

    /**
     * HRD10101105: args fileNameList, foreignId, ownerId, hosId, type, operatorId. Deletes the named
     * images of the record; answers the deleted fileNameList and the remaining fileList.
     */
    static Object deleteImages(Request request) {
        String group = imageGroup(request);
        List<String> names = request.argList("fileNameList").toJavaList(String.class);
        List<String> removed = request.store().removeImages(group, names);
        if (removed.isEmpty()) {
            throw new Refusal("图片不存在");
        }
        JSONObject data = fileList(request, request.store().images(group));
        data.put("fileNameList", removed);
        return data;
    }

    /**
     * {fileList: [OssImgBean]}: fielName (the app's spelling), fileUrl, thumb150, thumb230.
     */
    private static JSONObject fileList(Request request, List<String> names) {
        List<JSONObject> files = new ArrayList<>();
        for (String name : names) {
            JSONObject file = new JSONObject(true);
            String url = request.fileUrl(name);
            file.put("fielName", name);
            file.put("fileUrl", url);
            file.put("thumb150", url + "?w=150");
            file.put("thumb230", url + "?w=230");
            files.add(file);
        }
        JSONObject data = new JSONObject(true);
        data.put("fileList", files);
        return data;
    }
}
