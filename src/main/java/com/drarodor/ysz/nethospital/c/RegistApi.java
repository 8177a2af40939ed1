/*
 * Declares the Retrofit endpoints for a doctor's online-clinic work: registration categories, IM
 * messages, opening and closing the clinic, registration images, lists, details, status and
 * cancellation, medical records and templates, and the diagnosis and allergy dictionaries. Every
 * method is a POST that takes an already serialized RequestBody and returns an RxJava Observable
 * of BaseResponse wrapping the typed payload. Each path starts with "/", so Retrofit resolves it
 * against the host of the base URL and drops any path the base URL carries. RegistApiClient gets
 * the implementation from NetHosFactory and builds every body, so callers go through that client.
 */
package com.drarodor.ysz.nethospital.c;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.nethospital.bean.BaseDictBean;
import com.drarodor.ysz.nethospital.bean.CancelRegistSubject;
import com.drarodor.ysz.nethospital.bean.DiagnosisDictBean;
import com.drarodor.ysz.nethospital.bean.DiagnosisDictSubject;
import com.drarodor.ysz.nethospital.bean.DoctorRegisterCategory;
import com.drarodor.ysz.nethospital.bean.DrugAllergyBean;
import com.drarodor.ysz.nethospital.bean.ImgSubject;
import com.drarodor.ysz.nethospital.bean.MBTypeBean;
import com.drarodor.ysz.nethospital.bean.MRDetailSubject;
import com.drarodor.ysz.nethospital.bean.MRItemBean;
import com.drarodor.ysz.nethospital.bean.MrTemplateBean;
import com.drarodor.ysz.nethospital.bean.NethosRegistInfoBean;
import com.drarodor.ysz.nethospital.bean.OperatResult;
import com.drarodor.ysz.nethospital.bean.RegistDetail;
import com.drarodor.ysz.nethospital.bean.RegistSubject;
import com.drarodor.ysz.nethospital.bean.SendMsgSubject;
import com.drarodor.ysz.nethospital.models.DelMrSubject;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Some names differ on the client side: getRegistByDocId, saveMr and deleteMr are exposed there as
 * getRegistList, postMr and deleteClinicMr.
 */
public interface RegistApi {

	/**
	 * Returns the doctor's registration categories wrapped in DoctorRegisterCategory, and
	 * RegistApiClient.getRegisterCategory calls it with a GetRegisterCategoryArgs body.
	 */
	@POST("/service-base-platform/rest/doctor/register-category")
	Observable<BaseResponse<DoctorRegisterCategory>> getRegisterCategory (@Body RequestBody body);

	/**
	 * 发送im消息
	 */
	@POST("/service-base-platform/rest/imserver/send-msg")
	Observable<BaseResponse<SendMsgSubject>> sendImMessage (@Body RequestBody body);

	/**
	 * 打开或取消接单
	 */
	@POST("/service-base-platform/rest/doctor/status")
	Observable<BaseResponse<OperatResult>> openOrCloseClinic (@Body RequestBody body);

	/**
	 * 获取挂号图片
	 */
	@POST("/service-base-platform/rest/oss/list")
	Observable<BaseResponse<ImgSubject>> getRegistImages (@Body RequestBody body);

	/**
	 * 获取医生挂号列表
	 */
	@POST("/service-pat-order/rest/out-regist/doc-id")
	Observable<BaseResponse<RegistSubject>> getRegistByDocId (@Body RequestBody body);

	/**
	 * 获取挂号详情
	 */
	@POST("/service-pat-order/rest/out-regist/register-id")
	Observable<BaseResponse<RegistDetail>> getRegistDetails (@Body RequestBody body);

	/**
	 * 获取就诊信息
	 */
	@POST("/service-hos-interface/rest/hos-medical-record/outp-mr-detail")
	Observable<BaseResponse<MRDetailSubject>> getMrDetails (@Body RequestBody body);

	/**
	 * 获取就诊记录
	 */
	@POST("/service-hos-interface/rest/hos-medical-record/outp-mr-list")
	Observable<BaseResponse<List<MRItemBean>>> getMrList (@Body RequestBody body);

	/**
	 * 保存就诊记录
	 */
	@POST("/service-hos-interface/rest/hos-medical-record/save-mr")
	Observable<BaseResponse<MRDetailSubject>> saveMr (@Body RequestBody body);

	/**
	 * 删除就诊记录
	 */
	@POST("/service-hos-interface/rest/hos-medical-record/delete-outp-mr")
	Observable<BaseResponse<DelMrSubject>> deleteMr (@Body RequestBody body);

	/**
	 * Fetches medical-record templates as a list, and the client sends a GetTemplateArgs body.
	 */
	@POST("/service-hos-interface/rest/hos-mr-template/list")
	Observable<BaseResponse<List<MrTemplateBean>>> getMrTemplates (@Body RequestBody body);

	/**
	 * 修改挂号记录状态
	 */
	@POST("/service-pat-order/rest/out-regist/status")
	Observable<BaseResponse<RegistDetail>> modifyRegistStatus (@Body RequestBody body);

	/**
	 * 取消预约
	 */
	@POST("/service-pat-order/rest/out-regist/cancel")
	Observable<BaseResponse<CancelRegistSubject>> cancelRegist (@Body RequestBody body);

	/**
	 * 获取nethos统计信息
	 */
	@POST("/service-pat-order/rest/out-regist/statistics_doctor_number")
	Observable<BaseResponse<NethosRegistInfoBean>> getNethosRegisterInfo (@Body RequestBody body);

	/**
	 * Looks up a diagnosis dictionary entry in detail, and the client sends the same
	 * GetDiagnosisArgs type it uses for getChronicDiagnoses.
	 */
	@POST("/service-hos-interface/rest/hos-diagnosis-dict/detail")
	Observable<BaseResponse<DiagnosisDictSubject>> getDiagnosisDetail (@Body RequestBody body);

	/**
	 * Lists chronic disease types from the diagnosis dictionary service, and the client sends a
	 * GetMBTypeArgs body.
	 */
	@POST("/service-hos-interface/rest/hos-diagnosis-dict/chronic-type")
	Observable<BaseResponse<List<MBTypeBean>>> getChronicTypes (@Body RequestBody body);

	/**
	 * Returns chronic diagnoses as a list of dictionary entries, with a GetDiagnosisArgs body just
	 * as getDiagnosisDetail uses.
	 */
	@POST("/service-hos-interface/rest/hos-diagnosis-dict/chronic-diagnosis")
	Observable<BaseResponse<List<DiagnosisDictBean>>> getChronicDiagnoses (@Body RequestBody body);

	/**
	 * Lists allergy types, and unlike the other two allergy endpoints the client sends plain
	 * BaseNethosArgs here.
	 */
	@POST("/service-hos-interface/rest/hos-allergy/get-allergy-type-list")
	Observable<BaseResponse<List<BaseDictBean>>> getAllergyTypes (@Body RequestBody body);

	/**
	 * Returns drug allergy entries, and the client sends BaseAllergyArgs, the same argument type
	 * as for getAllergies.
	 */
	@POST("/service-hos-interface/rest/hos-allergy/get-allergy-drug-list")
	Observable<BaseResponse<List<DrugAllergyBean>>> getAllergyDrugs (@Body RequestBody body);

	/**
	 * Returns allergy entries as generic BaseDictBean items, the same payload type as
	 * getAllergyTypes.
	 */
	@POST("/service-hos-interface/rest/hos-allergy/get-allergy-list")
	Observable<BaseResponse<List<BaseDictBean>>> getAllergies (@Body RequestBody body);

}
