/*
 * Builds JSON request bodies for login, doctor-profile lookup and profile modification, and sends
 * them through two ProfileService implementations: one made by ApiFactory and one by
 * NetHosFactory. Login goes through the first, and both profile calls go through the second. Each
 * method wraps the service's Observable with applySchedulers and then maps it through
 * ResponseMapper, so callers receive an Observable of the payload type. One shared instance is
 * created lazily and can be replaced with resetInstance.
 */
package com.drarodor.hod.me.api;

import io.reactivex.Observable;

import com.drarodor.framework.common.base.EmptyBase;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.NetHosFactory;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.hod.me.bean.DoctorProfileBean;
import com.drarodor.hod.me.bean.LoginArgs;
import com.drarodor.hod.me.bean.ModifyProfileResult;
import com.drarodor.hod.me.models.ModifyProfileArgs;
import com.drarodor.hod.me.models.ProfileArgs;

import okhttp3.MediaType;

/**
 * 个人信息仓库
 */

public class ProfileRepository extends SchedulerTransformer {
    private static ProfileRepository instance;

    public static ProfileRepository getInstance() {
        if (instance == null) {
            instance = new ProfileRepository();
        }
        return instance;
    }

    /**
     * Replaces the shared instance unconditionally, so the next getInstance call returns a
     * repository with newly created services; references obtained earlier keep the old repository.
     */
    public static void resetInstance() {
        instance = new ProfileRepository();
    }

    private ProfileService primaryService;

    private ProfileService secondaryService;


    /**
     * Private, so instances come only from getInstance or resetInstance; both services are created
     * here, once per repository.
     */
    private ProfileRepository() {
        primaryService = ApiFactory.getInstance().create(ProfileService.class);
        secondaryService = NetHosFactory.getInstance().create(ProfileService.class);

    }

    public Observable<EmptyBase> login(LoginArgs baseParam) {
        // Login sends the base args plus three data fields serialized by JsonUtils2, while the
        // profile calls wrap their args in CommonBaseArgs instead.
        RequestParams args = new RequestParams(baseParam.getBaseArgs());
        args.putDataArgs("userName", baseParam.getUserName());
        args.putDataArgs("password", baseParam.getPassword());
        args.putDataArgs("verificationCode", baseParam.getVerificationCode());

        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson(args));

        Observable<BaseResponse<EmptyBase>> source = primaryService.login(body);
        // The request is not sent until the caller subscribes; ResponseMapper turns each
        // BaseResponse<EmptyBase> into the EmptyBase this method returns.
        return applySchedulers(source)
                .map(new ResponseMapper<>());
    }

    public Observable<DoctorProfileBean> getDoctorProfile(ProfileArgs args) {
        CommonBaseArgs<ProfileArgs> request = new CommonBaseArgs<>(args);
        // convert2JsonParams produces the whole JSON string that is sent as the request body.
        String data = request.convert2JsonParams();

        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), data);

        Observable<BaseResponse<DoctorProfileBean>> source = secondaryService.getDoctorProfile(body);
        return applySchedulers(source)
                .map(new ResponseMapper<>());
    }

    public Observable<ModifyProfileResult> modifyProfile(ModifyProfileArgs params) {

        CommonBaseArgs<ModifyProfileArgs> args = new CommonBaseArgs<>(params);
        String data = args.convert2JsonParams();

        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), data);

        Observable<BaseResponse<ModifyProfileResult>> source = secondaryService.modifyProfile(body);
        return applySchedulers(source)
                .map(new ResponseMapper<>());
    }
}
