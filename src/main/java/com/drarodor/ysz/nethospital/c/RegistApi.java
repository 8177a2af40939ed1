package com.drarodor.ysz.nethospital.c;

import b.a.f_2;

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

import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Each method takes the RequestBody prepared by RegistApiClient and declares the server reply as
 * BaseResponse around the payload. When changing a payload type here, the ResponseMapper type in
 * RegistApiClient has to change with it. The request paths must match the server exactly; for
 * example, the statistics path uses underscores where the others use hyphens.
 */
public interface RegistApi {

	/**
	 * Returns one DoctorRegisterCategory, which RegistApiClient.getRegisterCategory maps out of
	 * BaseResponse.
	 */
	@o(a = "/service-base-platform/rest/doctor/register-category")
	f_2<BaseResponse<DoctorRegisterCategory>> getRegisterCategory (@e.c.a_2 RequestBody body);

	/**
	 * 发送im消息
	 */
	@o(a = "/service-base-platform/rest/imserver/send-msg")
	f_2<BaseResponse<SendMsgSubject>> sendImMessage (@e.c.a_2 RequestBody body);

	/**
	 * 打开或取消接单
	 */
	@o(a = "/service-base-platform/rest/doctor/status")
	f_2<BaseResponse<OperatResult>> openOrCloseClinic (@e.c.a_2 RequestBody body);

	/**
	 * 获取挂号图片
	 */
	@o(a = "/service-base-platform/rest/oss/list")
	f_2<BaseResponse<ImgSubject>> getRegistImages (@e.c.a_2 RequestBody body);

	/**
	 * 获取医生挂号列表
	 */
	@o(a = "/service-pat-order/rest/out-regist/doc-id")
	f_2<BaseResponse<RegistSubject>> getRegistByDocId (@e.c.a_2 RequestBody body);

	/**
	 * 获取挂号详情
	 */
	@o(a = "/service-pat-order/rest/out-regist/register-id")
	f_2<BaseResponse<RegistDetail>> getRegistDetails (@e.c.a_2 RequestBody body);

	/**
	 * 获取就诊信息
	 */
	@o(a = "/service-hos-interface/rest/hos-medical-record/outp-mr-detail")
	f_2<BaseResponse<MRDetailSubject>> getMrDetails (@e.c.a_2 RequestBody body);

	/**
	 * 获取就诊记录
	 */
	@o(a = "/service-hos-interface/rest/hos-medical-record/outp-mr-list")
	f_2<BaseResponse<List<MRItemBean>>> getMrList (@e.c.a_2 RequestBody body);

	/**
	 * 保存就诊记录
	 */
	@o(a = "/service-hos-interface/rest/hos-medical-record/save-mr")
	f_2<BaseResponse<MRDetailSubject>> saveMr (@e.c.a_2 RequestBody body);

	/**
	 * 删除就诊记录
	 */
	@o(a = "/service-hos-interface/rest/hos-medical-record/delete-outp-mr")
	f_2<BaseResponse<DelMrSubject>> deleteMr (@e.c.a_2 RequestBody body);

	/**
	 * Templates come back as a list, unlike the single MRDetailSubject from saveMr.
	 */
	@o(a = "/service-hos-interface/rest/hos-mr-template/list")
	f_2<BaseResponse<List<MrTemplateBean>>> getMrTemplates (@e.c.a_2 RequestBody body);

	/**
	 * 修改挂号记录状态
	 */
	@o(a = "/service-pat-order/rest/out-regist/status")
	f_2<BaseResponse<RegistDetail>> modifyRegistStatus (@e.c.a_2 RequestBody body);

	/**
	 * 取消预约
	 */
	@o(a = "/service-pat-order/rest/out-regist/cancel")
	f_2<BaseResponse<CancelRegistSubject>> cancelRegist (@e.c.a_2 RequestBody body);

	/**
	 * 获取nethos统计信息
	 */
	@o(a = "/service-pat-order/rest/out-regist/statistics_doctor_number")
	f_2<BaseResponse<NethosRegistInfoBean>> getNethosRegisterInfo (@e.c.a_2 RequestBody body);

	/**
	 * RegistApiClient feeds this and getChronicDiagnoses the same GetDiagnosisArgs. Only this one
	 * returns a single subject instead of a list.
	 */
	@o(a = "/service-hos-interface/rest/hos-diagnosis-dict/detail")
	f_2<BaseResponse<DiagnosisDictSubject>> getDiagnosisDetail (@e.c.a_2 RequestBody body);

	@o(a = "/service-hos-interface/rest/hos-diagnosis-dict/chronic-type")
	f_2<BaseResponse<List<MBTypeBean>>> getChronicTypes (@e.c.a_2 RequestBody body);

	@o(a = "/service-hos-interface/rest/hos-diagnosis-dict/chronic-diagnosis")
	f_2<BaseResponse<List<DiagnosisDictBean>>> getChronicDiagnoses (@e.c.a_2 RequestBody body);

	/**
	 * The allergy type list and getAllergies share BaseDictBean as their element type, while the
	 * drug list uses DrugAllergyBean.
	 */
	@o(a = "/service-hos-interface/rest/hos-allergy/get-allergy-type-list")
	f_2<BaseResponse<List<BaseDictBean>>> getAllergyTypes (@e.c.a_2 RequestBody body);

	@o(a = "/service-hos-interface/rest/hos-allergy/get-allergy-drug-list")
	f_2<BaseResponse<List<DrugAllergyBean>>> getAllergyDrugs (@e.c.a_2 RequestBody body);

	@o(a = "/service-hos-interface/rest/hos-allergy/get-allergy-list")
	f_2<BaseResponse<List<BaseDictBean>>> getAllergies (@e.c.a_2 RequestBody body);

}
