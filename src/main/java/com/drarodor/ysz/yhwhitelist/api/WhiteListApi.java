/*
 * Retrofit declarations for three POST endpoints of the whitelist service (list, add, delete),
 * each taking a prebuilt JSON body and returning an RxJava Observable of the BaseResponse wrapper.
 */
package com.drarodor.ysz.yhwhitelist.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.yhwhitelist.bean.WhiteListBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

/**
 * <p>
 * Description : 白名单相关API
 */
public interface WhiteListApi {

    @POST("/hr-hod-ws/cxf/HRD200039")
    Observable<BaseResponse<List<WhiteListBean>>> getWhiteList(@Body RequestBody requestBody);

    @POST("/hr-hod-ws/cxf/HRD200040")
    Observable<BaseResponse<WhiteListBean>> addWhiteList(@Body RequestBody requestBody);

    @POST("/hr-hod-ws/cxf/HRD200041")
    Observable<BaseResponse<WhiteListBean>> deleteWhiteList(@Body RequestBody requestBody);

}
