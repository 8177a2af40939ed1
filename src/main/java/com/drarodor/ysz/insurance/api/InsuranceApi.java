/*
 * Client for three insurance web calls: fetching a page of the list, fetching one record's details
 * and submitting an approval. Each method builds a RequestParams from the args object's base args,
 * adds that call's fields, and serializes it to JSON. It sends the JSON through the
 * InsuranceService Retrofit proxy, applies the inherited schedulers and maps the BaseResponse
 * wrapper down to its payload type. getInstance() shares one instance, and resetInstance() swaps
 * it for a new one with a freshly created service.
 */
package com.drarodor.ysz.insurance.api;

import io.reactivex.Observable;


import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.insurance.bean.ApproveInsuranceSubject;
import com.drarodor.ysz.insurance.bean.InsuranceDetailsBean;
import com.drarodor.ysz.insurance.bean.InsuranceSubject;
import com.drarodor.ysz.insurance.models.ApproveInsuranceArgs;
import com.drarodor.ysz.insurance.models.GetInsuranceListArgs;
import com.drarodor.ysz.insurance.models.GetInsurancedDetailsArgs;

import okhttp3.MediaType;

public class InsuranceApi extends SchedulerTransformer {
    /**
     * Created on the first getInstance() call and replaced by resetInstance(); callers that kept
     * the old instance go on using its service.
     */
    private static InsuranceApi instance;
    private InsuranceService service;

    public static InsuranceApi getInstance() {
        if (instance == null) {
            instance = new InsuranceApi();
        }
        return instance;
    }

    public static void resetInstance() {
        // Unlike getInstance(), this always builds a new object, so later calls use a service
        // newly obtained from ApiFactory.
        instance = new InsuranceApi();
    }

    private InsuranceApi() {
        // The Retrofit proxy is created once per instance and reused by every request method
        // below.
        service = ApiFactory.getInstance().create(InsuranceService.class);
    }

    /**
     * 获取保险信息列表
     */
    public Observable<InsuranceSubject> getInsuranceList(GetInsuranceListArgs getInsuranceListArgs) {
        // Base args come first, then each data field is added by name; these key strings are what
        // the server receives, so renaming one changes the request.
        RequestParams requestParams = new RequestParams(getInsuranceListArgs.getBaseArgs());
        requestParams.putDataArgs("insuranceType", getInsuranceListArgs.getInsuranceType());
        requestParams.putDataArgs("patientId", getInsuranceListArgs.getPatientId());
        requestParams.putDataArgs("branchHosp", getInsuranceListArgs.getBranchHosp());
        requestParams.putDataArgs("status", getInsuranceListArgs.getStatus());
        requestParams.putDataArgs("currentPage", getInsuranceListArgs.getCurrentPage());
        requestParams.putDataArgs("pageSize", getInsuranceListArgs.getPageSize());
        // The JSON is sent with an application/json media type. The body is built at once, but
        // Retrofit sends nothing until the returned Observable is subscribed.
        JsonRequestBody jsonRequestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // applySchedulers comes from SchedulerTransformer. As the types show, ResponseMapper turns
        // each BaseResponse<InsuranceSubject> into the InsuranceSubject it carries.
        return applySchedulers(service.requestInsuranceList(jsonRequestBody))
                .map(new ResponseMapper<InsuranceSubject>());
    }

    /**
     * 保险项目详情
     */
    public Observable<InsuranceDetailsBean> getInsuranceDetails(GetInsurancedDetailsArgs getInsurancedDetailsArgs) {
        RequestParams requestParams = new RequestParams(getInsurancedDetailsArgs.getBaseArgs());
        // Details are requested by the single key jlxh, the same key that the approval call sends
        // first.
        requestParams.putDataArgs("jlxh", getInsurancedDetailsArgs.getJlxh());
        JsonRequestBody jsonRequestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        return applySchedulers(service.requestInsuranceDetails(jsonRequestBody))
                .map(new ResponseMapper<InsuranceDetailsBean>());
    }

    /**
     * 审批保险
     */
    public Observable<ApproveInsuranceSubject> approveInsurance(ApproveInsuranceArgs approveInsuranceArgs) {
        // The approval sends each field of the args object, one data entry per getter, so a new
        // field needs both a getter on ApproveInsuranceArgs and a putDataArgs line here to reach
        // the server.
        RequestParams requestParams = new RequestParams(approveInsuranceArgs.getBaseArgs());
        requestParams.putDataArgs("jlxh", approveInsuranceArgs.getJlxh());
        requestParams.putDataArgs("recordItemName", approveInsuranceArgs.getRecordItemName());
        requestParams.putDataArgs("status", approveInsuranceArgs.getStatus());
        requestParams.putDataArgs("diagCode", approveInsuranceArgs.getDiagCode());
        requestParams.putDataArgs("diagName", approveInsuranceArgs.getDiagName());
        requestParams.putDataArgs("recordItemCode", approveInsuranceArgs.getRecordItemCode());
        requestParams.putDataArgs("beginDate", approveInsuranceArgs.getBeginDate());
        requestParams.putDataArgs("endDate", approveInsuranceArgs.getEndDate());
        requestParams.putDataArgs("useDrugPeriod", approveInsuranceArgs.getUseDrugPeriod());
        requestParams.putDataArgs("injectRoute", approveInsuranceArgs.getInjectRoute());
        requestParams.putDataArgs("recordDegree", approveInsuranceArgs.getRecordDegree());
        requestParams.putDataArgs("doctorId", approveInsuranceArgs.getDoctorId());
        requestParams.putDataArgs("doctorName", approveInsuranceArgs.getDoctorName());
        requestParams.putDataArgs("rehabSite", approveInsuranceArgs.getRehabSite());
        requestParams.putDataArgs("applyActDate", approveInsuranceArgs.getApplyActDate());
        requestParams.putDataArgs("recordAmount", approveInsuranceArgs.getRecordAmount());
        requestParams.putDataArgs("recordCharges", approveInsuranceArgs.getRecordCharges());
        requestParams.putDataArgs("remark", approveInsuranceArgs.getRemark());
        requestParams.putDataArgs("recordNo", approveInsuranceArgs.getRecordNo());
        requestParams.putDataArgs("operatorName", approveInsuranceArgs.getOperatorName());
        requestParams.putDataArgs("applyAmount", approveInsuranceArgs.getApplyAmount());
        requestParams.putDataArgs("insuranceType", approveInsuranceArgs.getInsuranceType());
        requestParams.putDataArgs("approveType", approveInsuranceArgs.getApproveType());
        requestParams.putDataArgs("treatType", approveInsuranceArgs.getTreatType());
        requestParams.putDataArgs("patientId", approveInsuranceArgs.getPatientId());
        requestParams.putDataArgs("patientName", approveInsuranceArgs.getPatientName());
        requestParams.putDataArgs("recordType", approveInsuranceArgs.getRecordType());
        requestParams.putDataArgs("applyDate", approveInsuranceArgs.getApplyDate());
        requestParams.putDataArgs("branchHosp", approveInsuranceArgs.getBranchHosp());
        requestParams.putDataArgs("applyDoctorName", approveInsuranceArgs.getApplyDoctorName());
        requestParams.putDataArgs("sex", approveInsuranceArgs.getSex());
        requestParams.putDataArgs("age", approveInsuranceArgs.getAge());
        requestParams.putDataArgs("idCode", approveInsuranceArgs.getIdCode());
        requestParams.putDataArgs("identity", approveInsuranceArgs.getIdentity());
        requestParams.putDataArgs("selectIndication", approveInsuranceArgs.getSelectIndication());
        requestParams.putDataArgs("radiochemotherapyStatus", approveInsuranceArgs.getRadiochemotherapyStatus());
        requestParams.putDataArgs("extendFlag", approveInsuranceArgs.getExtendFlag());
        requestParams.putDataArgs("applyFrom", approveInsuranceArgs.getApplyFrom());
        requestParams.putDataArgs("drugPrice", approveInsuranceArgs.getDrugPrice());
        requestParams.putDataArgs("packageUnits", approveInsuranceArgs.getPackageUnits());
        requestParams.putDataArgs("drugSpec", approveInsuranceArgs.getDrugSpec());
        requestParams.putDataArgs("units", approveInsuranceArgs.getUnits());
        requestParams.putDataArgs("drugTradeName", approveInsuranceArgs.getDrugTradeName());
        JsonRequestBody jsonRequestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // Same pipeline as the list call, ending in an ApproveInsuranceSubject.
        return applySchedulers(service.requestApproveInsurance(jsonRequestBody))
                .map(new ResponseMapper<ApproveInsuranceSubject>());
    }
}
