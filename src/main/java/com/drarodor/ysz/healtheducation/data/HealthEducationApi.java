/*
 * Declares the Retrofit POST call that sends a JSON request body and returns an Observable of the
 * wrapped list of health education entries.
 */
package com.drarodor.ysz.healtheducation.data;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.healtheducation.bean.HealthEducationBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

public interface HealthEducationApi {


    @POST("/hr-hod-ws/cxf/HRD103009")
    Observable<BaseResponse<List<HealthEducationBean>>> fetchHealthEducationList(@Body RequestBody json);
}
