package com.drarodor.hod.me.api;

import b.a.f_2;

import com.drarodor.framework.common.base.EmptyBase;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.hod.me.bean.DoctorProfileBean;
import com.drarodor.hod.me.bean.ModifyProfileResult;

import e.c.o;

import okhttp3.RequestBody;

/**
 * 个人信息服务
 */

public interface ProfileService {

    /**
     * Login posts under a different path prefix from the two profile endpoints; every call takes
     * the JSON body built in ProfileRepository.
     */
    @o(a = "/hr-hod-ws/cxf/HRD101001")
    f_2<BaseResponse<EmptyBase>> login(@e.c.a_2 RequestBody body);

    @o(a = "/service-base-platform/rest/doctor/doc-id")
    f_2<BaseResponse<DoctorProfileBean>> getDoctorProfile(@e.c.a_2 RequestBody body);

    @o(a = "/service-base-platform/rest/doctor/doctor")
    f_2<BaseResponse<ModifyProfileResult>> modifyProfile(@e.c.a_2 RequestBody body);

}
