/*
 * Screen for resetting a password. It implements ForgetPwdView so ForgotPasswordPresenter can read
 * the phone, code and new password and can set the send and finish buttons. It forwards clicks,
 * text changes and taps on the password icon to that presenter. The BaseActivity hooks split the
 * work: initIntent sets the layout, initView finds the views, initListener builds the presenter
 * and resumes a running count, and initData attaches listeners that use both the views and the
 * presenter.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hrd.zljy.common.CountdownTimerHelper;
import com.drarodor.hrd.zljy.presenter.ForgotPasswordPresenter;
import com.drarodor.hrd.zljy.ui.view.ForgetPwdView;
import com.drarodor.ysz.xy3.R;

/**
 * @Description 忘记密码的界面
 */
@Route("login://ForgetPwdActivity")
public class ForgetPwdActivity extends BaseActivity implements ForgetPwdView {

    public EditText phoneEdit;
    public EditText codeEdit;
    public EditText passwordEdit;
    private Button sendButton;
    private Button finishButton;

    /**
     * Created in initListener. Every click and text listener below calls it.
     */
    private ForgotPasswordPresenter presenter;

    @Override
    protected void initIntent() {
        setContentView(R.layout.login_activity_forgetpwd);
        setTitleRes(R.string.login_forgot_password);

        setStatusBarEnabled(true);

        setRightText("");
        setBackText("");
    }

    @Override
    protected void initListener() {
        presenter = new ForgotPasswordPresenter(this);

        // The static helper is given this activity before the presenter's resumeCountdown runs.
        CountdownTimerHelper.setView(this);

        presenter.resumeCountdown();

    }

    @Override
    protected void initView() {
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        codeEdit = (EditText) findViewById(R.id.et_code);
        passwordEdit = (EditText) findViewById(R.id.et_pwd);
        sendButton = (Button) findViewById(R.id.btn_send);
        finishButton = (Button) findViewById(R.id.btn_finish);

    }

    /**
     * The listeners below use views found in initView, so that method must run first.
     */
    @Override
    protected void initData() {
        // 发送验证码显示的点击事件
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.sendVerifyCode();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.resetPassword();
            }
        });

        // 密码改为明码 或者密码改为密文
        passwordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 开始获取按钮
                Drawable drawable = passwordEdit.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                // Only the finger-up event is acted on, so one tap flips visibility once rather
                // than on both down and up.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // A tap counts when its x falls in the icon strip at the right edge. For example,
                // a 600 px field with 20 px right padding and a 48 px icon toggles for x above
                // 532.
                if (event.getX() > passwordEdit.getWidth() - passwordEdit.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    presenter.togglePasswordVisibility();
                }

                // Returning false leaves the event to the EditText, so the tap still reaches the
                // field itself.
                return false;
            }
        });

        //获取验证码输入是文本监听
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the whole current code text, not just the changed part.
                presenter.onCaptchaChanged(s.toString());
            }
        });

        //密码输入是文本监听
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onCaptchaChanged(s.toString());
            }
        });
        // 号码输入变化
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes the full phone text to the presenter.
                presenter.onPhoneChanged(s.toString());
            }
        });
    }

    /**
     * The phone is returned here, getCaptcha returns the code and getNewPassword the password.
     * This order differs from RegisterActivity.
     */
    @Override
    public String getPhone() {
        // toString gives a separate String, so later edits do not change a value already returned.
        return phoneEdit.getText().toString();
    }

    @Override
    public String getCaptcha() {
        return codeEdit.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public void showLoading() {
        showWaitDialog();
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void setCodeButtonText(String text) {
        sendButton.setText(text);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showPassword() {
        // Changing the input type can put the cursor back at the start, which is why the cursor is
        // moved to the end afterwards.
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        //移动光标到最后
        passwordEdit.setSelection(passwordEdit.getText().length());

    }

    @Override
    public void setFinishButtonEnabled(boolean status) {
        // In this activity these two act on the finish button.
        finishButton.setClickable(status);
    }

    @Override
    public void setFinishButtonColor(int bg) {
        // setBackgroundColor takes a colour value, not a resource id, so callers resolve the
        // colour first.
        finishButton.setBackgroundColor(bg);
    }

    @Override
    public void setCodeButtonEnabled(boolean b) {
        // Like the finish button, this only blocks clicks. The button's look is set separately
        // through setCodeButtonColor.
        sendButton.setClickable(b);
    }

    @Override
    public void setCodeButtonColor(int colorPrimary) {
        sendButton.setBackgroundColor(colorPrimary);
    }

    @Override
    public void hidePassword() {
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // 移动光标到最后
        passwordEdit.setSelection(passwordEdit.getText().length());

    }

    @Override
    public void setPasswordDrawable(Drawable visiblePossword) {
        // setCompoundDrawables draws using the bounds already set on the drawable, so the caller
        // must set them. Passing null clears the other three sides.
        passwordEdit.setCompoundDrawables(null, null, visiblePossword, null);
    }

}
