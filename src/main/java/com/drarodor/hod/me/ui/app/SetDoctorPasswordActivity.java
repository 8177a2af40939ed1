/*
 * Sets a security password from a phone number, a verification code and a new password. Every
 * click, text change and eye-icon tap is forwarded to PasswordSetPresenter, which calls back into
 * the show/hide, enable and colour methods. A String posted on EventBus with a non-empty value is
 * handed to the presenter's setPassword. onDestroy unregisters from EventBus and releases the
 * presenter.
 */
package com.drarodor.hod.me.ui.app;

import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.listener.PasswordSetPresenter;
import com.drarodor.hod.me.ui.contract.PasswordView;
import com.drarodor.hod.me.util.WeakListenerHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("me://SetDoctorPasswordActivity")
public class SetDoctorPasswordActivity extends BaseActivity implements PasswordView {

    private PasswordSetPresenter presenter;
    public EditText phoneEditText;
    public EditText codeEditText;
    public EditText passwordEditText;
    private Button sendButton;
    private Button finishButton;

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_set_doctor_password);
        setTitleBarText("设置安全密码");
        setStatusBarEnabled(true);
        setRightText("");
        setBackText("");

    }

    @Override
    protected void initListener() {
        // This registration is balanced by the unregister call in onDestroy. Until then,
        // getVerifyCode receives String events.
        EventBus.getDefault().register(this);
        presenter = new PasswordSetPresenter(this , this);
        // The activity is also registered with WeakListenerHolder.
        WeakListenerHolder.setListener(this);
    }

    @Override
    protected void initView() {
        phoneEditText = (EditText) findViewById(R.id.et_phone);
        codeEditText = (EditText) findViewById(R.id.et_code);
        passwordEditText = (EditText) findViewById(R.id.et_pwd);
        sendButton = (Button) findViewById(R.id.btn_send);
        finishButton = (Button) findViewById(R.id.btn_finish);
    }

    @Override
    protected void initData() {
        sendButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The send button calls the presenter's init, and the finish button calls
                // onSubmit.
                presenter.init();
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                presenter.onSubmit();
            }
        });
        passwordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable. Without it, the
                // touch is left to the EditText.
                Drawable drawable = passwordEditText.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A release inside the icon's width at the right edge toggles visibility. For
                // example, width 600, right padding 20 and a 48 px icon means x > 532. Returning
                // false lets the EditText still move the cursor and take focus.
                if (event.getX() > passwordEditText.getWidth() - passwordEditText.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    presenter.togglePasswordVisibility();
                }
                return false;

            }
        });
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code field reports through onPasswordChanged, the same method the password
                // field uses, while the phone field uses onAccountChanged.
                presenter.onPasswordChanged(editable.toString());
            }
        });
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.onPasswordChanged(editable.toString());
            }
        });
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.onAccountChanged(editable.toString());
            }
        });

    }


    @Override
    public String getPhone() {
        return phoneEditText.getText().toString();
    }

    @Override
    public String getCaptcha() {
        return codeEditText.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordEditText.getText().toString();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showPassword() {
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    @Override
    public void setFinishButtonEnabled(boolean enabled) {
        // Changes only whether the button can be clicked. Its colour is set separately through
        // setFinishButtonColor.
        finishButton.setClickable(enabled);
    }

    @Override
    public void setFinishButtonColor(int color) {
        finishButton.setBackgroundColor(color);
    }

    @Override
    public void setSendButtonEnabled(boolean clickable) {
        // As with the finish button, only clickability changes here; setSendButtonColor sets the
        // colour separately.
        sendButton.setClickable(clickable);
    }

    @Override
    public void setSendButtonColor(int color) {
        sendButton.setBackgroundColor(color);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // This returns the framework android.app FragmentManager, not the support-library one.
        return getFragmentManager();
    }

    @Override
    public void hidePassword() {
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//密码隐藏
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    @Override
    public void setPasswordIcon(Drawable drawable) {
        // setCompoundDrawables uses the drawable's existing bounds, so the caller must have set
        // them or no icon is drawn.
        passwordEditText.setCompoundDrawables(null,null,drawable,null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVerifyCode(String number){
        if (!TextUtils.isEmpty(number)){
            presenter.setPassword(number);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers a destroy that happens before initListener has created the
        // presenter.
        if(null != presenter){
            presenter.onDestroy();
        }
    }
}
