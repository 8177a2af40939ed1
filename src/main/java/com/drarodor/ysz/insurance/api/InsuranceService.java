package com.drarodor.ysz.insurance.api;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.insurance.bean.ApproveInsuranceSubject;
import com.drarodor.ysz.insurance.bean.InsuranceDetailsBean;
import com.drarodor.ysz.insurance.bean.InsuranceSubject;

import e.c.a_2;
import e.c.o;

import okhttp3.RequestBody;

/**
 * Each method posts the JSON body built in InsuranceApi to a fixed path. InsuranceApi pairs each
 * result with a ResponseMapper of the same bean type, so a type change here must be made there
 * too.
 */
public interface InsuranceService {
    /**
     * 获取保险信息列表
     */
    @o(a = "/hr-hod-ws/cxf/HRD200042")
    f_2<BaseResponse<InsuranceSubject>> requestInsuranceList(@a_2 RequestBody jsonRequestBody);

    /**
     * 保险项目详情
     */
    @o(a = "/hr-hod-ws/cxf/HRD200043")
    f_2<BaseResponse<InsuranceDetailsBean>> requestInsuranceDetails(@a_2 RequestBody jsonRequestBody);

    /**
     * 审批保险
     */
    @o(a = "/hr-hod-ws/cxf/HRD200044")
    f_2<BaseResponse<ApproveInsuranceSubject>> requestApproveInsurance(@a_2 RequestBody jsonRequestBody);
}
