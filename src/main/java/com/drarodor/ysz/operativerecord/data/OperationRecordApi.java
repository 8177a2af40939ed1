package com.drarodor.ysz.operativerecord.data;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.operativerecord.bean.ChooseConditionDataBean;
import com.drarodor.ysz.operativerecord.bean.OperationDayScheduledBean;
import com.drarodor.ysz.operativerecord.bean.OperationScheduledBean;

import e.c.o;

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
    @o(a = "/hr-hod-ws/cxf/HRD200017")
    f_2<BaseResponse<List<OperationScheduledBean>>> fetchOperationScheduled(@e.c.a_2 RequestBody requestBody);

    /**
     * 获取有计划的天
     * @param requestBody
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD200034")
    f_2<BaseResponse<List<OperationDayScheduledBean>>> fetchMonthScheduled(@e.c.a_2 RequestBody requestBody);

    /**
     * 获取手术间的数据
     * @param requestBody
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD200016")
    f_2<BaseResponse<ChooseConditionDataBean>> fetchOperationRoom(@e.c.a_2 RequestBody requestBody);

}
