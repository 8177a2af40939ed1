/*
 * Builds JSON request bodies for the shared doctor-side calls and turns the Retrofit responses
 * into plain result streams. Each public method wraps its argument in CommonBaseArgs, serialises
 * it to JSON and posts it through one of two CommonApiService instances. It then applies the
 * schedulers inherited from SchedulerTransformer and strips the BaseResponse envelope with
 * ResponseMapper. The platform profile call uses the service built by NetHosFactory. The workspace
 * and image calls use the one built by ApiFactory, and each also passes a service code naming its
 * endpoint.
 */
package com.drarodor.framework.common.commonbusiness.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.bean.DelImgSubject;
import com.drarodor.framework.common.commonbusiness.bean.OssDownImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.OssUploadImgBackBean;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.models.CommonGetWorkSpaceArgs;
import com.drarodor.framework.common.commonbusiness.models.DelOssImgArgs;
import com.drarodor.framework.common.commonbusiness.models.GetOssImgArgs;
import com.drarodor.framework.common.commonbusiness.models.GetPlatDocInfoArgs;
import com.drarodor.framework.common.commonbusiness.models.OssImgUploadArgs;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.NetHosFactory;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;

import java.util.List;

import okhttp3.MediaType;

/**
 * desc   :  公共业务API仓库
 */
public class CommonApiRepository extends SchedulerTransformer {

    private static CommonApiRepository instance;

    /**
     * Lazily creates the shared repository on the first call and returns that same object until
     * resetInstance replaces it.
     */
    public static CommonApiRepository getInstance() {

        if (instance == null) {
            instance = new CommonApiRepository();
        }
        return instance;
    }

    /**
     * 重置实例
     */
    public static void resetInstance() {
        // Replaces the singleton unconditionally, so both services are created again from their
        // factories; references obtained before the reset keep the previous services.
        instance = new CommonApiRepository();
    }

    /**
     * 平台服务接口
     */
    private CommonApiService platformApi;

    /**
     * HRD接口服务
     */
    private CommonApiService hrApi;

    private CommonApiRepository() {

        // Both fields hold the same interface, bound through different factories, so the field a
        // method calls decides which factory's Retrofit setup serves the request.
        platformApi = NetHosFactory.getInstance().create(CommonApiService.class);

        hrApi = ApiFactory.getInstance().create(CommonApiService.class);
    }

    /**
     * 获取登录平台的用户身份信息
     *
     * @return
     */
    public Observable<PlatDocBean> getPlatDocInfo(GetPlatDocInfoArgs args) {
        // Unlike the hr calls below, no service code is given to CommonBaseArgs here, and the
        // request goes through platformApi rather than hrApi.
        String params = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse(
                "application/json"), params);
        // ResponseMapper turns Observable<BaseResponse<PlatDocBean>> into Observable<PlatDocBean>,
        // so subscribers receive only the payload; every method below unwraps its response the
        // same way.
        return applySchedulers(platformApi.fetchHosDocId(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取医生工作空间列表（即科室列表）
     *
     * @return
     */
    public Observable<List<CommonWorkspaceBean>> getWorkSpaces(
            CommonGetWorkSpaceArgs arg) {
        // This uri must match the last path segment of fetchWorkSpaces' @POST path (HRD102005), so
        // change both together.
        String uri = "HRD102005";
        String params = new CommonBaseArgs<>(arg, uri).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse(
                "application/json"), params);
        return applySchedulers(hrApi.fetchWorkSpaces(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 上传图片
     *
     * @return
     */
    public Observable<OssUploadImgBackBean> uploadImage(
            OssImgUploadArgs arg) {
        // As with the workspace call, this code equals the final segment of uploadImage's @POST
        // path, so the two change together.
        String uri = "HRD10101103";
        String params = new CommonBaseArgs<>(arg, uri).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse(
                "application/json"), params);
        return applySchedulers(hrApi.uploadImage(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 下载图片
     *
     * @param arg
     * @return
     */
    public Observable<OssDownImgBackBean> downloadImage(
            GetOssImgArgs arg) {
        // Equals the final segment of downloadImage's @POST path.
        String uri = "HRD10101104";
        String params = new CommonBaseArgs<>(arg, uri).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse(
                "application/json"), params);
        return applySchedulers(hrApi.downloadImage(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<DelImgSubject> deleteImage(
            DelOssImgArgs arg) {
        // Equals the final segment of deleteImage's @POST path.
        String uri = "HRD10101105";
        String params = new CommonBaseArgs<>(arg, uri).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse(
                "application/json"), params);
        // The mapper's type argument is written out here, but it unwraps
        // BaseResponse<DelImgSubject> exactly like the inferred mappers above.
        return applySchedulers(hrApi.deleteImage(requestBody)).map(new ResponseMapper<DelImgSubject>());
    }

}
