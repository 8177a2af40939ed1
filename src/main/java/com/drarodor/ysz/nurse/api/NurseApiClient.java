/*
 * Gives callers one shared client with one method per nurse backend call. Each method wraps the
 * caller's argument object with a fixed service code in CommonBaseArgs and serialises it to JSON.
 * It sends that as an application/json body through the matching NurseApiService method and passes
 * the resulting Observable through applySchedulers from SchedulerTransformer. It then maps each
 * BaseResponse to its typed payload with ResponseMapper. The static instance and its service
 * object are the only shared state, and the service object is built once per client in the
 * constructor.
 */
package com.drarodor.ysz.nurse.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.nurse.bean.MedNurSubject;
import com.drarodor.ysz.nurse.bean.NurseBedBaseInfo;
import com.drarodor.ysz.nurse.bean.NursePatientBedBean;
import com.drarodor.ysz.nurse.bean.NurseWorkspaceBean;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.bean.ObsRecordDetailsBean;
import com.drarodor.ysz.nurse.bean.PatientDetails;
import com.drarodor.ysz.nurse.models.GetMedNurListArgs;
import com.drarodor.ysz.nurse.models.GetNurseBedListArgs;
import com.drarodor.ysz.nurse.models.GetNurseInfoArgs;
import com.drarodor.ysz.nurse.models.GetObsRecordDetailsArgs;
import com.drarodor.ysz.nurse.models.GetObsRecordListArgs;
import com.drarodor.ysz.nurse.models.GetPatientDetailsArgs;
import com.drarodor.ysz.nurse.models.GetWorkSpaceArgs;

import java.util.List;

import okhttp3.MediaType;

public class NurseApiClient extends SchedulerTransformer {

    /**
     * Shared client, created lazily by getInstance and replaced outright by resetInstance; anyone
     * holding an earlier reference keeps using that older client and its service.
     */
    private static NurseApiClient instance;

    /**
     * Implementation of NurseApiService obtained from ApiFactory in the constructor and never
     * reassigned; every public method sends its request through it.
     */
    private NurseApiService service;

    /**
     * Builds the client on the first call and returns that same object afterwards until
     * resetInstance swaps it.
     */
    public static NurseApiClient getInstance() {
        if (instance == null) {
            instance = new NurseApiClient();
        }
        return instance;
    }

    /**
     * Always builds a new client, even when one exists, so the service is created again through
     * ApiFactory; later getInstance calls return this new client.
     */
    public static void resetInstance() {
        instance = new NurseApiClient();
    }

    /**
     * Private, so clients are only made through getInstance and resetInstance.
     */
    private NurseApiClient() {
        service = ApiFactory.getInstance().create(NurseApiService.class);
    }

    /**
     * 获取护士基本信息
     */
    public Observable<NurseBedBaseInfo> getNurseInfo(GetNurseInfoArgs args) {
        // The second argument is the service code sent inside the JSON; here it equals the last
        // path segment of requestNurseInfo, HRD200047, so changing an endpoint means editing both
        // places.
        String jsonArgs = new CommonBaseArgs(args,"HRD200047").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        // ResponseMapper turns each BaseResponse<NurseBedBaseInfo> that arrives after
        // applySchedulers into the bare NurseBedBaseInfo the caller subscribes to.
        return applySchedulers(service.requestNurseInfo(requestBody)).map(new ResponseMapper<NurseBedBaseInfo>());
    }

    /**
     * 获取护士自己的床位列表
     */
    public Observable<List<NursePatientBedBean>> getNurseBedList(GetNurseBedListArgs args) {
        // Same build, send, map sequence with code HRD200045; map is one-to-one, so each response
        // yields one whole list rather than one emission per bed.
        String jsonArgs = new CommonBaseArgs(args, "HRD200045").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return applySchedulers(service.requestNurseBedList(requestBody)).map(new ResponseMapper<List<NursePatientBedBean>>());
    }

    /**
     * 获取病人床位明细信息
     */
    public Observable<PatientDetails> getPatientDetails(GetPatientDetailsArgs args) {
        String jsonArgs = new CommonBaseArgs(args, "HRD200046").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return applySchedulers(service.requestPatientDetails(requestBody)).map(new ResponseMapper<PatientDetails>());
    }

    /**
     * 获取工作待办列表
     */
    public Observable<List<NurseWorkspaceBean>> getWorkSpace(GetWorkSpaceArgs args) {
        // Code HRD102005 pairs with the requestWorkSpace path, just as each method below pairs its
        // code with its own endpoint.
        String jsonArgs = new CommonBaseArgs(args, "HRD102005").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return applySchedulers(service.requestWorkSpace(requestBody)).map(new ResponseMapper<List<NurseWorkspaceBean>>());
    }

    /**
     * 工作记录
     */
    public Observable<List<MedNurSubject>>  getMedNurList(GetMedNurListArgs args) {
        String jsonArgs = new CommonBaseArgs(args, "HRD102224").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return applySchedulers(service.requestMedNurList(requestBody)).map(new ResponseMapper<List<MedNurSubject>>());
    }

    /**
     * 生命体征测量列表
     */
    public Observable<List<ObsRecordBean>> getObsRecordList(GetObsRecordListArgs args) {
        // Code HRD102225 matches requestObsRecordList; the mapper's type List<ObsRecordBean> must
        // match the service's BaseResponse payload type.
        String jsonArgs = new CommonBaseArgs(args, "HRD102225").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return applySchedulers(service.requestObsRecordList(requestBody)).map(new ResponseMapper<List<ObsRecordBean>>());
    }
    /**
     * 生命体征测量明细
     */
    public Observable<ObsRecordDetailsBean> getObsRecordDetails(GetObsRecordDetailsArgs args) {
        String jsonArgs = new CommonBaseArgs(args, "HRD102226").convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonArgs);
        return applySchedulers(service.requestObsRecordDetails(requestBody)).map(new ResponseMapper<ObsRecordDetailsBean>());
    }
}
