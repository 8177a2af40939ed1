package com.drarodor.ysz.yhwhitelist.api;

import b.a.f_2;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.yhwhitelist.bean.WhiteListBean;
import com.drarodor.ysz.yhwhitelist.models.AddWhiteListArgs;
import com.drarodor.ysz.yhwhitelist.models.DeleteWhiteListArgs;
import com.drarodor.ysz.yhwhitelist.models.GetWhiteListArgs;

import java.util.List;

import okhttp3.MediaType;

/**
 * Lazily created singleton that builds the JSON requests for the three whitelist calls. Each
 * method wraps the api call with applySchedulers and a ResponseMapper.
 */
public class WhiteListRepository extends SchedulerTransformer {
    private WhiteListApi api;

    private WhiteListRepository() {
        api = ApiFactory.getInstance().create(WhiteListApi.class);
    }

    private static WhiteListRepository instance;

    public static WhiteListRepository getInstance() {
        if (instance == null) {
            instance = new WhiteListRepository();
        }
        return instance;
    }

    /**
     * Always builds a new instance, with a fresh api from ApiFactory. Callers still holding the
     * old instance keep its api.
     */
    public static void resetInstance() {
        instance = new WhiteListRepository();
    }

    public f_2<List<WhiteListBean>> getWhiteList(GetWhiteListArgs args) {
        // Base args come from the args object and the fields below go in as data args. The key
        // names must match what the server reads.
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //NOTE: 此处添加其他的数据参数
        requestParams.putDataArgs("patientId", args.getPatientId());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        // By the declared types, ResponseMapper turns the BaseResponse<List<WhiteListBean>> from
        // the api into the bare list.
        return applySchedulers(api.getWhiteList(body)).b(new ResponseMapper());
    }

    public f_2<WhiteListBean> addWhiteList(AddWhiteListArgs args) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //NOTE: 此处添加其他的数据参数
        requestParams.putDataArgs("patientId", args.getPatientId());
        // Start and end go out as the caller set them. The add screen sets them from the picker's
        // formatted text.
        requestParams.putDataArgs("startDateTime", args.getStartDateTime());
        requestParams.putDataArgs("endDateTime", args.getEndDateTime());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        return applySchedulers(api.addWhiteList(body)).b(new ResponseMapper());
    }

    public f_2<WhiteListBean> deleteWhiteList(DeleteWhiteListArgs args) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        //NOTE: 此处添加其他的数据参数
        requestParams.putDataArgs("recordId", args.getRecordId());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(requestParams));
        return applySchedulers(api.deleteWhiteList(body)).b(new ResponseMapper());
    }



}
