/*
 * Sends callback-style POST requests for home-screen data through BaseRequest.post, with one
 * method per backend code. Each method copies the common fields from getBaseArgs into a
 * RequestParams and adds its own data fields by name. It then appends the code to
 * HomeUrlHelper.getHost() and passes the ResultListener to post. Callers reach it through the
 * shared instance from getInstance.
 */
package com.drarodor.ysz.home.net;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.callback.BaseRequest;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.ysz.home.bean.GetClinicPlanInfoArgs;
import com.drarodor.ysz.home.bean.GetDeadRecordInfoArgs;
import com.drarodor.ysz.home.bean.GetSignBaseInfoArgs;
import com.drarodor.ysz.home.bean.GetSituationArgs;
import com.drarodor.ysz.home.url.HomeUrlHelper;

public class HomeDataRequest extends BaseRequest {

    private static HomeDataRequest instance;

    /**
     * Creates the single shared instance on the first call and returns that same object
     * afterwards.
     */
    public static HomeDataRequest getInstance(){
        if(instance == null){
            instance = new HomeDataRequest();
        }
        return instance;
    }

    public void getSituation(GetSituationArgs baseArgs, ResultListener resultListener){
        RequestParams params = new RequestParams(baseArgs.getBaseArgs());
        params.putDataArgs("deptCode",baseArgs.getDeptCode());
        params.putDataArgs("doctorHisId",baseArgs.getDoctorHisId());
        params.putDataArgs("scope",baseArgs.getScope());
        params.putDataArgs("groupCode",baseArgs.getGroupCode());

        // No separator is added between host and code, so the host string must already end where
        // the code can follow. The last argument includes the scope, so each scope gets its own
        // label: a scope of 2 gives getSituationData2.
        post(HomeUrlHelper.getHost()+"HRD102212",params,resultListener,"getSituationData"+baseArgs.getScope());
    }

    public void getSignBaseInfo(GetSignBaseInfoArgs baseArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(baseArgs.getBaseArgs());
        params.putDataArgs("herenId", baseArgs.getHerenId());

        post(HomeUrlHelper.getHost()+"HRD120337",params,resultListener,"getSignedBaseInfo");
    }

    public void getDeadRecordInfo(GetDeadRecordInfoArgs baseArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(baseArgs.getBaseArgs());
        params.putDataArgs("herenId", baseArgs.getHerenId());

        post(HomeUrlHelper.getHost()+"HRD120343",params,resultListener,"getDeadRecordInfo");

    }

    public void getClinicPlanInfo(GetClinicPlanInfoArgs baseArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(baseArgs.getBaseArgs());
        params.putDataArgs("doctorHisId", baseArgs.getDoctorHisId());
        params.putDataArgs("queryDate", baseArgs.getQueryDate());
        params.putDataArgs("deptCode", baseArgs.getDeptCode());

        post(HomeUrlHelper.getHost()+"HRD200001",params,resultListener,"getClinicPlanInfo");

    }
}
