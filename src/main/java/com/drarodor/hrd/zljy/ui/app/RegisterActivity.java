/*
 * Registration screen that acts as the RegisterView for RegisterPresenter. It returns the typed
 * phone, password and code, applies the colours, text and clickability the presenter chooses, and
 * forwards clicks, text changes and taps on the password icon. A tap on the clause text opens
 * ClauseActivity by route. The BaseActivity hooks split the work: initIntent sets the layout,
 * initView looks up the views, initListener builds the presenter and resumes a leftover count, and
 * initData attaches listeners to the views.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hrd.zljy.presenter.LoginContract;
import com.drarodor.hrd.zljy.presenter.RegisterPresenter;
import com.drarodor.hrd.zljy.ui.view.RegisterView;
import com.drarodor.ysz.xy3.R;

/**
 * @Description app用户注册
 */
@Route("login://RegisterActivity")
public class RegisterActivity extends BaseActivity implements RegisterView {

    private EditText phoneEdit;
    private EditText passwordEdit;
    private EditText codeEdit;

    private Button getCodeButton;
    private Button registerButton;

    private TextView clauseText;

    /**
     * Calls go through LoginContract names. In RegisterPresenter, onViewDestroyed does nothing.
     */
    private LoginContract presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initIntent() {
        setContentView(R.layout.login_activity_register);
        setTitleRes(R.string.login_register);

        setStatusBarEnabled(true);

        setRightText("");
        setBackText("");
    }

    @Override
    protected void initListener() {
        // Built here, and every click and text listener in initData calls it.
        presenter = new RegisterPresenter(this);
        //恢复未结束的倒计时
        presenter.resumeCountdown();
    }

    @Override
    protected void initView() {

        phoneEdit = (EditText) findViewById(R.id.edit_phone_num);
        passwordEdit = (EditText) findViewById(R.id.edit_password);
        codeEdit = (EditText) findViewById(R.id.edit_verification_code);

        getCodeButton = (Button) findViewById(R.id.button_get_verification);
        registerButton = (Button) findViewById(R.id.button_register);

        clauseText = (TextView) findViewById(R.id.text_register_clause);

    }

    /**
     * The listeners below use views found in initView, so that method must run first.
     */
    @Override
    protected void initData() {
        // 点击获取验证码
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestVerifyCode();
            }
        });

        // 注册用户
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.register();
            }
        });

        //点击条款跳转
        clauseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is the same string that ClauseActivity declares in its @Route
                // annotation.
                navigateTo("login://ClauseActivity");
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
                // Only the finger-up event is acted on, so one tap toggles once.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // For example, a 720 px field with 24 px right padding and a 60 px icon toggles
                // for taps with x above 636.
                if (event.getX() > passwordEdit.getWidth() - passwordEdit.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    presenter.togglePasswordVisibility();
                }

                // Returning false lets the EditText handle the same touch as well.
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
                // Type 2 marks the code field. This is the only type for which a non-empty value
                // makes onInputChanged enable the register button.
                presenter.onInputChanged(s.toString(),2);
            }
        });

        //密码输入是文本监听-控制注册按钮显示
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Type 1 marks the password. An empty password greys out and locks the register
                // button, and non-empty text leaves it unchanged.
                presenter.onInputChanged(s.toString(),1);
            }
        });
        // 号码输入变化，显示效果改变
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both calls set the register button's clickability, so onPhoneChanged, running
                // second, decides the result. For example, 11 digits leave the button clickable.
                presenter.onInputChanged(s.toString(),0);
                presenter.onPhoneChanged(s.toString());
            }
        });
    }

    @Override
    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public String getCaptcha() {
        return codeEdit.getText().toString();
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
    public void setCodeButtonColor(int bg) {
        // Expects a resolved colour value, not a resource id.
        getCodeButton.setBackgroundColor(bg);
    }

    @Override
    public void setCodeButtonEnabled(boolean status) {
        // Only blocks clicks. The button is not disabled, so its look depends on
        // setCodeButtonColor.
        getCodeButton.setClickable(status);
    }

    @Override
    public void setCodeButtonText(String s) {
        // getCodeButton and registerButton are null until initView runs. These two setters allow
        // for that, and the other setters require initView to have run.
        if (getCodeButton != null) {
            getCodeButton.setText(s);
        }
    }

    @Override
    public void setRegisterButtonColor(int colorPrimary) {
        if (registerButton != null) {
            registerButton.setBackgroundColor(colorPrimary);
        }
    }

    @Override
    public void setRegisterButtonEnabled(boolean b) {
        registerButton.setClickable(b);
    }

    @Override
    public void showPassword() {
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        //移动光标到最后
        passwordEdit.setSelection(getPassword().length());

    }

    @Override
    public void hidePassword() {
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // 移动光标到最后
        passwordEdit.setSelection(getPassword().length());
    }

    @Override
    public void setPasswordDrawable(Drawable visiblePossword) {
        // The drawable's bounds come from RegisterPresenter.loadDrawable, and the other three
        // sides are cleared.
        passwordEdit.setCompoundDrawables(null, null, visiblePossword, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RegisterPresenter's onViewDestroyed is empty. CountdownState is static and keeps its value,
        // and initListener relies on that to resume the countdown.
        presenter.onViewDestroyed();

    }
}
