package com.drarodor.ysz.patient.remote;

import b.a.f_2;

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

import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * des :   电子病例相关接口
 */
public interface MedicalRecordApi {

    /**
     * 获取表单列表
     */
    @o(a = "/hr-hod-ws/cxf/HRD103004")
    f_2<BaseResponse<List<ExternalBeanSortByClass>>>
    fetchExternalFileTree(@e.c.a_2 RequestBody body);

    /**
     * 获取报告图像
     */
    @o(a = "/hr-hod-ws/cxf/HRD10221602")
    f_2<BaseResponse<List<ReportImgBean>>>
    fetchReportImages(@e.c.a_2 RequestBody body);

    /**
     * 获取单个表单信息
     */
    @o(a = "/hr-hod-ws/cxf/HRD103005")
    f_2<BaseResponse<ExternalFileBean>>
    fetchExternalFile(@e.c.a_2 RequestBody body);


    /**
     * 上传表单集
     */
    @o(a = "/hr-hod-ws/cxf/HRD103007")
    f_2<BaseResponse<ExternalBean>>
    uploadExternalFile(@e.c.a_2 RequestBody body);

    /**
     * 删除表单集
     */
    @o(a = "/hr-hod-ws/cxf/HRD103008")
    f_2<BaseResponse<DeleteSubject>>
    deleteExternalFile(@e.c.a_2 RequestBody body);


    /**
     * 获取文件分类
     */
    @o(a = "/hr-hod-ws/cxf/HRD103006")
    f_2<BaseResponse<List<FileClassBean>>>
    fetchFileClasses(@e.c.a_2 RequestBody body);


    /**
     * 修改病历
     */
    @o(a = "/hr-hod-ws/cxf/HRD210003")
    f_2<BaseResponse<ModifyRecordResultSubject>>
    modifyMedicalRecord(@e.c.a_2 RequestBody body);

    /**
     * 删除临时病历
     */
    @o(a = "/hr-hod-ws/cxf/HRD210002")
    f_2<BaseResponse<DeleteSubject>>
    deleteTemporaryMedicalRecord(@e.c.a_2 RequestBody body);

    /**
     * 一键停止
     */
    @o(a = "/hr-hod-ws/cxf/HRD102217")
    f_2<BaseResponse<MultiStopSubject>>
    multiStop(@e.c.a_2 RequestBody body);

    /**
     * 获取检验指标走势图
     * */
    @o(a = "/hr-hod-ws/cxf/HRD10221401")
    f_2<BaseResponse<List<TestItemTrendBean>>>
    fetchTestItemTrend(@e.c.a_2 RequestBody body);

    /**
     * 签收前诊病历
     */
    @o(a = "/hr-hod-ws/cxf/HRD10221001")
    f_2<BaseResponse<MedicalRecordReviewResult>>
    reviewMedicalRecord(@e.c.a_2 RequestBody body);

    /**
     * 删除备忘录接口
     */
    @o(a = "/hr-hod-ws/cxf/HRD10101102")
    f_2<BaseResponse<DelMemoSubject>>
    delMemo(@e.c.a_2 RequestBody body);

    /**
     * 修改备忘录接口
     */
    @o(a = "/hr-hod-ws/cxf/HRD10101101")
    f_2<BaseResponse<ModifyMemoSubject>>
    modifyMemo(@e.c.a_2 RequestBody body);
}
