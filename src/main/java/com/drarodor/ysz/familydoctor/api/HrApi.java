package com.drarodor.ysz.familydoctor.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.familydoctor.bean.BeVisitSubject;
import com.drarodor.ysz.familydoctor.bean.DeadRecordBean;
import com.drarodor.ysz.familydoctor.bean.DeadRecordDetails;
import com.drarodor.ysz.familydoctor.bean.HistoryVisitQuestionBean;
import com.drarodor.ysz.familydoctor.bean.LabelBeanSubject;
import com.drarodor.ysz.familydoctor.bean.QuestionSubject;
import com.drarodor.ysz.familydoctor.bean.SignBeanSubject;
import com.drarodor.ysz.familydoctor.bean.SignMemberBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Api interface for hr module
 */

public interface HrApi {
    /**
     * 获取签约人员列表
     */
    @POST("/hr-hod-ws/cxf/HRD120330")
    Observable<BaseResponse<SignBeanSubject>> getSignBeanSubject(@Body RequestBody body);


    /**
     * 获取标签列表
     */
    @POST("/hr-hod-ws/cxf/HRD120336")
    Observable<BaseResponse<LabelBeanSubject>> getLabelBeanSubject(@Body RequestBody body);


    /**
     * 添加死亡记录
     */
    @POST("/hr-hod-ws/cxf/HRD120342")
    Observable<BaseResponse> addDeadRecord(@Body RequestBody body);

    /**
     * 查询死亡记录列表
     */
    @POST("/hr-hod-ws/cxf/HRD120340")
    Observable<BaseResponse<List<DeadRecordBean>>> getDeadRecordList(@Body RequestBody body);

    /**
     * 查询死亡记录详情
     */
    @POST("/hr-hod-ws/cxf/HRD120341")
    Observable<BaseResponse<DeadRecordDetails>> getDeadRecordDetails(@Body RequestBody body);


    /**
     * 获取调查表信息
     */
    @POST("/hr-hod-ws/cxf/HRD104001")
    Observable<BaseResponse<QuestionSubject>> getQuestionSubject(@Body RequestBody body);

    /**
     * 获取可以进行随访的签约人信息
     */
    @POST("/hr-hod-ws/cxf/HRD104004")
    Observable<BaseResponse<BeVisitSubject>> getBeVisitSubject(@Body RequestBody body);

    /**
     * 获取家庭签约人信息
     */
    @POST("/hr-hod-ws/cxf/HRD104004")
    Observable<BaseResponse<List<SignMemberBean>>> getSignMembers(@Body RequestBody body);

    /**
     * 获取历史随访信息
     */
    @POST("/hr-hod-ws/cxf/HRD104005")
    Observable<BaseResponse<List<HistoryVisitQuestionBean>>> getHistoryVisitQuestions(@Body RequestBody body);
}
