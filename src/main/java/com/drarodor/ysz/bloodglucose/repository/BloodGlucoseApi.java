/*
 * Declares the Retrofit call that posts a JSON body to the glucose-data endpoint; the returned
 * Observable performs the request only when subscribed.
 */
package com.drarodor.ysz.bloodglucose.repository;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseSubject;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BloodGlucoseApi {

    /**
     * <p>获取血糖数据</p>
     */
    @POST("/hr-hod-ws/cxf/HRD200038")
    public Observable<BaseResponse<BloodGlucoseSubject>> postBloodGlucoseData(@Body RequestBody body);
}
