package com.drarodor.ysz.healtheducation.data;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.healtheducation.bean.HealthEducationBean;

import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Remote endpoint for the health-education list; it takes a prebuilt JSON request body.
 */
public interface HealthEducationApi {


    @o(a = "/hr-hod-ws/cxf/HRD103009")
    f_2<BaseResponse<List<HealthEducationBean>>> fetchHealthEducationList(@e.c.a_2 RequestBody json);
}
