package com.drarodor.ysz.operativerecord.data;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.operativerecord.bean.ChooseConditionDataBean;
import com.drarodor.ysz.operativerecord.bean.OperationDayScheduledBean;
import com.drarodor.ysz.operativerecord.bean.OperationScheduledBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 手术记录Api接口,属于数据来源
 * <p>
 */

public interface OperationRecordApi {

    /**
     * 获取手术安排数据
     * @param requestBody
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD200017")
    Observable<BaseResponse<List<OperationScheduledBean>>> fetchOperationScheduled(@Body RequestBody requestBody);

    /**
     * 获取有计划的天
     * @param requestBody
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD200034")
    Observable<BaseResponse<List<OperationDayScheduledBean>>> fetchMonthScheduled(@Body RequestBody requestBody);

    /**
     * 获取手术间的数据
     * @param requestBody
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD200016")
    Observable<BaseResponse<ChooseConditionDataBean>> fetchOperationRoom(@Body RequestBody requestBody);

}
