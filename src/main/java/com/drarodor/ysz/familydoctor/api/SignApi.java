/*
 * Builds and sends the sign-management requests over the callback-style BaseRequest. Each public
 * method copies its argument bean's base args into a new RequestParams and adds that method's own
 * data fields. It then appends a fixed service code to HostProvider.getHost() and passes the URL,
 * the parameters, the caller's ResultListener and a per-method name string to post. Results reach
 * the caller only through that listener. The class keeps no request state of its own, so its
 * methods can be called in any order on the shared instance.
 */
package com.drarodor.ysz.familydoctor.api;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.callback.BaseRequest;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.ysz.familydoctor.bean.CheckSignArgs;
import com.drarodor.ysz.familydoctor.bean.GetGroupInfoArgs;
import com.drarodor.ysz.familydoctor.bean.GetLabelArgs;
import com.drarodor.ysz.familydoctor.bean.GetSignListArgs;
import com.drarodor.ysz.familydoctor.bean.GetSignedDetailsArgs;
import com.drarodor.ysz.familydoctor.bean.GetSignedListByLabelArgs;
import com.drarodor.ysz.familydoctor.bean.ModifyLabelArgs;
import com.drarodor.ysz.familydoctor.bean.SearchArgs;
import com.drarodor.ysz.familydoctor.url.HostProvider;

/**
 * 签约管理Api
 *
 */
public class SignApi extends BaseRequest {

    /**
     * The one shared instance, created on the first getInstance call and kept for the life of the
     * class.
     */
    private static SignApi instance;
    /**
     * Lazily creates the instance on the first call and returns that same object on every later
     * call. There is no reset method here, unlike SignRepository.
     */
    public static SignApi getInstance(){
        if(instance == null){
            instance = new SignApi();
        }
        return instance;
    }
    /**
     * 获取签约成员列表
     */
    public void getSignList(GetSignListArgs args, ResultListener listener) {
        // args must be non-null, because getBaseArgs is called on it before anything else; a null
        // bean throws here before any request is built or sent.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId",args.getHerenId());
        params.putDataArgs("signStatus",args.getSignStatus());
        params.putDataArgs("idCard",args.getIdCard());
        params.putDataArgs("pageSize",args.getPageSize());
        params.putDataArgs("currentPage",args.getCurrentPage());

        // The endpoint is the host followed by a service code. The last argument to post is a name
        // string, different for each method in this class. Paging is sent as in
        // SignRepository.getSignList (pageSize 0, as the household list leaves it, asks for all).
        String url = HostProvider.getHost() + "HRD120330";
        post(url, params, listener, "getFamDocSignList");
    }

    /**
     * 获取标签
     */
    public void getLabel(GetLabelArgs args, ResultListener listener, boolean cache) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId",args.getHerenId());

        String url = HostProvider.getHost() + "HRD120336";

        // When cache is true, the request goes through postWithCache, which takes one more string,
        // "selectedLabels", after the name. When it is false, it goes through the same plain post
        // that every other method here uses.
        if(cache){
            postWithCache(url, params, listener, "getLabelData","selectedLabels");
        }else{
            post(url, params, listener, "getLabelData");
        }
    }

    /**
     * 根据标签获取已签约成员列表
     */
    public void getSignedListByLabel(GetSignedListByLabelArgs args, ResultListener listener){
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId", args.getHerenId());
        // The label id from the args is sent under the key "label", the same key that checkSign
        // and modifyLabel use for their label values.
        params.putDataArgs("label", args.getLabelId());
        params.putDataArgs("currentPage", args.getCurrentPage());
        params.putDataArgs("pageSize", args.getPageSize());

        String url = HostProvider.getHost() + "HRD120333";
        post(url, params, listener, "getSignDataByLabel");
    }

    /**
     * 获取签约成员详情信息
     */
    public void getSignedDetails(GetSignedDetailsArgs args, ResultListener listener){
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId", args.getHerenId());
        params.putDataArgs("signId", args.getSignId());

        String url = HostProvider.getHost() + "HRD120335";
        post(url, params, listener, "getDetails");
    }

    /**
     *  更改未签约成员状态
     */
    public void checkSign(CheckSignArgs args,ResultListener listener){
        // Of the methods here, only checkSign sends docName; it also sends signStatus and label
        // together with the member's signId.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId", args.getHerenId());
        params.putDataArgs("signId", args.getSignId());
        params.putDataArgs("docName", args.getDocName());
        params.putDataArgs("signStatus", args.getSignStatus());
        params.putDataArgs("label", args.getLabel());
        String url = HostProvider.getHost() + "HRD120331";
        post(url, params, listener, "checkUnsign");
    }

    /**
     *
     * 签约人员查询
     */
    public void search(SearchArgs args,ResultListener listener){
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId", args.getHerenId());
        // Only search sends teamId, address, name and serveFlag. Unlike getSignList and
        // getSignedListByLabel, it sends no paging fields.
        params.putDataArgs("teamId", args.getTeamId());
        params.putDataArgs("address", args.getAddress());
        params.putDataArgs("signStatus", args.getSignStatus());
        params.putDataArgs("name", args.getName());
        params.putDataArgs("serveFlag", args.getServeFlag());
        String url = HostProvider.getHost() + "HRD120334";
        post(url, params, listener, "searchPatient");
    }

    /**
     * 获取签约团队信息
     */
    public void getGroupInfo(GetGroupInfoArgs args,ResultListener listener){
        // Only herenId goes into the data args, so the request carries nothing but that id and the
        // base args.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId", args.getHerenId());
        String url = HostProvider.getHost() + "HRD120338";
        post(url, params, listener, "getGroupInfo");
    }

    /**
     * 新增/编辑备注标签
     */
    public void modifyLabel(ModifyLabelArgs args,ResultListener listener){
        // Adding and editing, as the doc comment above names them, share one request shape with
        // herenId, label and signId; nothing in the parameters marks which one is meant.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("herenId", args.getHerenId());
        params.putDataArgs("label", args.getLabel());
        params.putDataArgs("signId", args.getSignId());
        String url = HostProvider.getHost() + "HRD120332";
        post(url, params, listener, "modifyLabel");
    }
}
