/*
 * Retrofit interface for three POST endpoints; each takes a ready-made RequestBody and returns an
 * Observable of BaseResponse around its payload, and ProfileRepository builds the bodies.
 */
package com.drarodor.hod.me.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.base.EmptyBase;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.hod.me.bean.DoctorProfileBean;
import com.drarodor.hod.me.bean.ModifyProfileResult;

import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * 个人信息服务
 */

public interface ProfileService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root of the base URL.
     */
    @POST("/hr-hod-ws/cxf/HRD101001")
    Observable<BaseResponse<EmptyBase>> login(@retrofit2.http.Body RequestBody body);

    @POST("/service-base-platform/rest/doctor/doc-id")
    Observable<BaseResponse<DoctorProfileBean>> getDoctorProfile(@retrofit2.http.Body RequestBody body);

    @POST("/service-base-platform/rest/doctor/doctor")
    Observable<BaseResponse<ModifyProfileResult>> modifyProfile(@retrofit2.http.Body RequestBody body);

}
