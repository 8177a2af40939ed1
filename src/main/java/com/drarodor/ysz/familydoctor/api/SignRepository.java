/*
 * Wraps the HrApi service in RxJava Observables for sign-member lists, labels, death records,
 * questionnaires and follow-up lists. Each method builds RequestParams from the argument bean's
 * base args plus its own data fields and serialises the whole object to JSON with JsonUtils2. It
 * sends that JSON as an application/json JsonRequestBody through the matching HrApi method, passes
 * the resulting Observable through the inherited applySchedulers, and maps it with a new
 * ResponseMapper. The singleton's only state is the service made in the constructor, and reset
 * swaps the whole instance for a new one.
 */
package com.drarodor.ysz.familydoctor.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.familydoctor.bean.AddDeadRecordArgs;
import com.drarodor.ysz.familydoctor.bean.BeVisitSubject;
import com.drarodor.ysz.familydoctor.bean.DeadRecordBean;
import com.drarodor.ysz.familydoctor.bean.DeadRecordDetails;
import com.drarodor.ysz.familydoctor.bean.GetBeVisitArgs;
import com.drarodor.ysz.familydoctor.bean.GetDeadRecordDetailsArgs;
import com.drarodor.ysz.familydoctor.bean.GetLabelArgs;
import com.drarodor.ysz.familydoctor.bean.GetQuestionHistoryListArgs;
import com.drarodor.ysz.familydoctor.bean.GetQuestionListArgs;
import com.drarodor.ysz.familydoctor.bean.GetSignListArgs;
import com.drarodor.ysz.familydoctor.bean.HistoryVisitQuestionBean;
import com.drarodor.ysz.familydoctor.bean.LabelBeanSubject;
import com.drarodor.ysz.familydoctor.bean.QuestionSubject;
import com.drarodor.ysz.familydoctor.bean.SearchDeadRecordArgs;
import com.drarodor.ysz.familydoctor.bean.SignBeanSubject;
import com.drarodor.ysz.familydoctor.bean.SignMemberBean;

import java.util.List;

import okhttp3.MediaType;

/**
 *
 * 签约管理数据仓库
 */
public class SignRepository extends SchedulerTransformer {

    /**
     * Created once per SignRepository instance by ApiFactory in the constructor; every request
     * method in this class goes through it.
     */
    private HrApi service;

    private static SignRepository instance;

    /**
     * Lazily creates the shared instance on the first call; after reset, later calls return the
     * replacement instead.
     */
    public static SignRepository getInstance(){

        if(instance == null){
            instance = new SignRepository();
        }
        return instance;
    }

    /**
     * Replaces the shared instance unconditionally, so the constructor runs again and ApiFactory
     * is asked for a new HrApi. Any reference to the old instance obtained earlier still uses the
     * old service.
     */
    public static void reset(){
        instance = new SignRepository();
    }

    /**
     * Private, so instances come only from getInstance and reset.
     */
    private SignRepository(){
        service = ApiFactory.getInstance().create(HrApi.class);
    }

    /**
     * 获取签约成员列表
     */
    public Observable<SignBeanSubject> getSignList(GetSignListArgs args){
        // args must be non-null, because getBaseArgs is dereferenced before any field is read.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId",args.getHerenId());
        params.putDataArgs("signStatus",args.getSignStatus());
        params.putDataArgs("idCard",args.getIdCard());

        // Paging is sent as pageSize and currentPage, as SignApi.getSignList does.
        params.putDataArgs("pageSize",args.getPageSize());
        params.putDataArgs("currentPage",args.getCurrentPage());
        // The body is JsonUtils2's JSON text for the whole RequestParams object, labelled with the
        // content type parsed from "application/json"; every method here builds its body the same
        // way.
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        // Schedulers are applied before the ResponseMapper map, and every method in this class
        // uses that same order.
        return applySchedulers(service.getSignBeanSubject(requestBody)).map(new ResponseMapper());
    }

    /**
     * Fetches labels with only herenId in the data args. It is the Observable counterpart of
     * SignApi.getLabel and offers no cache choice.
     */
    public Observable<LabelBeanSubject> getLabel(GetLabelArgs args){
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId",args.getHerenId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        return applySchedulers(service.getLabelBeanSubject(requestBody)).map(new ResponseMapper());
    }

    /**
     * 查询死亡记录列表
     */
    public Observable<List<DeadRecordBean>> searchDeadRecord(SearchDeadRecordArgs args){
        // The only search filters sent are herenId and name.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId",args.getHerenId());
        params.putDataArgs("name",args.getName());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        return applySchedulers(service.getDeadRecordList(requestBody)).map(new ResponseMapper());
    }

    /**
     * 获取死亡记录详情
     */
    public Observable<DeadRecordDetails> getDeadRecordDetails(GetDeadRecordDetailsArgs args){
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId",args.getHerenId());
        params.putDataArgs("deadId",args.getDeadId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        return applySchedulers(service.getDeadRecordDetails(requestBody)).map(new ResponseMapper());
    }

    /**
     * 新增死亡记录
     */
    public Observable addDeadRecord(AddDeadRecordArgs args){
        // The return type is a raw Observable, so the signature gives callers no element type. All
        // eleven data fields are copied from args as they are, with no checks here.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId",args.getHerenId());
        params.putDataArgs("name",args.getName());
        params.putDataArgs("idCard",args.getIdCard());
        params.putDataArgs("address",args.getAddress());
        params.putDataArgs("deadTime",args.getDeadTime());
        params.putDataArgs("deadPlace",args.getDeadPlace());
        params.putDataArgs("pastMedicalHistory",args.getPastMedicalHistory());
        params.putDataArgs("ifGoToHospital",args.getIfGoToHospital());
        params.putDataArgs("medicalTreatment",args.getMedicalTreatment());
        params.putDataArgs("deadReason",args.getDeadReason());
        params.putDataArgs("deadDiagnosis",args.getDeadDiagnosis());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        return applySchedulers(service.addDeadRecord(requestBody)).map(new ResponseMapper());
    }

    /**
     * 获取问卷
     */
    public Observable<QuestionSubject> getQuestionList(GetQuestionListArgs args){
        RequestParams params = new RequestParams(args.getBaseArgs());
        // Unlike the sign methods, this identifies the person by patientId and idCard and sends no
        // herenId.
        params.putDataArgs("patientId",args.getPatientId());
        params.putDataArgs("idCard",args.getIdCard());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        return applySchedulers(service.getQuestionSubject(requestBody)).map(new ResponseMapper());
    }

    /**
     * 待随访列表
     */
    public Observable<BeVisitSubject> getBeVisitList(GetBeVisitArgs args){
        RequestParams params = new RequestParams(args.getBaseArgs());

        // The follow-up list pages with pageIndex rather than currentPage and names the doctor
        // with docHerenId rather than herenId, so its keys differ from those of getSignList.
        params.putDataArgs("selectTimeDesc",args.getSelectTimeDesc());
        params.putDataArgs("searchType",args.getSearchType());
        params.putDataArgs("pageSize",args.getPageSize());
        params.putDataArgs("pageIndex",args.getPageIndex());
        params.putDataArgs("docHerenId",args.getDocHerenId());

        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        return applySchedulers(service.getBeVisitSubject(requestBody)).map(new ResponseMapper());
    }

    /**
     * Reuses GetBeVisitArgs and sends the same keys as getBeVisitList except selectTimeDesc, but
     * returns a list of SignMemberBean instead of a BeVisitSubject.
     */
    public Observable<List<SignMemberBean>> getSignMemberList(GetBeVisitArgs args){

        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("pageSize",args.getPageSize());
        params.putDataArgs("pageIndex",args.getPageIndex());
        params.putDataArgs("docHerenId",args.getDocHerenId());
        params.putDataArgs("searchType",args.getSearchType());

        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        return applySchedulers(service.getSignMembers(requestBody)).map(new ResponseMapper());
    }

    /**
     * Looks up past questionnaire entries by idCard alone and returns them as a list of
     * HistoryVisitQuestionBean.
     */
    public Observable<List<HistoryVisitQuestionBean>> getQuestionHistoryList(GetQuestionHistoryListArgs args){

        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("idCard",args.getIdCard());

        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),JsonUtils2.toJson(params));
        return applySchedulers(service.getHistoryVisitQuestions(requestBody)).map(new ResponseMapper());
    }
}
