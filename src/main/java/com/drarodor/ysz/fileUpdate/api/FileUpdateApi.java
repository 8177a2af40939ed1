/*
 * Retrofit service declaring three POST endpoints. Each takes a prebuilt JSON RequestBody and
 * returns an RxJava Observable of a BaseResponse that wraps a file list, a template list or a
 * ModifySubject.
 */
package com.drarodor.ysz.fileUpdate.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.fileUpdate.bean.ModifySubject;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FileUpdateApi {

    @POST("/hr-hod-ws/cxf/HRD103011")
    Observable<BaseResponse<List<UpdateFileBean>>> getUpdateList(@Body RequestBody body);

    @POST("/hr-hod-ws/cxf/HRD103014")
    Observable<BaseResponse<List<TemplateBean>>> getTemplateList(@Body RequestBody body);

    @POST("/hr-hod-ws/cxf/HRD103012")
    Observable<BaseResponse<ModifySubject>> saveUpdateFile(@Body RequestBody body);
}
