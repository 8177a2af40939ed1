package com.drarodor.ysz.nurse.api;

import reactive.stream.ModifyRequestHandle;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.nurse.bean.MedNurSubject;
import com.drarodor.ysz.nurse.bean.NurseBedBaseInfo;
import com.drarodor.ysz.nurse.bean.NursePatientBedBean;
import com.drarodor.ysz.nurse.bean.NurseWorkspaceBean;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.bean.ObsRecordDetailsBean;
import com.drarodor.ysz.nurse.bean.PatientDetails;

import http.annotation.Body;
import http.annotation.Post;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Every path ends with the same transaction code that NurseApiClient puts into CommonBaseArgs, so
 * a code must change in both places together. Each call posts a JSON body and gets its payload
 * wrapped in BaseResponse.
 */
public interface NurseApiService {
    /**
     * 获取护士基本信息
     */
    @Post(path = "/hr-hod-ws/cxf/HRD200047")
    ModifyRequestHandle<BaseResponse<NurseBedBaseInfo>> requestNurseInfo(@Body RequestBody requestBody);

    /**
     * 获取护士自己的床位列表
     */
    @Post(path = "/hr-hod-ws/cxf/HRD200045")
    ModifyRequestHandle<BaseResponse<List<NursePatientBedBean>>> requestNurseBedList(@Body RequestBody requestBody);

    /**
     * 获取该病人床位的详细信息
     */
    @Post(path = "/hr-hod-ws/cxf/HRD200046")
    ModifyRequestHandle<BaseResponse<PatientDetails>> requestPatientDetails(@Body RequestBody requestBody);


    /**
     * 获取护士待办事项列表
     */
    @Post(path = "/hr-hod-ws/cxf/HRD102005")
    ModifyRequestHandle<BaseResponse<List<NurseWorkspaceBean>>> requestWorkSpace(@Body RequestBody requestBody);

    /**
     * 工作记录
     */
    @Post(path = "/hr-hod-ws/cxf/HRD102224")
    ModifyRequestHandle<BaseResponse<List<MedNurSubject>>> requestMedNurList(@Body RequestBody requestBody);

    /**
     * 生命体征测量列表
     */
    @Post(path = "/hr-hod-ws/cxf/HRD102225")
    ModifyRequestHandle<BaseResponse<List<ObsRecordBean>>> requestObsRecordList(@Body RequestBody requestBody);

    /**
     * 生命体征测量明细
     */
    @Post(path = "/hr-hod-ws/cxf/HRD102226")
    ModifyRequestHandle<BaseResponse<ObsRecordDetailsBean>> requestObsRecordDetails(@Body RequestBody requestBody);

}
