/*
 * Lazily created singleton that builds the request for each of the three service calls and unwraps
 * the reply. Each method wraps its args in CommonBaseArgs together with a service code and
 * serialises that to JSON. It sends the result through the PerformApi proxy made in the
 * constructor, applies the schedulers from SchedulerTransformer, then maps the BaseResponse to its
 * payload with ResponseMapper. The service code handed to CommonBaseArgs repeats the last path
 * segment of the endpoint that the same method calls.
 */
package com.drarodor.ysz.orderPerform.api;

import io.reactivex.Observable;


import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.orderPerform.bean.PerformBean;
import com.drarodor.ysz.orderPerform.bean.PerformDetailBean;
import com.drarodor.ysz.orderPerform.bean.PerformResult;
import com.drarodor.ysz.orderPerform.models.GetPerformDetailsArgs;
import com.drarodor.ysz.orderPerform.models.GetPerformListArgs;
import com.drarodor.ysz.orderPerform.models.PerformOrderArgs;

import java.util.List;

import okhttp3.MediaType;

public class PerformService extends SchedulerTransformer {
    private static PerformService instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards until
     * resetInstance replaces it.
     */
    public static PerformService getInstance() {
        if (instance == null) {
            instance = new PerformService();
        }
        return instance;
    }

    /**
     * Replaces the shared instance without checking the old one, so the next getInstance returns a
     * service whose PerformApi is freshly created from ApiFactory. Callers still holding the old
     * object keep its old PerformApi.
     */
    public static void resetInstance(){
        instance = new PerformService();
    }

    private PerformApi api;

    /**
     * Private, so instances come only from getInstance and resetInstance; each instance keeps the
     * PerformApi proxy it was built with for its whole life.
     */
    private PerformService(){
        api = ApiFactory.getInstance().create(PerformApi.class);
    }

    public Observable<List<PerformBean>> queryPerformList(GetPerformListArgs args){
        // "HRD200048" is also the last segment of the queryPerformList endpoint path. The code and
        // the path are kept in step by hand, method by method.
        CommonBaseArgs<GetPerformListArgs> headAndBody = new CommonBaseArgs<>(args, "HRD200048");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json")
                , headAndBody.convert2JsonParams());
        // The API yields BaseResponse<List<PerformBean>> while this method returns
        // List<PerformBean>. ResponseMapper bridges the two.
        return applySchedulers(api.queryPerformList(requestBody))
                .map(new ResponseMapper<>());
    }

    public Observable<List<PerformDetailBean>> queryPerformDetails(GetPerformDetailsArgs args){
        CommonBaseArgs<GetPerformDetailsArgs> headAndBody = new CommonBaseArgs<>(args, "HRD200049");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json")
                , headAndBody.convert2JsonParams());
        // Same flow as queryPerformList, with the code and endpoint for HRD200049 and detail beans
        // as the payload.
        return applySchedulers(api.queryPerformDetails(requestBody))
                .map(new ResponseMapper<>());
    }

    public Observable<PerformResult> performOrder(PerformOrderArgs args){
        CommonBaseArgs<PerformOrderArgs> headAndBody = new CommonBaseArgs<>(args, "HRD200050");
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json")
                , headAndBody.convert2JsonParams());
        // Emits the unwrapped PerformResult, which has no fields of its own.
        return applySchedulers(api.performOrder(requestBody))
                .map(new ResponseMapper<>());
    }
}
