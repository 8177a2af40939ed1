/*
 * Retrofit interface for the three JSON POST endpoints of the medical-order execution service:
 * list the records, fetch one record's execution details, and execute an order. Each call takes a
 * prebuilt request body and emits the server's BaseResponse wrapper as an RxJava Observable.
 */
package com.drarodor.ysz.orderPerform.api;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;


import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.orderPerform.bean.PerformBean;
import com.drarodor.ysz.orderPerform.bean.PerformDetailBean;
import com.drarodor.ysz.orderPerform.bean.PerformResult;


import java.util.List;

import okhttp3.RequestBody;

public interface PerformApi {

    /** 查询执行列表 */
    @POST("/hr-hod-ws/cxf/HRD200048")
    Observable<BaseResponse<List<PerformBean>>> queryPerformList(@Body RequestBody requestBody);

    /** 查询执行明细 */
    @POST("/hr-hod-ws/cxf/HRD200049")
    Observable<BaseResponse<List<PerformDetailBean>>> queryPerformDetails(@Body RequestBody requestBody);

    /** 执行医嘱 */
    @POST("/hr-hod-ws/cxf/HRD200050")
    Observable<BaseResponse<PerformResult>> performOrder(@Body RequestBody requestBody);
}
