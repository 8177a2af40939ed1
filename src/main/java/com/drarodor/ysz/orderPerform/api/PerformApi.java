package com.drarodor.ysz.orderPerform.api;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.orderPerform.bean.PerformBean;
import com.drarodor.ysz.orderPerform.bean.PerformDetailBean;
import com.drarodor.ysz.orderPerform.bean.PerformResult;

import e.c.a_2;
import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Each path ends in the service code that PerformService puts into CommonBaseArgs. Change both
 * together.
 */
public interface PerformApi {

    /** 查询执行列表 */
    @o(a = "/hr-hod-ws/cxf/HRD200048")
    f_2<BaseResponse<List<PerformBean>>> queryPerformList(@a_2 RequestBody requestBody);

    /** 查询执行明细 */
    @o(a = "/hr-hod-ws/cxf/HRD200049")
    f_2<BaseResponse<List<PerformDetailBean>>> queryPerformDetails(@a_2 RequestBody requestBody);

    /** 执行医嘱 */
    @o(a = "/hr-hod-ws/cxf/HRD200050")
    f_2<BaseResponse<PerformResult>> performOrder(@a_2 RequestBody requestBody);
}
