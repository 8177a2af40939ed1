package com.drarodor.framework.common.commonbusiness.api;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.bean.DelImgSubject;
import com.drarodor.framework.common.commonbusiness.bean.OssDownImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.OssUploadImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;

import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * desc   :  公共业务API服务接口
 */
public interface CommonApiService {

    /**
     * 获取登录平台的用户身份信息
     *
     * @return
     */
    @o(a = "/service-base-platform/rest/doctor/hos-doc-id")
    f_2<BaseResponse<PlatDocBean>> fetchHosDocId(
            @e.c.a_2 RequestBody body);

    /**
     * 获取医生工作空间列表（即科室列表）
     *
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD102005")
    f_2<BaseResponse<List<CommonWorkspaceBean>>> fetchWorkSpaces(
            @e.c.a_2 RequestBody body);

    /**
     * 上传图片
     *
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD10101103")
    f_2<BaseResponse<OssUploadImgBackBean>> uploadImage(
            @e.c.a_2 RequestBody body);


    /**
     * 下载图片
     *
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD10101104")
    f_2<BaseResponse<OssDownImgBackBean>> downloadImage(
            @e.c.a_2 RequestBody body);

    /**
     * 删除oss图片资源
     *
     * @return
     */
    @o(a = "/hr-hod-ws/cxf/HRD10101105")
    f_2<BaseResponse<DelImgSubject>> deleteImage(
            @e.c.a_2 RequestBody body);
}
