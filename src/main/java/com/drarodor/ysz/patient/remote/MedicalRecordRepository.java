/*
 * Builds JSON request bodies for medical record, form set, file class, report image, trend and
 * memo calls, sends them through a Retrofit MedicalRecordApi, and returns Observables of the
 * unwrapped payload. Each public method either copies fields from its args object into a
 * RequestParams with putDataArgs and serializes it with JsonUtils2, or wraps the args in a
 * CommonBaseArgs with a service code and calls convert2JsonParams. Either way the result goes into
 * a JsonRequestBody of type application/json. The request is sent through one of the two service
 * objects built in the private constructor, and ResponseMapper turns each BaseResponse<T> into T.
 * Callers get the shared object from getInstance.
 */
package com.drarodor.ysz.patient.remote;

import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.bean.DelMemoArgs;
import com.drarodor.ysz.patient.bean.DelMemoSubject;
import com.drarodor.ysz.patient.bean.DeleteExternalFileArgs;
import com.drarodor.ysz.patient.bean.DeleteSubject;
import com.drarodor.ysz.patient.bean.DeleteTemporaryMedicalRecordArgs;
import com.drarodor.ysz.patient.bean.DownloadFileArgs;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.ExternalBeanSortByClass;
import com.drarodor.ysz.patient.bean.ExternalFileBean;
import com.drarodor.ysz.patient.bean.FileClassBean;
import com.drarodor.ysz.patient.bean.GetExternalFileListArgs;
import com.drarodor.ysz.patient.bean.GetFileClassArgs;
import com.drarodor.ysz.patient.bean.GetReportImgArgs;
import com.drarodor.ysz.patient.bean.GetTestItemTrendArgs;
import com.drarodor.ysz.patient.bean.MedicalRecordReviewResult;
import com.drarodor.ysz.patient.bean.ModifyMedicalRecordDataArgs;
import com.drarodor.ysz.patient.bean.ModifyMemoArgs;
import com.drarodor.ysz.patient.bean.ModifyMemoSubject;
import com.drarodor.ysz.patient.bean.ModifyRecordResultSubject;
import com.drarodor.ysz.patient.bean.MultiStopArgs;
import com.drarodor.ysz.patient.bean.MultiStopSubject;
import com.drarodor.ysz.patient.bean.ReportImgBean;
import com.drarodor.ysz.patient.bean.ReviewMedicalRecordArgs;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.bean.UploadingArgs;

import java.util.List;

import okhttp3.MediaType;

import io.reactivex.Observable;

/**
 * des :   电子病历相关
 */
public class MedicalRecordRepository extends SchedulerTransformer {
    /**
     * Shared repository; null until the first getInstance call, and replaced by resetInstance.
     */
    private static MedicalRecordRepository instance;

    /**
     * Creates the repository on first use and returns that same object on every later call until
     * resetInstance replaces it.
     */
    public static MedicalRecordRepository getInstance() {
        if (instance == null)
            instance = new MedicalRecordRepository();
        return instance;
    }

    /**
     * Always builds a new repository, so both services are created again from whatever
     * ApiFactory.getInstance() returns at that moment. References obtained earlier keep their old
     * services.
     */
    public static void resetInstance() {
        instance = new MedicalRecordRepository();
    }

    /**
     * Private, so instances come only from getInstance or resetInstance, and both services are set
     * before any request method can run.
     */
    private MedicalRecordRepository() {
        //使用retrofit创建接口对象
        primaryService = ApiFactory.getInstance().create(MedicalRecordApi.class);
        //专门用于处理大数据
        secondaryService = ApiFactory.getInstance().createLong(MedicalRecordApi.class);
    }


    /**
     * Built with ApiFactory.create and used by every request method except downloadFile and
     * uploadFile.
     */
    private MedicalRecordApi primaryService;

    /**
     * Built with ApiFactory.createLong and used only by downloadFile and uploadFile, the two form
     * set transfer calls.
     */
    private MedicalRecordApi secondaryService;


    /**
     * 修改病历接口
     */
    public Observable<ModifyRecordResultSubject> modifyMedicalRecordData(ModifyMedicalRecordDataArgs args) {
        //封装公共参数
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //封装业务参数
        requestParams.putDataArgs("memoTitle", args.getMemoTitle());
        // The key strings become JSON field names exactly as written, so the uppercase ID in
        // memoID, patientID, visitID and creatorID is part of the HRD210003 request.
        requestParams.putDataArgs("createTime", args.getCreateTime());
        requestParams.putDataArgs("memoID", args.getMemoID());
        requestParams.putDataArgs("patientID", args.getPatientID());
        requestParams.putDataArgs("patientName", args.getPatientName());
        requestParams.putDataArgs("visitID", args.getVisitID());
        requestParams.putDataArgs("creatorID", args.getCreatorID());
        requestParams.putDataArgs("creatorName", args.getCreatorName());
        requestParams.putDataArgs("textContent", args.getTextContent());
        requestParams.putDataArgs("mediaContent", args.getMediaContent());
        requestParams.putDataArgs("mediaType", args.getMediaType());
        requestParams.putDataArgs("memoStatus", args.getMemoStatus());
        // Serializes the whole RequestParams, meaning the common base args plus every data arg put
        // above, into the one JSON string sent as the POST body.
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // applySchedulers wraps the Retrofit observable before map runs. ResponseMapper then turns
        // BaseResponse<ModifyRecordResultSubject> into ModifyRecordResultSubject, so subscribers
        // never handle the envelope.
        return applySchedulers(primaryService.modifyMedicalRecord(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取表单集树结构
     */
    public Observable<List<ExternalBeanSortByClass>> getExternalFileList(GetExternalFileListArgs args) {
        //封装公共参数
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //封装业务参数
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // The form set tree is requested by visitNo alone and comes back as a list of
        // ExternalBeanSortByClass.
        return applySchedulers(primaryService.fetchExternalFileTree(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 删除表单集
     */
    public Observable<DeleteSubject> deleteExternalFile(DeleteExternalFileArgs args) {
        //封装公共参数
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //封装业务参数
        requestParams.putDataArgs("externalDataId", args.getExternalDataId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // The delete is identified only by externalDataId; the same id is what downloadFile uses
        // to fetch one form set.
        return applySchedulers(primaryService.deleteExternalFile(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取单个表单集信息
     */
    public Observable<ExternalFileBean> downloadFile(DownloadFileArgs args) {
        //封装公共参数
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //封装业务参数
        requestParams.putDataArgs("externalDataId", args.getExternalDataId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // Unlike the calls on primaryService, this observable is not passed through
        // applySchedulers, so any scheduling that method would add is left to the subscriber.
        return secondaryService.fetchExternalFile(requestBody).map(new ResponseMapper<>());
    }

    /**
     * 上传表单集
     */
    public Observable<ExternalBean> uploadFile(UploadingArgs args) {
        //封装公共参数
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //封装业务参数
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("doctorId", args.getDoctorId());
        requestParams.putDataArgs("doctorName", args.getDoctorName());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        requestParams.putDataArgs("fileName", args.getFileName());
        requestParams.putDataArgs("fileType", args.getFileType());
        requestParams.putDataArgs("clinicCate", args.getClinicCate());
        requestParams.putDataArgs("encounterNo", args.getEncounterNo());
        // fileString carries the file content inside the JSON body, which is why this call goes
        // through secondaryService.
        requestParams.putDataArgs("fileString", args.getFileString());
        requestParams.putDataArgs("contentClass", args.getContentClass());
        // The JSON key is externalDesc but the value comes from getContentDesc, so renaming either
        // side changes what the server receives.
        requestParams.putDataArgs("externalDesc", args.getContentDesc());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // Like downloadFile, this skips applySchedulers and uses secondaryService.
        return secondaryService.uploadExternalFile(requestBody).map(new ResponseMapper<>());
    }


    /**
     * 获取文件分类
     */
    public Observable<List<FileClassBean>> getFileClass(GetFileClassArgs args) {
        //封装公共参数
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //封装业务参数
        requestParams.putDataArgs("queryType", args.getQueryType());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // queryType is the only business field sent, and the server's list of FileClassBean is
        // returned after unwrapping.
        return applySchedulers(primaryService.fetchFileClasses(requestBody)).map(new ResponseMapper<>());
    }


    /**
     * 删除临时病历接口
     */
    public Observable<DeleteSubject> deleteTemporaryMedicalRecord(DeleteTemporaryMedicalRecordArgs args) {
        //封装公共参数
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //封装业务参数
        requestParams.putDataArgs("memoID", args.getMemoID());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // Keyed only by memoID and unwrapped to the same DeleteSubject type that
        // deleteExternalFile returns, although it hits HRD210002.
        return applySchedulers(primaryService.deleteTemporaryMedicalRecord(requestBody)).map(new ResponseMapper<>());
    }


    /**
     * 获取检查报告图像
     */
    public Observable<List<ReportImgBean>> getReportImg(GetReportImgArgs args) {
        //封装公共参数
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //封装业务参数
        requestParams.putDataArgs("dicomId", args.getDicomId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // Sends only dicomId and unwraps the list of ReportImgBean that HRD10221602 returns.
        return applySchedulers(primaryService.fetchReportImages(requestBody)).map(new ResponseMapper<>());
    }


    /**
     * 一键停止
     */
    public Observable<MultiStopSubject> multiStop(MultiStopArgs args) {

        // CommonBaseArgs pairs the args object with its service code. Here "HRD102217" equals the
        // tail of the multiStop @POST path "/hr-hod-ws/cxf/HRD102217", so changing one means
        // changing the other.
        CommonBaseArgs<MultiStopArgs> commonBaseArgs = new CommonBaseArgs<>(args, "HRD102217");

        // convert2JsonParams yields the body directly, so no RequestParams or JsonUtils2 step
        // appears here. Which fields of MultiStopArgs are sent is decided by CommonBaseArgs, not
        // by this method.
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
                commonBaseArgs.convert2JsonParams());

        return applySchedulers(primaryService.multiStop(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取检验指标走势图
     * */
    public Observable<List<TestItemTrendBean>> getTestItemTrend(GetTestItemTrendArgs args) {
        // Service code "HRD10221401" matches the fetchTestItemTrend path, following the same
        // pairing as multiStop.
        CommonBaseArgs<GetTestItemTrendArgs> commonBaseArgs = new CommonBaseArgs<>(args, "HRD10221401");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
                commonBaseArgs.convert2JsonParams());
        // The unwrapped result is a list of TestItemTrendBean.
        return applySchedulers(primaryService.fetchTestItemTrend(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 签收前诊病历
     */
    public Observable<MedicalRecordReviewResult> reviewMedicalRecord(ReviewMedicalRecordArgs args) {
        // "HRD10221001" matches the reviewMedicalRecord path, so the code in the body and the URL
        // name the same service.
        CommonBaseArgs<ReviewMedicalRecordArgs> commonBaseArgs = new CommonBaseArgs<>(args, "HRD10221001");

        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
                commonBaseArgs.convert2JsonParams());

        return applySchedulers(primaryService.reviewMedicalRecord(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 删除备忘录接口
     */
    public Observable<DelMemoSubject> delMemo(DelMemoArgs args) {
        // "HRD10101102" matches the delMemo path, the same pairing rule as above.
        CommonBaseArgs<DelMemoArgs> commonBaseArgs = new CommonBaseArgs<>(args, "HRD10101102");

        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
                commonBaseArgs.convert2JsonParams());

        return applySchedulers(primaryService.delMemo(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 修改备忘录接口
     */
    public Observable<ModifyMemoSubject> modifyMemo(ModifyMemoArgs args) {
        // "HRD10101101" matches the modifyMemo path. Its delete counterpart uses HRD10101102, so
        // the two differ only in the last digit.
        CommonBaseArgs<ModifyMemoArgs> commonBaseArgs = new CommonBaseArgs<>(args, "HRD10101101");

        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
                commonBaseArgs.convert2JsonParams());

        // Like the other primaryService calls, this one is wrapped by applySchedulers before
        // ResponseMapper unwraps ModifyMemoSubject.
        return applySchedulers(primaryService.modifyMemo(requestBody)).map(new ResponseMapper<>());
    }
}
