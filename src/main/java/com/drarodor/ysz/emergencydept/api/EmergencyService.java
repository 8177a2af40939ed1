package com.drarodor.ysz.emergencydept.api;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.emergencydept.bean.EmergencyWorkspaceBean;
import com.drarodor.ysz.emergencydept.bean.GreenEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.bean.RedEmergencyPatientBean;

import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Every path shares one prefix. Its last segment is the service code that EmergencyRepository puts
 * in the request arguments.
 */
public interface EmergencyService {

    /**
     * 获取红区患者列表
     *
     * @param body
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD200036")
    f_2<BaseResponse<List<RedEmergencyPatientBean>>> fetchRedPatients(@e.c.a_2 RequestBody body);

    /**
     * 获取绿区患者列表
     *
     * @param body
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD200037")
    f_2<BaseResponse<List<GreenEmergencyPatientBean>>> fetchGreenPatients(@e.c.a_2 RequestBody body);

    /**
     * 获取红区患者列表 按科室
     *
     * @param body
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD200051")
    f_2<BaseResponse<List<RedEmergencyPatientBean>>> fetchRedPatientsByDept(@e.c.a_2 RequestBody body);

    /**
     * 获取工作台列表
     *
     * @param body
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD102005")
    f_2<BaseResponse<List<EmergencyWorkspaceBean>>> fetchWorkspace(@e.c.a_2 RequestBody body);
}
