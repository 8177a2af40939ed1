/*
 * Sends patient, ward, order, medical record, memo, report and workspace queries to the server and
 * delivers results through a ResultListener instead of returning them. Most methods copy their
 * args into a RequestParams with putDataArgs; getMedicalRecordInstruments wraps its args in a
 * CommonBaseArgs instead. Each builds a URL by appending a service code to HostUrls.getHost(). It
 * then hands URL, params and listener to the inherited post, together with a string made from a
 * fixed prefix and usually an id. getPatientList is the one method that can go through
 * postWithCache instead. Callers get the shared object from getInstance.
 */
package com.drarodor.ysz.patient.remote;

import android.text.TextUtils;

import com.drarodor.framework.common.http.callback.BaseRequest;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.tools.common.StatUtil;
import com.drarodor.ysz.patient.constant.HostUrls;
import com.drarodor.ysz.patient.bean.AddMedicalRecordDataArgs;
import com.drarodor.ysz.patient.bean.GetAllergenArgs;
import com.drarodor.ysz.patient.bean.GetCheckReprotDetailsArgs;
import com.drarodor.ysz.patient.bean.GetDoctorAdviceArgs;
import com.drarodor.ysz.patient.bean.GetOperationListArgs;
import com.drarodor.ysz.patient.bean.GetPatientBaseInfoArgs;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.bean.GetReprotArgs;
import com.drarodor.ysz.patient.bean.GetSituationArgs;
import com.drarodor.ysz.patient.bean.GetTestReprotDetailArgs;
import com.drarodor.ysz.patient.bean.GetWardListArgs;
import com.drarodor.ysz.patient.bean.GetWardMemoArgs;
import com.drarodor.ysz.patient.bean.GetWorkSpaceArgs;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrumentsArgs;
import com.drarodor.ysz.patient.bean.MedicalnstrumentsDataArgs;
import com.drarodor.ysz.patient.bean.PostWardMemoArgs;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrumentsArgs;

/**
 * des :   网络请求
 */
public class PatientRequests extends BaseRequest {

    /**
     * Shared object; null until getInstance first runs.
     */
    private static PatientRequests instance;

    /**
     * Creates the shared object on first call and returns the same one afterwards.
     */
    public static PatientRequests getInstance() {
        if (instance == null)
            instance = new PatientRequests();
        return instance;
    }

    /**
     * 获取患者列表 或者 搜索
     */
    public void getPatientList(GetPatientListArgs args, ResultListener resultListener, String cacheKey) {
        // The common base args go in first, and every business field is added after them under the
        // key written here.
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("deptCode", args.getDeptCode());
        requestParams.putDataArgs("scope", args.getScope());
        requestParams.putDataArgs("doctorHisId", args.getDoctorHisId());
        requestParams.putDataArgs("patientName", args.getPatientName());
        requestParams.putDataArgs("criticalLevel", args.getCriticalLevel());
        requestParams.putDataArgs("wardCode", args.getWardCode());
        // pageSize and pageIndex are passed through unchanged, so paging is controlled entirely by
        // the caller's args.
        requestParams.putDataArgs("pageSize", args.getPageSize());
        requestParams.putDataArgs("pageIndex", args.getPageIndex());
        requestParams.putDataArgs("dischargedDate", args.getDischargedDate());
        requestParams.putDataArgs("groupCode", args.getGroupCode());
        requestParams.putDataArgs("admissionDatetime", args.getAdmissionDatetime());
        requestParams.putDataArgs("myScope", args.getMyScope());
        // Every endpoint here is getHost() plus a service code, e.g. host + "HRD102200" for the
        // patient list.
        String url = HostUrls.getHost() + "HRD102200";
        // TextUtils.isEmpty is true for null and for "". Either way the request goes through plain
        // post with the fixed string "searchPatient", and nothing is cached.
        if (TextUtils.isEmpty(cacheKey)) {
            post(url, requestParams, resultListener,"searchPatient");
            return;
        }
        // A non-empty cacheKey is passed twice, both as the cache key and as the string that post
        // receives in the other branch. For example, cacheKey "ward_01" uses "ward_01" in both
        // places.
        postWithCache(url, requestParams, resultListener, cacheKey, cacheKey);
    }

    /**
     * 获取病区选项
     */
    public void getWardList(GetWardListArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("deptCode", args.getDeptCode());
        // Ward options are requested by deptCode only, at service HRD102207.
        String url = HostUrls.getHost() + "HRD102207";
        post(url, requestParams, resultListener,"getWardCode");
    }

    /**
     * 获取基础信息
     */
    public void getPatientBaseInfo(GetPatientBaseInfoArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("visitType", args.getVisitType());
        String url = HostUrls.getHost() + "HRD102201";
        // The last argument is built by string concatenation, e.g. patientId "P100" gives
        // "getPatientBaseinfoP100". A null id yields "getPatientBaseinfonull" under Java
        // concatenation.
        post(url, requestParams, resultListener,"getPatientBaseinfo"+args.getPatientId());
    }

    /**
     * 获取过敏源列表
     */
    public void getAllergen(GetAllergenArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        String url = HostUrls.getHost() + "HRD102202";
        // Same pattern: prefix "getAllergen" plus patientId, so two different patients produce
        // different strings.
        post(url, requestParams, resultListener,"getAllergen"+args.getPatientId());
    }

    /**
     * 获取手术列表
     */
    public void getOperationList(GetOperationListArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        String url = HostUrls.getHost() + "HRD102203";
        // Only patientId is sent for the operation list, and it also makes up the string's suffix.
        post(url, requestParams, resultListener,"getOperation"+args.getPatientId());
    }


    /**
     * 获取病情变化信息
     */
    public void getSituation(GetSituationArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("deptCode", args.getDeptCode());
        requestParams.putDataArgs("doctorHisId", args.getDoctorHisId());
        requestParams.putDataArgs("scope", args.getScope());
        requestParams.putDataArgs("wardCode", args.getWardCode());
        requestParams.putDataArgs("groupCode", args.getGroupCode());
        String url = HostUrls.getHost() + "HRD102212";
        // This string is suffixed with scope rather than a patient id, because the query covers a
        // department, ward or group rather than one patient.
        post(url, requestParams, resultListener,"getSituationData"+args.getScope());
    }

    /**
     * 获取医嘱
     */
    public void getDoctorAdvice(GetDoctorAdviceArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        requestParams.putDataArgs("performStatus", args.getPerformStatus());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("visitType", args.getVisitType());
        // babyNo and deptCode are sent next to visitNo and patientId; the suffix of the string
        // uses visitNo alone.
        requestParams.putDataArgs("babyNo", args.getBabyNo());
        requestParams.putDataArgs("deptCode", args.getDeptCode());

        String url = HostUrls.getHost() + "HRD102204";
        post(url, requestParams, resultListener,"getDoctorAdvice"+args.getVisitNo());
    }

    /**
     * 病历病程
     */
    public void getMedicalRecordInstruments(MedicalRecordInstrumentsArgs args, ResultListener resultListener) {
        // The service code "HRD102210" passed here must match the one appended to the URL two
        // lines below.
        CommonBaseArgs<MedicalRecordInstrumentsArgs> commonBaseArgs = new CommonBaseArgs<>(args, "HRD102210");

        String url = HostUrls.getHost() + "HRD102210";
        // This call passes the result of convert2JsonParams to post instead of a RequestParams, so
        // it relies on an overload of post that accepts that form.
        post(url, commonBaseArgs.convert2JsonParams(), resultListener,"getMedicalInstrumentsList"+args.getPatientId());
    }


    /**
     * 病历病程明细
     */
    public void getMedicalInstrumentsData(MedicalnstrumentsDataArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        requestParams.putDataArgs("docSetId", args.getDocSetId());
        requestParams.putDataArgs("visitType", args.getVisitType());
        String url = HostUrls.getHost() + "HRD102211";
        // docSetId picks the record detail within the visit given by patientId and visitNo, yet
        // the string suffix uses only patientId.
        post(url, requestParams, resultListener,"getMedicalInstrumentData"+args.getPatientId());
    }


    /**
     * 保存临时病历接口
     */
    public void addMedicalRecordData(AddMedicalRecordDataArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("memoTitle", args.getMemoTitle());
        requestParams.putDataArgs("patientID", args.getPatientID());
        requestParams.putDataArgs("patientName", args.getPatientName());
        requestParams.putDataArgs("visitID", args.getVisitID());
        // This call sends the key "creatorId" with a lowercase d, while
        // MedicalRecordRepository.modifyMedicalRecordData sends "creatorID". Each key goes out
        // exactly as written.
        requestParams.putDataArgs("creatorId", args.getCreatorID());
        requestParams.putDataArgs("creatorName", args.getCreatorName());
        requestParams.putDataArgs("textContent", args.getTextContent());
        requestParams.putDataArgs("mediaContent", args.getMediaContent());
        requestParams.putDataArgs("mediaType", args.getMediaType());
        String url = HostUrls.getHost() + "HRD210001";
        // Saving a temporary record uses HRD210001; fetching temporary records uses HRD210000
        // below.
        post(url, requestParams, resultListener,"addMemoAfterCheck"+args.getPatientID());
    }


    /**
     * 获取临时病历接口
     */
    public void getTemporaryMedicalRecordInstruments(TemporaryMedicalRecordInstrumentsArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        requestParams.putDataArgs("doctorHisId", args.getDoctorHisId());
        String url = HostUrls.getHost() + "HRD210000";
        // doctorHisId is sent together with patientId and visitNo, so the query names both the
        // doctor and the visit.
        post(url, requestParams, resultListener,"getTemporaryMedicalInstrumentsList"+args.getPatientId());
    }


    /**
     * 获取病区备忘录
     */
    public void getWardMemo(GetWardMemoArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("docHisId", args.getDocHisId());
        String url = HostUrls.getHost() + "HRD101010";
        // The ward memo query is keyed by patientId and docHisId at HRD101010; posting a memo uses
        // the next code, HRD101011.
        post(url, requestParams, resultListener,"getWardMemosData"+args.getPatientId());
    }


    /**
     * 添加病区备忘录
     */
    public void postWardMemo(PostWardMemoArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("herenId", args.getHerenId());
        requestParams.putDataArgs("docHisId", args.getDocHisId());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("mimeType", args.getMimeType());
        requestParams.putDataArgs("content", args.getContent());
        requestParams.putDataArgs("createdBy", args.getCreatedBy());
        // mimeType and duration are sent with the content, so a memo carries its content type and
        // duration along with its content.
        requestParams.putDataArgs("duration", args.getDuration());
        requestParams.putDataArgs("docName", args.getDocName());
        String url = HostUrls.getHost() + "HRD101011";
        post(url, requestParams, resultListener,"postWardMemoArgs"+args.getPatientId());
    }


    /**
     * 获取检验检查报告
     */
    public void getReport(GetReprotArgs args, ResultListener resultListener) {
        // The statistics event is recorded before the request is built, so it counts every call,
        // including ones whose request later fails.
        StatUtil.onEvent("getReprotData","查看患者报告");
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        requestParams.putDataArgs("dateFlag", args.getDateFlag());
        requestParams.putDataArgs("orderClass", args.getOrderClass());
        requestParams.putDataArgs("visitType", args.getVisitType());
        requestParams.putDataArgs("deptCode", args.getDeptCode());
        requestParams.putDataArgs("babyNo", args.getBabyNo());
        String url = HostUrls.getHost() + "HRD102213";
        // dateFlag and orderClass go out as given. The string suffix is visitNo, as in
        // getDoctorAdvice.
        post(url, requestParams, resultListener,"getReprotData"+args.getVisitNo());
    }


    /**
     * 获取患者检查详情
     * */
    public void getCheckReportDetails(GetCheckReprotDetailsArgs args, ResultListener resultListener) {
        // Records under event id "getCheckReprotDetails", the same id that getTestReportDetail
        // uses. Check and test detail views are therefore counted together.
        StatUtil.onEvent("getCheckReprotDetails","查看患者报告详情");
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("orderId", args.getOrderId());
        String url = HostUrls.getHost() + "HRD102215";
        // The check detail request carries only orderId, at service HRD102215.
        post(url, requestParams, resultListener,"getCheckReprotDetails"+args.getOrderId());
    }

    /**
     * 获取患者检验详情
     */
    public void getTestReportDetail(GetTestReprotDetailArgs args, ResultListener resultListener) {
        // Reuses the check detail event id, so this view is not counted separately in the
        // statistics.
        StatUtil.onEvent("getCheckReprotDetails","查看患者报告详情");
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("orderId", args.getOrderId());
        requestParams.putDataArgs("labClassCode", args.getLabClassCode());
        String url = HostUrls.getHost() + "HRD102214";
        // labClassCode is sent with orderId, and the string prefix "getTestReprotDetails" differs
        // from the one used for check details.
        post(url, requestParams, resultListener,"getTestReprotDetails"+args.getOrderId());
    }

    /**
     * 获取工作空间列表
     * */
    public void getWorkSpace(GetWorkSpaceArgs args, ResultListener resultListener) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("docHisId", args.getDocHisId());
        // workgroupType is added only when non-empty, so null or "" leaves the key out of the body
        // entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(args.getWorkgroupType())) {
            requestParams.putDataArgs("workgroupType",args.getWorkgroupType());
        }
        String url = HostUrls.getHost() + "HRD102005";
        // The string "getWorkSpaceList" is fixed and does not depend on docHisId.
        post(url, requestParams, resultListener,"getWorkSpaceList");
    }
}
