/*
 * Wraps RegistApi so that callers pass typed argument objects and get back Observables of the
 * unwrapped payload. One shared instance holds a single Retrofit proxy, which NetHosFactory
 * creates when that instance is built. Every public method takes the same path: the arguments are
 * wrapped in CommonBaseArgs and serialized to JSON, sent as an application/json JsonRequestBody to
 * the matching RegistApi method, passed through applySchedulers from SchedulerTransformer, and
 * then mapped by a ResponseMapper that turns BaseResponse into its payload. Observables from
 * Retrofit's RxJava adapter are cold, so no request is sent until the returned Observable is
 * subscribed.
 */
package com.drarodor.ysz.nethospital.c;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.NetHosFactory;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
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
import com.drarodor.ysz.nethospital.models.BaseAllergyArgs;
import com.drarodor.ysz.nethospital.models.CancelRegistArgs;
import com.drarodor.ysz.nethospital.models.DelClinicMrArgs;
import com.drarodor.ysz.nethospital.models.DelMrSubject;
import com.drarodor.ysz.nethospital.models.GetDiagnosisArgs;
import com.drarodor.ysz.nethospital.models.GetMBTypeArgs;
import com.drarodor.ysz.nethospital.models.GetMRDetailsArgs;
import com.drarodor.ysz.nethospital.models.GetMRListArgs;
import com.drarodor.ysz.nethospital.models.GetNethosRegisterArgs;
import com.drarodor.ysz.nethospital.models.GetRegistDetailsArgs;
import com.drarodor.ysz.nethospital.models.GetRegistImgsArgs;
import com.drarodor.ysz.nethospital.models.GetRegistListArgs;
import com.drarodor.ysz.nethospital.models.GetRegisterCategoryArgs;
import com.drarodor.ysz.nethospital.models.GetTemplateArgs;
import com.drarodor.ysz.nethospital.models.ModifyRegistStatusArgs;
import com.drarodor.ysz.nethospital.models.OpenOrCloseClinicArgs;
import com.drarodor.ysz.nethospital.models.PostMrArgs;
import com.drarodor.ysz.nethospital.models.SendImMsgArgs;

import java.util.List;

import okhttp3.MediaType;

/**
 * Extends SchedulerTransformer to get applySchedulers, which every request Observable below passes
 * through.
 */
public class RegistApiClient extends SchedulerTransformer{

    /**
     * Created lazily by getInstance and replaced outright by resetInstance.
     */
    private static RegistApiClient instance;
    /**
     * This Retrofit proxy is fetched once per instance in the constructor, so it changes only when
     * a new client is built.
     */
    private RegistApi apiService;

    /**
     * Builds the client on the first call and returns that same one afterwards, until
     * resetInstance swaps it.
     */
    public static RegistApiClient getInstance(){
        if(instance == null)
            instance = new RegistApiClient();
        return instance;
    }

    /**
     * Builds a new client, and so gets a new proxy from NetHosFactory, even when one already
     * exists; references that callers already hold keep the old proxy.
     */
    public static void resetInstance() {
        instance = new RegistApiClient();
    }

    /**
     * Private so that instances come only from getInstance and resetInstance.
     */
    private RegistApiClient(){
    	apiService = NetHosFactory.getInstance().create(RegistApi.class);
    }

    /**
     * 获取挂号类别列表
     */
	public Observable<DoctorRegisterCategory> getRegisterCategory(GetRegisterCategoryArgs args) {
		// CommonBaseArgs wraps the per-call arguments before convert2JsonParams turns them into
		// the JSON string sent as the body, and every method below builds its body the same way.
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		// The application/json media type tells the server how to read the body, and it is parsed
		// again on each call.
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		// The steps run in order: request, applySchedulers, then ResponseMapper, whose type turns
		// each BaseResponse<DoctorRegisterCategory> into the bare DoctorRegisterCategory that
		// subscribers get.
		return applySchedulers(apiService.getRegisterCategory(requestBody))
				.map(new ResponseMapper<DoctorRegisterCategory>());
    }

	/**
	 * Sends an IM message built from SendImMsgArgs and emits the SendMsgSubject result.
	 */
	public Observable<SendMsgSubject> sendImMessage(SendImMsgArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.sendImMessage(requestBody))
				.map(new ResponseMapper<SendMsgSubject>());
	}

	/**
	 * Sends OpenOrCloseClinicArgs to the doctor status endpoint, and the outcome arrives as an
	 * OperatResult.
	 */
	public Observable<OperatResult> openOrCloseClinic(OpenOrCloseClinicArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.openOrCloseClinic(requestBody))
				.map(new ResponseMapper<OperatResult>());
	}

	/**
	 * Requests registration images through the oss/list endpoint and emits them as an ImgSubject.
	 */
	public Observable<ImgSubject> getRegistImages(GetRegistImgsArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getRegistImages(requestBody))
				.map(new ResponseMapper<ImgSubject>());
	}

	/**
	 * Named getRegistList here, but it calls RegistApi.getRegistByDocId.
	 */
	public Observable<RegistSubject> getRegistList(GetRegistListArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getRegistByDocId(requestBody))
				.map(new ResponseMapper<RegistSubject>());
	}

	/**
	 * Fetches one registration's detail, the same RegistDetail type that modifyRegistStatus emits.
	 */
	public Observable<RegistDetail> getRegistDetails(GetRegistDetailsArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getRegistDetails(requestBody))
				.map(new ResponseMapper<RegistDetail>());
	}


	/**
	 * Fetches one outpatient medical record's detail as an MRDetailSubject.
	 */
	public Observable<MRDetailSubject> getMrDetails(GetMRDetailsArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getMrDetails(requestBody))
				.map(new ResponseMapper<MRDetailSubject>());
	}

	/**
	 * The payload is a List, so ResponseMapper is given List<MRItemBean> to keep the element type
	 * on the emitted value.
	 */
	public Observable<List<MRItemBean>> getMrList(GetMRListArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getMrList(requestBody))
				.map(new ResponseMapper<List<MRItemBean>>());
	}

	/**
	 * Calls RegistApi.saveMr, and the saved record comes back as MRDetailSubject, the same type
	 * getMrDetails emits.
	 */
	public Observable<MRDetailSubject> postMr(PostMrArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.saveMr(requestBody))
				.map(new ResponseMapper<MRDetailSubject>());
	}

	/**
	 * Calls RegistApi.deleteMr under the name deleteClinicMr and emits its DelMrSubject result.
	 */
	public Observable<DelMrSubject> deleteClinicMr(DelClinicMrArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.deleteMr(requestBody))
				.map(new ResponseMapper<DelMrSubject>());
	}

	/**
	 * Emits the template list, again with a List-typed ResponseMapper.
	 */
	public Observable<List<MrTemplateBean>> getMrTemplates(GetTemplateArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getMrTemplates(requestBody))
				.map(new ResponseMapper<List<MrTemplateBean>>());
	}

	/**
	 * Emits the RegistDetail returned by the status endpoint, so callers can read the registration
	 * as it stands after the change.
	 */
	public Observable<RegistDetail> modifyRegistStatus(ModifyRegistStatusArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.modifyRegistStatus(requestBody))
				.map(new ResponseMapper<RegistDetail>());
	}

	/**
	 * Cancels an appointment described by CancelRegistArgs and emits a CancelRegistSubject.
	 */
	public Observable<CancelRegistSubject> cancelRegist(CancelRegistArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.cancelRegist(requestBody))
				.map(new ResponseMapper<CancelRegistSubject>());
	}

	/**
	 * Requests the doctor's registration statistics from the statistics_doctor_number endpoint.
	 */
	public Observable<NethosRegistInfoBean> getNethosRegisterInfo(GetNethosRegisterArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getNethosRegisterInfo(requestBody))
				.map(new ResponseMapper<NethosRegistInfoBean>());
	}

	/**
	 * Shares the GetDiagnosisArgs type with getChronicDiagnoses, but posts to the detail endpoint
	 * and emits a single DiagnosisDictSubject.
	 */
	public Observable<DiagnosisDictSubject> getDiagnosisDetail(GetDiagnosisArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getDiagnosisDetail(requestBody))
				.map(new ResponseMapper<DiagnosisDictSubject>());
	}

	/**
	 * Emits the chronic disease types as a List of MBTypeBean.
	 */
	public Observable<List<MBTypeBean>> getChronicTypes(GetMBTypeArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getChronicTypes(requestBody))
				.map(new ResponseMapper<List<MBTypeBean>>());
	}


	/**
	 * Sends the same GetDiagnosisArgs type as getDiagnosisDetail, but emits a list of
	 * DiagnosisDictBean instead of one subject.
	 */
	public Observable<List<DiagnosisDictBean>> getChronicDiagnoses(GetDiagnosisArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getChronicDiagnoses(requestBody))
				.map(new ResponseMapper<List<DiagnosisDictBean>>());
	}

	/**
	 * Takes the framework's BaseNethosArgs directly, with no args class specific to this module,
	 * and still wraps it in CommonBaseArgs like the other methods.
	 */
	public Observable<List<BaseDictBean>> getAllergyTypes(BaseNethosArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getAllergyTypes(requestBody))
				.map(new ResponseMapper<List<BaseDictBean>>());
	}

	/**
	 * Shares BaseAllergyArgs with getAllergies and differs only in the endpoint and the
	 * DrugAllergyBean element type.
	 */
	public Observable<List<DrugAllergyBean>> getAllergyDrugs(BaseAllergyArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getAllergyDrugs(requestBody))
				.map(new ResponseMapper<List<DrugAllergyBean>>());
	}

	/**
	 * Emits the same BaseDictBean list type as getAllergyTypes, but from the allergy list endpoint
	 * with BaseAllergyArgs.
	 */
	public Observable<List<BaseDictBean>> getAllergies(BaseAllergyArgs args) {
		String json = new CommonBaseArgs<>(args).convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), json);
		return applySchedulers(apiService.getAllergies(requestBody))
				.map(new ResponseMapper<List<BaseDictBean>>());
	}

}
