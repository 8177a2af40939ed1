/*
 * Sends the account and startup requests for the app: user info, login, captcha and SMS code,
 * password reset, registration, hospital data, app configuration and workstation list. Every
 * method follows the same path. It seeds a RequestParams from the argument bean's base args, adds
 * that endpoint's fields, builds the URL from ApiCodes.getHostUrl() plus one endpoint code, and
 * calls the inherited post with the caller's ResultListener and a string tag. Nothing is returned,
 * so outcomes reach the caller only through the listener. The only state kept here is the lazily
 * created singleton.
 */
package com.drarodor.hrd.zljy.network;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.http.callback.BaseRequest;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.StatUtil;
import com.drarodor.hrd.zljy.common.ApiCodes;
import com.drarodor.hrd.zljy.bean.ysz.GetCaptchArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetSystemConfigArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetUserInfoArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetVerifyCodeArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetWorkSpaceArgs;
import com.drarodor.hrd.zljy.bean.ysz.HospitalDataArgs;
import com.drarodor.hrd.zljy.bean.ysz.NewLoginArgs;
import com.drarodor.hrd.zljy.bean.ysz.RegisterArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResetPwdArgs;

public class AccountApiClient extends BaseRequest {
    /**
     * Created on the first getInstance call and then reused; nothing else in this class assigns
     * it.
     */
    private static AccountApiClient instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AccountApiClient getInstance() {
        if (null == instance) {
            instance = new AccountApiClient();
        }
        return instance;
    }

    /**
     * Only userName is added on top of the base args carried by the bean.
     */
    public void requestUserInfo(GetUserInfoArgs args, ResultListener resultListener) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("userName", args.getUserName());
        // getHostUrl() is read on every call rather than stored here, so each request uses
        // whatever host ApiCodes returns at that moment.
        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD102000;
        post(url, params, resultListener, "getUserInfo");
    }

    // 登录
    public void requestLogin(NewLoginArgs loginArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(loginArgs.getBaseArgs());
        params.putDataArgs("userName", loginArgs.getUserName());
        params.putDataArgs("password", loginArgs.getPassword());
        // All four login fields are added unconditionally, unlike the optional workgroupType in
        // requestWorkSpaceList.
        params.putDataArgs("timestamp", loginArgs.getDesTimestamp());
        params.putDataArgs("verificationCode", loginArgs.getVerificationCode());

        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD101001;
        post(url, params, resultListener, "login");
    }

    // 获取验证码
    public void requestCaptcha(GetCaptchArgs captchArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(captchArgs.getBaseArgs());
        // The captcha request carries the same userName and password pair that the login request
        // sends.
        params.putDataArgs("userName", captchArgs.getUserName());
        params.putDataArgs("password", captchArgs.getPassword());

        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD10100101;
        post(url, params, resultListener, "getCaptch");
    }

    //重设密码
    public void requestResetPassword(ResetPwdArgs pwdArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(pwdArgs.getBaseArgs());
        params.putDataArgs("cellphone", pwdArgs.getCellphone());
        params.putDataArgs("captcha", pwdArgs.getCaptcha());
        params.putDataArgs("newPassword", pwdArgs.getNewPassword());

        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD101002;
        post(url, params, resultListener, "resetPwd");
    }

    //获取医院数据
    public void requestHospitalData(HospitalDataArgs hospitalArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(hospitalArgs.getBaseArgs());
        // sysCode is a fixed literal here, so the bean contributes only its base args.
        params.putDataArgs("sysCode", "2017001");

        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD101009;
        post(url, params, resultListener, "getHosipitalData");
    }

    //验证码接口
    public void requestVerifyCode(GetVerifyCodeArgs codeArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(codeArgs.getBaseArgs());
        params.putDataArgs("cellphone", codeArgs.getCellphone());
        // purpose selects which code is sent; ForgotPasswordPresenter passes "2" for its reset
        // flow.
        params.putDataArgs("purpose", codeArgs.getPurpose());

        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD101014;
        post(url, params, resultListener, "getVerifyCode");
    }
    //注册接口
    public void requestRegister(RegisterArgs registerArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(registerArgs.getBaseArgs());
        // Registration and password reset both send cellphone and captcha; here the third field is
        // password rather than newPassword.
        params.putDataArgs("cellphone", registerArgs.getCellphone());
        params.putDataArgs("captcha", registerArgs.getCaptcha());
        params.putDataArgs("password", registerArgs.getPassword());

        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD101000;
        post(url, params, resultListener, "getVerifyCode");
    }

    //APP配置接口
    public void requestSystemConfig(GetSystemConfigArgs configArgs, ResultListener resultListener) {
        RequestParams params = new RequestParams(configArgs.getBaseArgs());
        // All six config fields are copied straight from the bean with no empty checks.
        params.putDataArgs("sysCode", configArgs.getSysCode());
        params.putDataArgs("configType", configArgs.getConfigType());
        params.putDataArgs("platform", configArgs.getPlatform());
        params.putDataArgs("version", configArgs.getVersion());
        params.putDataArgs("appId", configArgs.getAppId());
        params.putDataArgs("empId", configArgs.getEmpId());

        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD101999;
        post(url, params, resultListener, "getSystemConfig");
    }

    // 获取工作站列表
    public void requestWorkSpaceList(GetWorkSpaceArgs workspaceArgs, ResultListener resultListener) {
        // The statistics event is recorded before the request is built, so it fires on every call
        // whether or not the request later succeeds.
        StatUtil.onEvent("change_workspace", "切换工作站");
        RequestParams params = new RequestParams(workspaceArgs.getBaseArgs());

        params.putDataArgs("docHisId", workspaceArgs.getDocHisId());
        // workgroupType is optional. It is sent only when non-empty, so null and "" both leave the
        // key out and the request then carries only docHisId beyond the base args.
        if (!TextUtils.isEmpty(workspaceArgs.getWorkgroupType())) {
            params.putDataArgs("workgroupType", workspaceArgs.getWorkgroupType());
        }

        String url = ApiCodes.getHostUrl() + ApiCodes.CODE_HRD102005;
        post(url, params, resultListener, "getWorkSpaceList");
    }
}
