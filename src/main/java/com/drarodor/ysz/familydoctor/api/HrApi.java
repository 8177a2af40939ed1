package com.drarodor.ysz.familydoctor.api;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.familydoctor.bean.BeVisitSubject;
import com.drarodor.ysz.familydoctor.bean.DeadRecordBean;
import com.drarodor.ysz.familydoctor.bean.DeadRecordDetails;
import com.drarodor.ysz.familydoctor.bean.HistoryVisitQuestionBean;
import com.drarodor.ysz.familydoctor.bean.LabelBeanSubject;
import com.drarodor.ysz.familydoctor.bean.QuestionSubject;
import com.drarodor.ysz.familydoctor.bean.SignBeanSubject;
import com.drarodor.ysz.familydoctor.bean.SignMemberBean;

import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Api interface for hr module
 */

public interface HrApi {
    /**
     * 获取签约人员列表
     */
    @o(a = "/hr-hod-ws/cxf/HRD120330")
    f_2<BaseResponse<SignBeanSubject>> getSignBeanSubject(@e.c.a_2 RequestBody body);


    /**
     * 获取标签列表
     */
    @o(a = "/hr-hod-ws/cxf/HRD120336")
    f_2<BaseResponse<LabelBeanSubject>> getLabelBeanSubject(@e.c.a_2 RequestBody body);


    /**
     * 添加死亡记录
     */
    @o(a = "/hr-hod-ws/cxf/HRD120342")
    f_2<BaseResponse> addDeadRecord(@e.c.a_2 RequestBody body);

    /**
     * 查询死亡记录列表
     */
    @o(a = "/hr-hod-ws/cxf/HRD120340")
    f_2<BaseResponse<List<DeadRecordBean>>> getDeadRecordList(@e.c.a_2 RequestBody body);

    /**
     * 查询死亡记录详情
     */
    @o(a = "/hr-hod-ws/cxf/HRD120341")
    f_2<BaseResponse<DeadRecordDetails>> getDeadRecordDetails(@e.c.a_2 RequestBody body);


    /**
     * 获取调查表信息
     */
    @o(a = "/hr-hod-ws/cxf/HRD104001")
    f_2<BaseResponse<QuestionSubject>> getQuestionSubject(@e.c.a_2 RequestBody body);

    /**
     * 获取可以进行随访的签约人信息
     */
    @o(a = "/hr-hod-ws/cxf/HRD104004")
    f_2<BaseResponse<BeVisitSubject>> getBeVisitSubject(@e.c.a_2 RequestBody body);

    /**
     * 获取家庭签约人信息
     */
    @o(a = "/hr-hod-ws/cxf/HRD104004")
    f_2<BaseResponse<List<SignMemberBean>>> getSignMembers(@e.c.a_2 RequestBody body);

    /**
     * 获取历史随访信息
     */
    @o(a = "/hr-hod-ws/cxf/HRD104005")
    f_2<BaseResponse<List<HistoryVisitQuestionBean>>> getHistoryVisitQuestions(@e.c.a_2 RequestBody body);
}
