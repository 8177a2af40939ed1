package com.drarodor.framework.common.commonbusiness.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.bean.DelImgSubject;
import com.drarodor.framework.common.commonbusiness.bean.OssDownImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.OssUploadImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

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
    @POST("/service-base-platform/rest/doctor/hos-doc-id")
    Observable<BaseResponse<PlatDocBean>> fetchHosDocId(
            @Body RequestBody body);

    /**
     * 获取医生工作空间列表（即科室列表）
     *
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD102005")
    Observable<BaseResponse<List<CommonWorkspaceBean>>> fetchWorkSpaces(
            @Body RequestBody body);

    /**
     * 上传图片
     *
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD10101103")
    Observable<BaseResponse<OssUploadImgBackBean>> uploadImage(
            @Body RequestBody body);


    /**
     * 下载图片
     *
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD10101104")
    Observable<BaseResponse<OssDownImgBackBean>> downloadImage(
            @Body RequestBody body);

    /**
     * 删除oss图片资源
     *
     * @return
     */
    @POST("/hr-hod-ws/cxf/HRD10101105")
    Observable<BaseResponse<DelImgSubject>> deleteImage(
            @Body RequestBody body);
}
