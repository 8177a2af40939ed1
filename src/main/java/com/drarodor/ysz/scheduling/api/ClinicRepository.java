package com.drarodor.ysz.scheduling.api;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.scheduling.models.ClinicBaseInfo;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;
import com.drarodor.ysz.scheduling.models.ClinicWorkspaceBean;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoListBean;
import com.drarodor.ysz.scheduling.models.GetClinicBaseInfoArgs;
import com.drarodor.ysz.scheduling.models.GetClinicDetailsArgs;
import com.drarodor.ysz.scheduling.models.GetClinicPlanByDayArgs;
import com.drarodor.ysz.scheduling.models.GetClinicPlanDayArgs;
import com.drarodor.ysz.scheduling.models.GetClinicWorkSpaceArgs;
import com.drarodor.ysz.scheduling.models.GetDiagnosticInfoArgs;
import com.drarodor.ysz.scheduling.models.GetMedicalRecordArgs;
import com.drarodor.ysz.scheduling.models.GetOperationArgs;
import com.drarodor.ysz.scheduling.models.GetPlanByDateArgs;
import com.drarodor.ysz.scheduling.models.GetSeeADoctorHistoryArgs;
import com.drarodor.ysz.scheduling.models.MedicalRecordBean;
import com.drarodor.ysz.scheduling.models.OperationInfo;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;

import java.util.List;

import okhttp3.MediaType;

/**
 * Builds JSON request bodies for the clinic endpoints. Every call goes through applySchedulers and
 * then a ResponseMapper typed to that endpoint's payload.
 */
public class ClinicRepository extends SchedulerTransformer {

    /**
     * The single shared instance. getInstance creates it on first use, and resetInstance replaces
     * it.
     */
    private static ClinicRepository instance;
    private ClinicApi service;

    public static ClinicRepository getInstance(){
        if(instance == null) {
            instance = new ClinicRepository();
        }
        return instance;
    }

    private ClinicRepository(){
        // The service is taken from ApiFactory once, at construction. Only a new instance picks up
        // a new one.
        service = ApiFactory.getInstance().create(ClinicApi.class);
    }

    /**
     * Always replaces the shared instance, so the next getInstance call gets a freshly created
     * service. References handed out earlier keep their old service.
     */
    public static void resetInstance(){
        instance = new ClinicRepository();
    }

    public f_2<List<ClinicScheduledDay>> getScheduledDays(GetClinicPlanDayArgs model) {
        // Every request starts from the base args of its argument object, and endpoint fields are
        // added with putDataArgs. Key names must match what the server reads.
        RequestParams requestParams = new RequestParams(model.getBaseArgs());
        requestParams.putDataArgs("doctorHisId", model.getDoctorHisId());

        String json = JsonUtils2.toJson(requestParams);
        // The body is sent as application/json. The same pattern repeats in every method below.
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // The ResponseMapper type must match the payload type that ClinicApi declares inside
        // BaseResponse for this call.
        return applySchedulers(service.fetchScheduledDays(body)).b(new ResponseMapper<List<ClinicScheduledDay>>());
    }

    public f_2<List<ClinicScheduledDay>> getScheduledDaysByDate(GetPlanByDateArgs model){
        RequestParams requestParams = new RequestParams(model.getBaseArgs());
        requestParams.putDataArgs("doctorHisId", model.getDoctorHisId());
        // Both time bounds are passed on as given. Nothing here checks their format or their
        // order.
        requestParams.putDataArgs("startTime", model.getStartTime());
        requestParams.putDataArgs("endTime", model.getEndTime());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchScheduledDaysByDate(body)).b(new ResponseMapper<List<ClinicScheduledDay>>());
    }

    /**
     * The day is narrowed by queryDate and further by deptCode.
     */
    public f_2<List<ClinicPlanBean>> getClinicPlansByDay(GetClinicPlanByDayArgs args){
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("doctorHisId", args.getDoctorHisId());
        requestParams.putDataArgs("queryDate", args.getQueryDate());
        requestParams.putDataArgs("deptCode", args.getDeptCode());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchClinicPlansByDay(body)).b(new ResponseMapper<List<ClinicPlanBean>>());
    }

    public f_2<List<PatientClinicBean>> getClinicPatients(GetClinicDetailsArgs args){
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("doctorHisId", args.getDoctorHisId());
        requestParams.putDataArgs("patientName", args.getPatientName());
        requestParams.putDataArgs("deptCode", args.getDeptCode());
        requestParams.putDataArgs("chargeType", args.getChargeType());
        // Paging values go through unchanged. This class does not check for a zero or negative
        // page.
        requestParams.putDataArgs("pageSize", args.getPageSize());
        requestParams.putDataArgs("pageIndex", args.getPageIndex());
        requestParams.putDataArgs("timeDesc", args.getTimeDesc());
        requestParams.putDataArgs("queryDate", args.getQueryDate());
        requestParams.putDataArgs("clinicCode", args.getClinicCode());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchClinicPatients(body)).b(new ResponseMapper<List<PatientClinicBean>>());
    }

    /**
     * visitType here acts as a filter on the history list. It is the same field the adapters
     * compare with "1" and "2".
     */
    public f_2<List<SeeADoctorHistoryBean>> getSeeADoctorHistory(GetSeeADoctorHistoryArgs args){
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("deptCode", args.getDeptCode());
        requestParams.putDataArgs("startTime", args.getStartTime());
        requestParams.putDataArgs("endTime", args.getEndTime());
        requestParams.putDataArgs("visitType", args.getVisitType());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchSeeADoctorHistory(body)).b(new ResponseMapper<List<SeeADoctorHistoryBean>>());
    }

    public f_2<MedicalRecordBean> getMedicalRecord(GetMedicalRecordArgs args){
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        requestParams.putDataArgs("visitType", args.getVisitType());
        // encounterNo is sent only for medical records. The diagnosis and operation calls below
        // identify a visit by patientId, visitNo and visitType alone.
        requestParams.putDataArgs("encounterNo", args.getEncounterNo());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchMedicalRecord(body)).b(new ResponseMapper<MedicalRecordBean>());
    }

    public f_2<List<DiagnosticInfoListBean>> getDiagnosticInfo(GetDiagnosticInfoArgs args){
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        requestParams.putDataArgs("visitType", args.getVisitType());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchDiagnosticInfo(body)).b(new ResponseMapper<List<DiagnosticInfoListBean>>());
    }

    public f_2<List<OperationInfo>> getOperations(GetOperationArgs args){
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        requestParams.putDataArgs("visitType", args.getVisitType());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchOperations(body)).b(new ResponseMapper<List<OperationInfo>>());
    }

    public f_2<ClinicBaseInfo> getClinicBaseInfo(GetClinicBaseInfoArgs args){
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        requestParams.putDataArgs("patientId", args.getPatientId());
        // The base info call is the only one keyed by outPatientNo, alongside visitNo.
        requestParams.putDataArgs("outPatientNo", args.getOutPatientNo());
        requestParams.putDataArgs("visitNo", args.getVisitNo());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchClinicBaseInfo(body)).b(new ResponseMapper<ClinicBaseInfo>());
    }

    public f_2<List<ClinicWorkspaceBean>> getClinicWorkspaces(GetClinicWorkSpaceArgs args){
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        // This endpoint takes docHisId, not the doctorHisId used by the scheduling calls.
        requestParams.putDataArgs("docHisId", args.getDocHisId());
        requestParams.putDataArgs("workgroupType", args.getWorkgroupType());
        String json = JsonUtils2.toJson(requestParams);
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return applySchedulers(service.fetchClinicWorkspaces(body)).b(new ResponseMapper<List<ClinicWorkspaceBean>>());
    }
}
