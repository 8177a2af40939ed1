/*
 * Turns the presenters' argument objects into JSON POST bodies for the four consultation endpoints
 * and returns Observables of the unwrapped payloads. Each method starts from the argument object's
 * base arguments, adds its own data fields under fixed keys and serializes the whole params object
 * as an application/json body. It then applies the inherited schedulers and maps the response
 * through ResponseMapper, turning BaseResponse<T> into T. A single lazily created instance holds
 * the API proxy made by ApiFactory, and resetInstance replaces that instance with a fresh one.
 */
package com.drarodor.ysz.antibioticConsultation.repository;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticAuthorityBean;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsBean;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsDetailBean;
import com.drarodor.ysz.antibioticConsultation.models.GetAntibioticDetailsArgs;
import com.drarodor.ysz.antibioticConsultation.models.GetAntibioticsDataArgs;
import com.drarodor.ysz.antibioticConsultation.models.GetAuthorityArgs;
import com.drarodor.ysz.antibioticConsultation.models.GetSaveAntibioticArgs;
import com.drarodor.ysz.antibioticConsultation.models.SaveAntibioticsBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 抗生素模型
 */
public class AntibioticRepository extends SchedulerTransformer {

	/**
	 * Created on the first getInstance call and replaced only by resetInstance.
	 */
	private static AntibioticRepository instance;

	private AntibioticApi api;

	public static AntibioticRepository getInstance() {
		if (instance == null) {
			instance = new AntibioticRepository();
		}
		return instance;
	}


	private AntibioticRepository() {
		// The API proxy is made once per instance, so a reset yields a new proxy from ApiFactory.
		this.api = ApiFactory.getInstance().create(AntibioticApi.class);
	}

	/**
	 * Callers already holding the old instance keep using it; only later getInstance calls see the
	 * new one.
	 */
	public static void resetInstance() {
		instance = new AntibioticRepository();
	}

	/**
	 * 查询抗生素列表数据
	 */
	public Observable<List<AntibioticsBean>> fetchAntibiotics(GetAntibioticsDataArgs args) {
		RequestParams params = new RequestParams(args.getBaseArgs());
		params.putDataArgs("consultationDeptCode", args.getConsultationDeptCode());//会诊科室层别码
		params.putDataArgs("applyDoctorCode", args.getApplyDoctorCode());//申请医生
		params.putDataArgs("branchHosp", args.getBranchHosp());//院区
		params.putDataArgs("patientId", args.getPatientId());//患者信息
		// The getter is getProStatus and the key is proStatus; the detail request below sends its
		// procStatus value under this same key.
		params.putDataArgs("proStatus", args.getProStatus());//处理状态
		params.putDataArgs("startDate", args.getStartDate());//开始时间
		params.putDataArgs("endDate", args.getEndDate());//结束时间

		// The whole RequestParams object, base arguments plus data arguments, is serialized, so
		// each data key must match what the endpoint expects.
		RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));

		// ResponseMapper is applied after the inherited schedulers and turns the BaseResponse into
		// the plain list that the list presenter receives.
		return applySchedulers(api.fetchAntibiotics(requestBody)).map(new ResponseMapper<>());
	}

	/**
	 * 查询抗生素详情
	 */
	public Observable<AntibioticsDetailBean> fetchAntibioticDetails(GetAntibioticDetailsArgs args) {

		RequestParams params = new RequestParams(args.getBaseArgs());
		params.putDataArgs("orderId", args.getOrderId());//申请记录号
		params.putDataArgs("patientId", args.getPatientId());//住院号
		params.putDataArgs("proStatus", args.getProcStatus());//处理状态
		params.putDataArgs("startDate", args.getStartDate());//申请日期

		RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));

		return applySchedulers(api.fetchAntibioticDetails(requestBody)).map(new ResponseMapper<>());
	}

	/**
	 * 保存抗生素审核意见
	 */
	public Observable<SaveAntibioticsBean> saveAntibiotic(GetSaveAntibioticArgs args) {

		RequestParams params = new RequestParams(args.getBaseArgs());
		params.putDataArgs("orderId", args.getOrderId());//申请记录号
		// The expert code is the doctor HIS id that the detail presenter fills from the logged-in
		// doctor.
		params.putDataArgs("expertCode", args.getExpertCode());
		params.putDataArgs("expertName", args.getExpertName());//专家名称
		params.putDataArgs("comments", args.getComments());//专家意见

		RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));

		return applySchedulers(api.saveAntibiotic(requestBody)).map(new ResponseMapper<>());
	}

	/**
	 * 查询抗生素权限
	 */
	public Observable<AntibioticAuthorityBean> fetchAuthority(GetAuthorityArgs args) {

		RequestParams params = new RequestParams(args.getBaseArgs());
		// Only the doctor's HIS id is sent; the capability field in the result decides what the
		// detail presenter allows.
		params.putDataArgs("doctorHisId", args.getDoctorHISId());
		RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));

		return applySchedulers(api.fetchAuthority(requestBody)).map(new ResponseMapper<>());

	}
}
