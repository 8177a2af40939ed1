/*
 * Declares the Retrofit endpoints used by EmergencyRepository: each method POSTs a caller-built
 * RequestBody to a path under /hr-hod-ws/cxf/ and emits the reply as a BaseResponse wrapping a
 * list of beans.
 */
package com.drarodor.ysz.emergencydept.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.emergencydept.bean.EmergencyWorkspaceBean;
import com.drarodor.ysz.emergencydept.bean.GreenEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.bean.RedEmergencyPatientBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

/**
 * fetchRedPatients and fetchRedPatientsByDept differ only in path; both return the same
 * RedEmergencyPatientBean list type, so callers can handle their results alike.
 */
public interface EmergencyService {

    /**
     * 获取红区患者列表
     *
     * @param body
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD200036")
    Observable<BaseResponse<List<RedEmergencyPatientBean>>> fetchRedPatients(@Body RequestBody body);

    /**
     * 获取绿区患者列表
     *
     * @param body
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD200037")
    Observable<BaseResponse<List<GreenEmergencyPatientBean>>> fetchGreenPatients(@Body RequestBody body);

    /**
     * 获取红区患者列表 按科室
     *
     * @param body
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD200051")
    Observable<BaseResponse<List<RedEmergencyPatientBean>>> fetchRedPatientsByDept(@Body RequestBody body);

    /**
     * 获取工作台列表
     *
     * @param body
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD102005")
    Observable<BaseResponse<List<EmergencyWorkspaceBean>>> fetchWorkspace(@Body RequestBody body);
}
