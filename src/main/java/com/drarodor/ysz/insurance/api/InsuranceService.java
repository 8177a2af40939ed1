/*
 * Retrofit interface for the three insurance endpoints. Each method POSTs the given JSON body to
 * its fixed path and returns an Observable of the BaseResponse wrapper around that call's payload
 * type. InsuranceApi obtains the proxy and builds the bodies.
 */
package com.drarodor.ysz.insurance.api;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;


import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.insurance.bean.ApproveInsuranceSubject;
import com.drarodor.ysz.insurance.bean.InsuranceDetailsBean;
import com.drarodor.ysz.insurance.bean.InsuranceSubject;


import okhttp3.RequestBody;

public interface InsuranceService {
    /**
     * 获取保险信息列表
     */
    @POST("/hr-hod-ws/cxf/HRD200042")
    Observable<BaseResponse<InsuranceSubject>> requestInsuranceList(@Body RequestBody jsonRequestBody);

    /**
     * 保险项目详情
     */
    @POST("/hr-hod-ws/cxf/HRD200043")
    Observable<BaseResponse<InsuranceDetailsBean>> requestInsuranceDetails(@Body RequestBody jsonRequestBody);

    /**
     * 审批保险
     */
    @POST("/hr-hod-ws/cxf/HRD200044")
    Observable<BaseResponse<ApproveInsuranceSubject>> requestApproveInsurance(@Body RequestBody jsonRequestBody);
}
