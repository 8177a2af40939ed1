/*
 * Declares the Retrofit endpoints of the clinic service, each a POST of a prebuilt request body to
 * a fixed path. Every call returns an Observable of the shared BaseResponse wrapper around its
 * typed payload, which ClinicRepository unwraps with ResponseMapper. The interface holds no state,
 * and ApiFactory builds its implementation.
 */
package com.drarodor.ysz.scheduling.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.scheduling.models.ClinicBaseInfo;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;
import com.drarodor.ysz.scheduling.models.ClinicWorkspaceBean;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoListBean;
import com.drarodor.ysz.scheduling.models.MedicalRecordBean;
import com.drarodor.ysz.scheduling.models.OperationInfo;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClinicApi {

    /**
     * The repository sends only doctorHisId here, while the by-date variant below also gets
     * startTime and endTime. Both yield the same ClinicScheduledDay list type.
     */
    @POST(value = "/hr-hod-ws/cxf/HRD200003")
    Observable<BaseResponse<List<ClinicScheduledDay>>> fetchScheduledDays(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD200015")
    Observable<BaseResponse<List<ClinicScheduledDay>>> fetchScheduledDaysByDate(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD200002")
    Observable<BaseResponse<List<ClinicPlanBean>>> fetchClinicPlansByDay(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD200004")
    Observable<BaseResponse<List<PatientClinicBean>>> fetchClinicPatients(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD200006")
    Observable<BaseResponse<MedicalRecordBean>> fetchMedicalRecord(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD200008")
    Observable<BaseResponse<List<DiagnosticInfoListBean>>> fetchDiagnosticInfo(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD200009")
    Observable<BaseResponse<List<OperationInfo>>> fetchOperations(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD200005")
    Observable<BaseResponse<List<SeeADoctorHistoryBean>>> fetchSeeADoctorHistory(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD200007")
    Observable<BaseResponse<ClinicBaseInfo>> fetchClinicBaseInfo(@Body RequestBody body);

    @POST(value = "/hr-hod-ws/cxf/HRD102005")
    Observable<BaseResponse<List<ClinicWorkspaceBean>>> fetchClinicWorkspaces(@Body RequestBody body);
}
