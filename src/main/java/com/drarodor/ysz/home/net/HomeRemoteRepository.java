/*
 * Gives Rx-based access to home-screen statistics. Each public method turns its argument bean into
 * a JSON request body, calls one HomeApiService endpoint, and returns an Observable of the
 * unwrapped result bean. Two HomeApiService proxies are held: one from ApiFactory for the HRD
 * calls, and one from NetHosFactory used only for the registration count. Bodies are built either
 * from a RequestParams serialized with JsonUtils2 or with CommonBaseArgs.convert2JsonParams.
 * Retrofit's Rx adapter sends nothing until the returned Observable is subscribed.
 */
package com.drarodor.ysz.home.net;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.NetHosFactory;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.home.bean.AntibioticBaseinfoBean;
import com.drarodor.ysz.home.bean.GetAntibioticInfoArgs;
import com.drarodor.ysz.home.bean.GetIOperationInfoArgs;
import com.drarodor.ysz.nethospital.models.GetNethosRegisterArgs;
import com.drarodor.ysz.home.bean.GetNurseInfoArgs;
import com.drarodor.ysz.home.bean.NethosRegistInfoBean;
import com.drarodor.ysz.home.bean.NurseBedBaseInfo;
import com.drarodor.ysz.home.bean.OperationBaseinfoBean;

import okhttp3.MediaType;

public class HomeRemoteRepository extends SchedulerTransformer {
    /**
     * Proxy built by ApiFactory; it serves the antibiotic, operation and nurse calls.
     */
    private HomeApiService primaryService;
    /**
     * Proxy built by NetHosFactory; only getNethosRegisterInfo uses it.
     */
    private HomeApiService secondaryService;
    private static HomeRemoteRepository instance;

    /**
     * Lazily creates the shared instance, which stays until reset replaces it.
     */
    public static HomeRemoteRepository getInstance() {
        if (instance == null) {
            instance = new HomeRemoteRepository();
        }
        return instance;
    }

    /**
     * Replaces the shared instance, so later getInstance calls get proxies newly created by both
     * factories.
     */
    public static void reset(){
        instance = new HomeRemoteRepository();
    }

    /**
     * Private, so instances come only from getInstance or reset.
     */
    private HomeRemoteRepository() {
        primaryService = ApiFactory.getInstance().create(HomeApiService.class);
        secondaryService = NetHosFactory.getInstance().create(HomeApiService.class);
    }

    /**
     * 抗菌药物会诊
     */
    public Observable<AntibioticBaseinfoBean> getAntibioticInfo(GetAntibioticInfoArgs baseArgs) {
        RequestParams params = new RequestParams(baseArgs.getBaseArgs());
        params.putDataArgs("startDate", baseArgs.getStartDate());
        params.putDataArgs("endDate", baseArgs.getEndDate());
        params.putDataArgs("applyDoctorCode", baseArgs.getApplyDoctorCode());
        params.putDataArgs("branchHosp", baseArgs.getBranchHosp());
        params.putDataArgs("consultationDeptCode", baseArgs.getConsultationDeptCode());
        // The params are serialized with JsonUtils2 and sent as an application/json body.
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));
        // applySchedulers from SchedulerTransformer wraps the call. ResponseMapper then maps each
        // BaseResponse to the bean inside it, which is why the return type drops the envelope.
        return applySchedulers(primaryService.fetchAntibioticInfo(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 手术会诊
     */
    public Observable<OperationBaseinfoBean> getOperationInfo(GetIOperationInfoArgs baseArgs) {
        RequestParams params = new RequestParams(baseArgs.getBaseArgs());
        params.putDataArgs("doctorHisId", baseArgs.getDoctorHisId());
        params.putDataArgs("appId", baseArgs.getAppId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));
        return applySchedulers(primaryService.fetchOperationInfo(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<NurseBedBaseInfo> getNurseInfo(GetNurseInfoArgs baseArgs) {
        // Unlike the RequestParams methods, the body comes from CommonBaseArgs, which is given the
        // same code HRD200047 that appears in the endpoint path.
        String data =new CommonBaseArgs<>(baseArgs,"HRD200047").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), data);
        return applySchedulers(primaryService.fetchNurseInfo(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * nethos挂号人数统计
     */
    public Observable<NethosRegistInfoBean> getNethosRegisterInfo (GetNethosRegisterArgs baseArgs) {
        // Built without a code argument and sent through secondaryService, whose path is a REST
        // route instead of an HRD code.
        String data = new CommonBaseArgs<GetNethosRegisterArgs>(baseArgs).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), data);
        return applySchedulers(secondaryService.fetchNethosRegisterInfo(requestBody)).map(new ResponseMapper<>());
    }
}
