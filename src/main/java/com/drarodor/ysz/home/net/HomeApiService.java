/*
 * Retrofit declarations of four JSON POST calls. Each takes an already serialized RequestBody and
 * emits the server's BaseResponse envelope around one result bean, which HomeRemoteRepository then
 * unwraps.
 */
package com.drarodor.ysz.home.net;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.home.bean.AntibioticBaseinfoBean;
import com.drarodor.ysz.home.bean.NethosRegistInfoBean;
import com.drarodor.ysz.home.bean.NurseBedBaseInfo;
import com.drarodor.ysz.home.bean.OperationBaseinfoBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface HomeApiService {

    /**
     * A leading slash makes each path absolute in Retrofit, so only the host of the Retrofit
     * instance's base URL is kept.
     */
    @POST("/hr-hod-ws/cxf/HRD200033")
    Observable<BaseResponse<AntibioticBaseinfoBean>> fetchAntibioticInfo(@Body RequestBody data);

    @POST("/hr-hod-ws/cxf/HRD200035")
    Observable<BaseResponse<OperationBaseinfoBean>> fetchOperationInfo(@Body RequestBody data);

    @POST("/hr-hod-ws/cxf/HRD200047")
    Observable<BaseResponse<NurseBedBaseInfo>> fetchNurseInfo(@Body RequestBody data);

    @POST("/service-pat-order/rest/out-regist/statistics_doctor_number")
    Observable<BaseResponse<NethosRegistInfoBean>> fetchNethosRegisterInfo(@Body RequestBody data);
}
