package com.drarodor.ysz.patient.remote;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.patient.bean.DelMemoSubject;
import com.drarodor.ysz.patient.bean.DeleteSubject;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.ExternalBeanSortByClass;
import com.drarodor.ysz.patient.bean.ExternalFileBean;
import com.drarodor.ysz.patient.bean.FileClassBean;
import com.drarodor.ysz.patient.bean.MedicalRecordReviewResult;
import com.drarodor.ysz.patient.bean.ModifyMemoSubject;
import com.drarodor.ysz.patient.bean.ModifyRecordResultSubject;
import com.drarodor.ysz.patient.bean.MultiStopSubject;
import com.drarodor.ysz.patient.bean.ReportImgBean;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;

import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

/**
 * des :   电子病例相关接口
 */
public interface MedicalRecordApi {

    /**
     * 获取表单列表
     */
    @POST("/hr-hod-ws/cxf/HRD103004")
    Observable<BaseResponse<List<ExternalBeanSortByClass>>>
    fetchExternalFileTree(@retrofit2.http.Body RequestBody body);

    /**
     * 获取报告图像
     */
    @POST("/hr-hod-ws/cxf/HRD10221602")
    Observable<BaseResponse<List<ReportImgBean>>>
    fetchReportImages(@retrofit2.http.Body RequestBody body);

    /**
     * 获取单个表单信息
     */
    @POST("/hr-hod-ws/cxf/HRD103005")
    Observable<BaseResponse<ExternalFileBean>>
    fetchExternalFile(@retrofit2.http.Body RequestBody body);


    /**
     * 上传表单集
     */
    @POST("/hr-hod-ws/cxf/HRD103007")
    Observable<BaseResponse<ExternalBean>>
    uploadExternalFile(@retrofit2.http.Body RequestBody body);

    /**
     * 删除表单集
     */
    @POST("/hr-hod-ws/cxf/HRD103008")
    Observable<BaseResponse<DeleteSubject>>
    deleteExternalFile(@retrofit2.http.Body RequestBody body);


    /**
     * 获取文件分类
     */
    @POST("/hr-hod-ws/cxf/HRD103006")
    Observable<BaseResponse<List<FileClassBean>>>
    fetchFileClasses(@retrofit2.http.Body RequestBody body);


    /**
     * 修改病历
     */
    @POST("/hr-hod-ws/cxf/HRD210003")
    Observable<BaseResponse<ModifyRecordResultSubject>>
    modifyMedicalRecord(@retrofit2.http.Body RequestBody body);

    /**
     * 删除临时病历
     */
    @POST("/hr-hod-ws/cxf/HRD210002")
    Observable<BaseResponse<DeleteSubject>>
    deleteTemporaryMedicalRecord(@retrofit2.http.Body RequestBody body);

    /**
     * 一键停止
     */
    @POST("/hr-hod-ws/cxf/HRD102217")
    Observable<BaseResponse<MultiStopSubject>>
    multiStop(@retrofit2.http.Body RequestBody body);

    /**
     * 获取检验指标走势图
     * */
    @POST("/hr-hod-ws/cxf/HRD10221401")
    Observable<BaseResponse<List<TestItemTrendBean>>>
    fetchTestItemTrend(@retrofit2.http.Body RequestBody body);

    /**
     * 签收前诊病历
     */
    @POST("/hr-hod-ws/cxf/HRD10221001")
    Observable<BaseResponse<MedicalRecordReviewResult>>
    reviewMedicalRecord(@retrofit2.http.Body RequestBody body);

    /**
     * 删除备忘录接口
     */
    @POST("/hr-hod-ws/cxf/HRD10101102")
    Observable<BaseResponse<DelMemoSubject>>
    delMemo(@retrofit2.http.Body RequestBody body);

    /**
     * 修改备忘录接口
     */
    @POST("/hr-hod-ws/cxf/HRD10101101")
    Observable<BaseResponse<ModifyMemoSubject>>
    modifyMemo(@retrofit2.http.Body RequestBody body);
}
