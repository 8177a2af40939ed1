/*
 * Declares the HTTP POST endpoints the nurse client calls, one per service code, each taking a
 * ready-built RequestBody. Each returns an Observable of BaseResponse wrapping the typed payload.
 * NurseApiClient gets an implementation from ApiFactory and unwraps each BaseResponse with
 * ResponseMapper.
 */
package com.drarodor.ysz.nurse.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.nurse.bean.MedNurSubject;
import com.drarodor.ysz.nurse.bean.NurseBedBaseInfo;
import com.drarodor.ysz.nurse.bean.NursePatientBedBean;
import com.drarodor.ysz.nurse.bean.NurseWorkspaceBean;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.bean.ObsRecordDetailsBean;
import com.drarodor.ysz.nurse.bean.PatientDetails;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

/**
 * In Retrofit a relative URL that starts with a slash replaces any path part of the base URL, so
 * these endpoints resolve from the host root.
 */
public interface NurseApiService {
    /**
     * 获取护士基本信息
     */
    @POST("/hr-hod-ws/cxf/HRD200047")
    Observable<BaseResponse<NurseBedBaseInfo>> requestNurseInfo(@Body RequestBody requestBody);

    /**
     * 获取护士自己的床位列表
     */
    @POST("/hr-hod-ws/cxf/HRD200045")
    Observable<BaseResponse<List<NursePatientBedBean>>> requestNurseBedList(@Body RequestBody requestBody);

    /**
     * 获取该病人床位的详细信息
     */
    @POST("/hr-hod-ws/cxf/HRD200046")
    Observable<BaseResponse<PatientDetails>> requestPatientDetails(@Body RequestBody requestBody);


    /**
     * 获取护士待办事项列表
     */
    @POST("/hr-hod-ws/cxf/HRD102005")
    Observable<BaseResponse<List<NurseWorkspaceBean>>> requestWorkSpace(@Body RequestBody requestBody);

    /**
     * 工作记录
     */
    @POST("/hr-hod-ws/cxf/HRD102224")
    Observable<BaseResponse<List<MedNurSubject>>> requestMedNurList(@Body RequestBody requestBody);

    /**
     * 生命体征测量列表
     */
    @POST("/hr-hod-ws/cxf/HRD102225")
    Observable<BaseResponse<List<ObsRecordBean>>> requestObsRecordList(@Body RequestBody requestBody);

    /**
     * 生命体征测量明细
     */
    @POST("/hr-hod-ws/cxf/HRD102226")
    Observable<BaseResponse<ObsRecordDetailsBean>> requestObsRecordDetails(@Body RequestBody requestBody);

}
