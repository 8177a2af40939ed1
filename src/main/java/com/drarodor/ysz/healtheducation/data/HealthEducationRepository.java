/*
 * Builds and issues the health education list request. A lazily created singleton holds a Retrofit
 * proxy from ApiFactory. getHealthEducationList wraps the caller's base arguments and department
 * code into a JSON body, applies the schedulers inherited from SchedulerTransformer, and maps the
 * BaseResponse wrapper down to the bean list through ResponseMapper. resetInstance swaps in a
 * fresh singleton, which builds a new proxy.
 */
package com.drarodor.ysz.healtheducation.data;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.healtheducation.bean.HealthEducationBean;
import com.drarodor.ysz.healtheducation.models.GetHealthEducationListArgs;

import java.util.List;

import okhttp3.MediaType;

public class HealthEducationRepository extends SchedulerTransformer {
    private static HealthEducationRepository instance;

    private HealthEducationApi api;

    public static HealthEducationRepository getInstance() {
        if (instance == null) {
            instance = new HealthEducationRepository();
        }
        return instance;
    }

    public static void resetInstance() {
        instance = new HealthEducationRepository();
    }

    private HealthEducationRepository() {
        this.api = ApiFactory.getInstance().create(HealthEducationApi.class);
    }

    /**
     * 查询健康宣教列表
     *
     * @param args 参数
     * @return 健康宣教列表
     */
    public Observable<List<HealthEducationBean>> getHealthEducationList(GetHealthEducationListArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        // The department code is the only query argument added beyond the base arguments.
        params.putDataArgs("deptCode", args.getDeptCode());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(params));
        // Nothing is sent until the returned Observable is subscribed.
        return applySchedulers(api.fetchHealthEducationList(body))
                .map(new ResponseMapper<List<HealthEducationBean>>());

    }

}
