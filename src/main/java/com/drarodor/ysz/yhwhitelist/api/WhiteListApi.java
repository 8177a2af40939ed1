package com.drarodor.ysz.yhwhitelist.api;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.yhwhitelist.bean.WhiteListBean;

import e.c.a_2;
import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * <p>
 * Description : 白名单相关API
 */
public interface WhiteListApi {

    /**
     * Every call takes the whole JSON body built by WhiteListRepository and answers in a
     * BaseResponse envelope. The paths must match the server.
     */
    @o(a = "/hr-hod-ws/cxf/HRD200039")
    f_2<BaseResponse<List<WhiteListBean>>> getWhiteList(@a_2 RequestBody requestBody);

    @o(a = "/hr-hod-ws/cxf/HRD200040")
    f_2<BaseResponse<WhiteListBean>> addWhiteList(@a_2 RequestBody requestBody);

    @o(a = "/hr-hod-ws/cxf/HRD200041")
    f_2<BaseResponse<WhiteListBean>> deleteWhiteList(@a_2 RequestBody requestBody);

}
