/*
 * Runs the registration screen. It reads the phone, password and code from a RegisterView, sends
 * verify-code and register requests through AccountApiClient, and sets button colours, text and
 * clickability back on the view. A successful verify-code reply starts a countdown through
 * CountdownPresenter, which feeds onCountdownTick and onCountdownFinished. The remaining seconds
 * sit in the static CountdownState, so resumeCountdown can continue a count left by an earlier
 * screen. Replies arrive in two static nested callbacks that hold the presenter only weakly, and
 * each callback hides the loading dialog on success and on failure.
 */
package com.drarodor.hrd.zljy.presenter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.PhoneUtils;
import com.drarodor.hrd.zljy.common.CountdownPresenter;
import com.drarodor.hrd.zljy.common.CountdownState;
import com.drarodor.hrd.zljy.bean.ysz.GetVerifyCodeArgs;
import com.drarodor.hrd.zljy.bean.ysz.RegisterArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResponseData;
import com.drarodor.hrd.zljy.network.AccountApiClient;
import com.drarodor.hrd.zljy.ui.view.RegisterView;
import com.drarodor.ysz.xy3.R;

import java.lang.ref.WeakReference;

import okhttp3.Call;

/**
 * @Description 用于申请验证码 注册的Presenter
 */

public class RegisterPresenter implements LoginContract{

    private String captcha;
    private RegisterView view;
    /**
     * phone, password and captcha are copied from the view at each request, not tracked while the
     * user types.
     */
    private String phone;
    private String password;//传过来的密码
    /**
     * This starts false, so the first icon tap takes the first branch of togglePasswordVisibility.
     */
    private boolean isPasswordShow = false;//密码框的默认状态呢

    public RegisterPresenter(RegisterView view) {
        this.view = view;
    }

    /**
     * 点击获取验证码
     */
    @Override
    public void requestVerifyCode() {
        // checkPhone shows its own toast on failure, so an invalid number never reaches the empty
        // check below.
        if (checkPhone()) {

            phone = view.getPhone();//获取输入手机号
            password = view.getPassword();//获取输入密码


            // The password must be non-empty even though the request below sends only the phone,
            // and one message covers both fields.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.phone_not_empty), Toast.LENGTH_SHORT).show();
            } else {

                view.showLoading();

                GetVerifyCodeArgs arg = new GetVerifyCodeArgs();
                arg.setCellphone(phone);
                arg.setPurpose("0");


                // The loading dialog opened above is closed by VerifyCodeCallback on both success
                // and failure, unless the presenter has already been collected.
                AccountApiClient.getInstance().requestVerifyCode(arg, new VerifyCodeCallback(this));

            }
        }
    }

    @Override
    public void resumeCountdown() {
        //倒计时不在初始值时继续计时
        if (CountdownState.remainingSeconds != 60) {
            startCountdown();
        }
    }


    /**
     * 开始倒数计时
     */
    private void startCountdown() {
        // A new CountdownPresenter is built on each call and given this presenter.
        CountdownPresenter countdownPresenter = new CountdownPresenter(this);
        countdownPresenter.toggleCountdown();
    }

    /**
     * 倒数计时更新时回调
     *
     * @param remainingSeconds
     */
    @Override
    public void onCountdownTick(int remainingSeconds) {
        if (view == null) {
            return;
        }
        view.setCodeButtonEnabled(false);
        view.setCodeButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.registerCountDownTimeBg));
        // For example, remainingSeconds 42 shows "42s", and the button stays unclickable in the
        // countdown colour.
        view.setCodeButtonText(remainingSeconds + "s");
    }

    /**
     * 恢复获取验证码按钮  改变按钮颜色
     */
    @Override
    public void onCountdownFinished() {
        if (view == null) {
            return;
        }

        // Reverses each change a tick makes: clickability, the default label and the primary
        // colour.
        view.setCodeButtonEnabled(true);
        view.setCodeButtonText(BaseApplication.getAppContext().getResources().getString(R.string.login_get_verification_code));
        view.setCodeButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
    }


    /**
     * 获取验证码时判断手机号是否符合格式
     */
    private boolean checkPhone() {
        boolean flag = PhoneUtils.isValidPhone(view.getPhone());
        if (!flag) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.forgetpwd_phone_error), Toast.LENGTH_SHORT).show();
        }
        // Callers only need to stop on false, because the error toast has already been shown.
        return flag;
    }

    /**
     * 点击注册
     */
    @Override
    public void register() {
        if (checkPhone()) {

            password = view.getPassword();//获取输入密码
            phone = view.getPhone();//获取输入手机号
            // Unlike requestVerifyCode, no field here is checked for emptiness and no loading
            // dialog is opened. Whatever the view holds is sent.
            captcha = view.getCaptcha();//获取输入的验证码

            RegisterArgs arg = new RegisterArgs();

            arg.setCellphone(phone);
            arg.setPassword(password);
            arg.setCaptcha(captcha);

            AccountApiClient.getInstance().requestRegister(arg, new RegisterCallback(this));

        }
    }

    /**
     * 点击右边切换明文密文和按钮图片
     */
    @Override
    public void togglePasswordVisibility() {
        // While the password is shown, the field carries the login_password_invisible image. While
        // it is hidden, it carries the visible one.
        if (!isPasswordShow) {
            Drawable visiblePossword = loadDrawable(R.mipmap.login_password_invisible);
            //修改默认状态
            isPasswordShow = true;

            view.showPassword();
            view.setPasswordDrawable(visiblePossword);
        } else {
            Drawable visiblePossword = loadDrawable(R.mipmap.login_password_visible);
            //修改默认状态
            isPasswordShow = false;

            view.hidePassword();
            view.setPasswordDrawable(visiblePossword);
        }
    }

    /**
     * 输入框的传递text文本  改变按钮状态
     *
     * @param text //传递文本
     * @param type   //0  是用户名   1 是密码  2验证码
     */
    @Override
    public void onInputChanged(String text, int type) {
        // An empty field of any type makes the register button grey and unclickable. A non-empty
        // field re-enables it only for type 2. For example, type 1 with "abc" changes nothing, and
        // type 2 with "1234" turns it primary and clickable.
        if (TextUtils.isEmpty(text)) {

            //注册按钮改变颜色   状态锁
            view.setRegisterButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
            view.setRegisterButtonEnabled(false);
        } else {
            if (type == 2) {
                //注册按钮改变颜色
                view.setRegisterButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
                view.setRegisterButtonEnabled(true);
            }
        }
    }

    @Override
    public void onViewDestroyed() {

    }

    /**
     * 根据手机号的字数改变按钮颜色
     *
     * @param text
     */
    @Override
    public void onPhoneChanged(String text) {
        // At 11 or more characters the get-code button gets the primary colour and the register
        // button is made clickable. Shorter input does the reverse. For the phone field this
        // runs after onInputChanged, so this setRegisterButtonEnabled call decides the final state.
        if (!TextUtils.isEmpty(text) && text.length() >= 11) {
            view.setCodeButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
            view.setRegisterButtonEnabled(true);
        } else {
            view.setRegisterButtonEnabled(false);
            view.setCodeButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
        }
    }

    //加载图片并设置边界
    private Drawable loadDrawable(int id) {
        // The drawable is loaded through the application context, not the activity.
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(id);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * 注册回调
     */
    private static class RegisterCallback implements ResultListener {

        /**
         * The presenter is read from the weak reference in each callback, so a pending request
         * does not keep it alive.
         */
        private WeakReference<RegisterPresenter> presenterRef;

        public RegisterCallback(RegisterPresenter presenter) {
            presenterRef = new WeakReference<RegisterPresenter>(presenter);
        }

        /**
         * Code 0 shows the fixed success toast. Any other code shows the server message, or
         * nothing when that message is empty. The screen stays open either way.
         */
        @Override
        public void onSuccess(JSONObject jsonObject, int i) {
            RegisterPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // The dialog is hidden before the reply is parsed, so it is already closed if
            // ResponseData fails.
            presenter.view.hideLoading();

            ResponseData responseData = new ResponseData(jsonObject);

            if (responseData != null && responseData.getCode() == 0) {
                Toast.makeText(BaseApplication.getAppContext(), "注册成功，请等待系统实名认证！", Toast.LENGTH_SHORT).show();
            } else if (responseData != null && !TextUtils.isEmpty(responseData.getMessage())) {
                Toast.makeText(BaseApplication.getAppContext(), responseData.getMessage(), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void onFailure(Call call, Exception e) {
            RegisterPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }

            // The exception message is shown only when it is non-empty. The dialog is hidden in
            // both cases.
            String error = e.getMessage();
            if (!TextUtils.isEmpty(error)) {
                Toast.makeText(BaseApplication.getAppContext(), error, Toast.LENGTH_SHORT).show();
            }
            presenter.view.hideLoading();
        }
    }


    /**
     * 获取验证码回调
     */
    private static class VerifyCodeCallback implements ResultListener {
        /**
         * Holds the presenter weakly in the same way as RegisterCallback.
         */
        private WeakReference<RegisterPresenter> presenterRef;

        public VerifyCodeCallback(RegisterPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int i) {
            RegisterPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }

            presenter.view.hideLoading();

            ResponseData responseData = new ResponseData(jsonObject);

            // Only code 0 starts the countdown. An error reply shows the server message if there
            // is one and starts no count.
            if (responseData != null && responseData.getCode() == 0) {
                Toast.makeText(BaseApplication.getAppContext(), "获取验证码成功", Toast.LENGTH_SHORT).show();
                // The nested class can call this private method because it is declared inside
                // RegisterPresenter.
                presenter.startCountdown();
            } else if (responseData != null && !TextUtils.isEmpty(responseData.getMessage())) {
                Toast.makeText(BaseApplication.getAppContext(), responseData.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            RegisterPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }

            final String msgContent = e.getMessage();
            if (!TextUtils.isEmpty(msgContent)) {
                Toast.makeText(BaseApplication.getAppContext(), msgContent, Toast.LENGTH_SHORT).show();
            }
            presenter.view.hideLoading();
        }
    }
}
