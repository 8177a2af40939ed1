/*
 * Builds JSON request bodies from argument objects, sends them through the FileUpdateApi Retrofit
 * service, and returns Observables of the unwrapped results. Each call passes the raw Observable
 * through the inherited applySchedulers and then maps the BaseResponse with ResponseMapper. The
 * update-list and save calls assemble RequestParams from base args plus named data fields. The
 * template-list call instead serialises its args object through CommonBaseArgs with a service
 * code. A single shared instance is kept statically and created lazily.
 */
package com.drarodor.ysz.fileUpdate.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.fileUpdate.bean.ModifySubject;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.models.AddDelMotifyArgs;
import com.drarodor.ysz.fileUpdate.models.GetTemplateListArgs;
import com.drarodor.ysz.fileUpdate.models.GetUpdateListArgs;

import java.util.List;

import okhttp3.MediaType;

public class FileUpdateRepository extends SchedulerTransformer {

    /**
     * The shared instance: getInstance creates it lazily, and resetInstance replaces it.
     */
    private static FileUpdateRepository instance;

    private FileUpdateApi api;

    /**
     * Creates the repository on the first call and returns that same one afterwards, until
     * resetInstance swaps it.
     */
    public static FileUpdateRepository getInstance() {
        if (instance == null) {
            instance = new FileUpdateRepository();
        }
        return instance;
    }

    /**
     * 消毁Rep
     */
    public static void resetInstance() {
        // Builds a fresh repository, and with it a fresh api from ApiFactory. Callers that still
        // hold the old instance keep using the old one.
        instance = new FileUpdateRepository();
    }

    private FileUpdateRepository() {
        // The Retrofit proxy is created once for each repository instance.
        api = ApiFactory.getInstance().create(FileUpdateApi.class);
    }

    /**
     * description 患者病历列表
     */
    public Observable<List<UpdateFileBean>> getUpdateList(GetUpdateListArgs args) {
        // RequestParams starts from the common base args, and each putDataArgs adds one named
        // field. The key strings are sent as written, so renaming a key changes the request JSON.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("patientId", args.getPatientId());
        params.putDataArgs("visitNo", args.getVisitNo());
        params.putDataArgs("visitTime", args.getVisitTime());
        params.putDataArgs("visitType", args.getVisitType());
        //查询类型
        params.putDataArgs("searchType", args.getSearchType());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));
        // The response Observable goes through applySchedulers first, then ResponseMapper turns
        // the BaseResponse into its List payload.
        return applySchedulers(api.getUpdateList(body))
                .map(new ResponseMapper<List<UpdateFileBean>>());
    }

    /**
     * description 病历模板列表
     */
    public Observable<List<TemplateBean>> getTemplateList(GetTemplateListArgs args) {
        // Here the args object itself is serialised by CommonBaseArgs together with the
        // "HRD103014" code, the same code as in the matching FileUpdateApi path.
        String argString = new CommonBaseArgs<GetTemplateListArgs>(args, "HRD103014").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), argString);
        return applySchedulers(api.getTemplateList(body))
                .map(new ResponseMapper<List<TemplateBean>>());
    }

    /**
     * description 新增删除编辑病历文件
     */
    public Observable<ModifySubject> saveUpdateFile(AddDelMotifyArgs args) {
        // Follows the same RequestParams pattern as getUpdateList. One endpoint serves several
        // edits, told apart by the operateType field set below.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("patientId", args.getPatientId());
        //是否自定义
        params.putDataArgs("isCustomsize", args.getIsCustomsize());
        //患者名字
        params.putDataArgs("patientName", args.getPatientName());
        //医生id
        params.putDataArgs("doctorId", args.getDoctorId());
        params.putDataArgs("doctorName", args.getDoctorName());
        params.putDataArgs("visitId", args.getVisitId());
        params.putDataArgs("visitNo", args.getVisitNo());
        //文件类型
        params.putDataArgs("fileType", args.getFileType());
        //文档ID
        params.putDataArgs("docId", args.getDocId());
        //docTitle文档名称
        params.putDataArgs("docTitle", args.getDocTitle());
        //正面图像字符串
        params.putDataArgs("frontFileString", args.getFrontFileString());
        //反面图像字符串
        params.putDataArgs("backFileString", args.getBackFileString());
        //操作类型
        params.putDataArgs("operateType", args.getOperateType());
        //docTypeId文档类型Id
        params.putDataArgs("docTypeId", args.getDocTypeId());
        params.putDataArgs("docTypeName", args.getDocTypeName());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));
        // ResponseMapper unwraps the BaseResponse into its ModifySubject payload.
        return applySchedulers(api.saveUpdateFile(body))
                .map(new ResponseMapper<ModifySubject>());
    }
}
