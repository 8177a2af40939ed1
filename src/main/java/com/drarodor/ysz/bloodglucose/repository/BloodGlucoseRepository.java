/*
 * Builds glucose-data requests from GetBloodGlucoseDataListArgs and runs them through
 * BloodGlucoseApi, returning an Observable of the unwrapped BloodGlucoseSubject. One shared
 * instance, created lazily, owns the Retrofit proxy.
 */
package com.drarodor.ysz.bloodglucose.repository;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseSubject;
import com.drarodor.ysz.bloodglucose.models.GetBloodGlucoseDataListArgs;

import okhttp3.MediaType;

/**
 * <p>血糖请求仓库</p>
 */

public class BloodGlucoseRepository extends SchedulerTransformer {

    private static BloodGlucoseRepository instance;
    private BloodGlucoseApi api;

    public static BloodGlucoseRepository getInstance() {
        if (instance == null) {
            instance = new BloodGlucoseRepository();
        }
        return instance;
    }

    /**
     * Replaces the shared instance every time it is called, so the next getInstance call returns
     * one with a newly created API proxy.
     */
    public static void resetInstance() {
        instance = new BloodGlucoseRepository();
    }

    private BloodGlucoseRepository() {
        super();
        api = ApiFactory.getInstance().create(BloodGlucoseApi.class);
    }

    /**
     * <p>获取血糖数据</p>
     */
    public Observable<BloodGlucoseSubject> fetchBloodGlucoseData(GetBloodGlucoseDataListArgs args) {
        // The base args start the request. The four query fields are added through putDataArgs
        // under exactly these key names before the whole object is serialized to JSON.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("patientId", args.getPatientId());
        params.putDataArgs("visitNo", args.getVisitNo());
        params.putDataArgs("startTime", args.getStartTime());
        params.putDataArgs("endTime", args.getEndTime());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));
        // Schedulers from SchedulerTransformer are applied first, and ResponseMapper then turns
        // each BaseResponse into its BloodGlucoseSubject.
        return applySchedulers(api.postBloodGlucoseData(body)).map(new ResponseMapper<BloodGlucoseSubject>());
    }

}
