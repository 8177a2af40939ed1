/*
 * Turns the emergency-department request models into JSON POST bodies, sends them through the
 * Retrofit EmergencyService, and returns Observables of patient or workspace lists. Each public
 * method wraps its arguments and passes the service call through applySchedulers, which it
 * inherits from SchedulerTransformer. It then maps the BaseResponse wrapper away with
 * ResponseMapper, so callers receive the bare list. One shared instance is kept, and resetInstance
 * swaps it for a fresh one, which also builds a new service from ApiFactory.
 */
package com.drarodor.ysz.emergencydept.api;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.emergencydept.bean.EmergencyWorkspaceBean;
import com.drarodor.ysz.emergencydept.bean.GreenEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.bean.RedEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.models.GetEmergencyWorkSpaceArgs;
import com.drarodor.ysz.emergencydept.models.GetGreenEmergencyPatientListArgs;
import com.drarodor.ysz.emergencydept.models.GetRedEmergencyPatientListArgs;

import java.util.List;

import okhttp3.MediaType;

public class EmergencyRepository extends SchedulerTransformer {

    /**
     * Creates the shared instance on the first call; later calls return that same object until
     * resetInstance replaces it.
     */
    public static EmergencyRepository getInstance() {
        if (instance == null) {
            instance = new EmergencyRepository();
        }
        return instance;
    }

    public static void resetInstance() {
        instance = new EmergencyRepository();
    }

    /**
     * Retrofit proxy created once per repository instance; every public method sends its request
     * through it.
     */
    private EmergencyService service;

    /**
     * Private, so instances come only from getInstance or resetInstance; each new instance asks
     * ApiFactory for its own EmergencyService proxy.
     */
    private EmergencyRepository() {
        service = ApiFactory.getInstance().create(EmergencyService.class);
    }

    private static EmergencyRepository instance;

    /**
     * 获取红区患者列表
     *
     * @param requestArgs
     * @return
     */
    public Observable<List<RedEmergencyPatientBean>> getRedPatients(GetRedEmergencyPatientListArgs requestArgs) {
        // The code string given to CommonBaseArgs is the same one that ends the fetchRedPatients
        // endpoint path, and the same pairing holds for the green and by-department calls below.
        CommonBaseArgs baseArgs = new CommonBaseArgs(requestArgs, "HRD200036");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(service.fetchRedPatients(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取绿区患者列表
     *
     * @param requestArgs
     * @return
     */
    public Observable<List<GreenEmergencyPatientBean>> getGreenPatients(GetGreenEmergencyPatientListArgs requestArgs) {
        CommonBaseArgs baseArgs = new CommonBaseArgs(requestArgs, "HRD200037");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(service.fetchGreenPatients(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取红区患者列表  按科室拉取
     *
     * @param requestArgs
     * @return
     */
    public Observable<List<RedEmergencyPatientBean>> getRedPatientsByDept(GetRedEmergencyPatientListArgs requestArgs) {
        CommonBaseArgs baseArgs = new CommonBaseArgs(requestArgs, "HRD200051");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), baseArgs.convert2JsonParams());
        return applySchedulers(service.fetchRedPatientsByDept(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取急诊工作台
     *
     * @param requestArgs
     * @return
     */
    public Observable<List<EmergencyWorkspaceBean>> getWorkspace(GetEmergencyWorkSpaceArgs requestArgs) {
        // Unlike the other three calls, this body is built by hand: the base arguments come from
        // requestArgs, docHisId is always added to the data part, and workgroupType is added only
        // when TextUtils.isEmpty finds it neither null nor empty.
        RequestParams baseArgs = new RequestParams(requestArgs.getBaseArgs());
        baseArgs.putDataArgs("docHisId", requestArgs.getDocHisId());
        if (!TextUtils.isEmpty(requestArgs.getWorkgroupType())) {
            baseArgs.putDataArgs("workgroupType", requestArgs.getWorkgroupType());
        }
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(baseArgs));
        return applySchedulers(service.fetchWorkspace(requestBody)).map(new ResponseMapper<>());
    }


}
