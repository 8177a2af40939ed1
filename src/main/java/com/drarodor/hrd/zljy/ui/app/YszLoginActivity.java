/*
 * Runs the login screen as the view of LoginPresenter3. It registers on EventBus in onCreate and
 * unregisters in onDestroy, so it can receive the hospital chosen in the selection dialog.
 * initListener creates the presenter and runs the startup steps in a set order. initData wires
 * clicks and the password eye icon to the presenter. The SMS-code dialog reaches the presenter
 * through submitCaptcha. The LoginScreenView methods let the presenter read the typed account,
 * update the hospital display, toggle the password and end the request state.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.hrd.zljy.presenter.LoginPresenter2;
import com.drarodor.hrd.zljy.presenter.LoginPresenter3;
import com.drarodor.hrd.zljy.ui.view.LoginScreenView;
import com.drarodor.ysz.xy3.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录界面：医院、用户名、密码；登录、短信验证码、工作站由 LoginPresenter3 处理
 */
@Route("login://YszLoginActivity")
public class YszLoginActivity extends BaseActivity implements LoginScreenView {

    /**
     * Set in initListener, so onDestroy checks it for null.
     */
    private LoginPresenter2 presenter;

    private ImageView hospitalImage;
    private TextView hospitalText;
    private EditText userNameEdit;
    private EditText passwordEdit;
    private Button loginButton;
    private TextView registerText;
    private TextView forgetText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. Without this, onHospitalSelected never
        // receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initIntent() {
        setContentView(R.layout.login_activity_login);
        setTitleLayoutVisible(false);
    }

    @Override
    public void initView() {
        hospitalImage = (ImageView) findViewById(R.id.image_login_hospital);
        hospitalText = (TextView) findViewById(R.id.text_login_hospital);
        userNameEdit = (EditText) findViewById(R.id.edit_user_name);
        passwordEdit = (EditText) findViewById(R.id.edit_login_password);
        loginButton = (Button) findViewById(R.id.button_login);
        registerText = (TextView) findViewById(R.id.text_login_register);
        forgetText = (TextView) findViewById(R.id.text_login_forget);
    }

    @Override
    protected void initListener() {
        // The activity serves both as the presenter's first argument and as its LoginScreenView.
        presenter = new LoginPresenter3(this, this);
        // On the login screen no one is logged in: the network hospital's IM account is logged out.
        presenter.logoutIm();
        presenter.setStatusBarTransparent();
        // The cached hospital gives the hospital id that the saved user name is kept under.
        presenter.loadCachedHospital();
        // Runs after the cached hospital is loaded, so the name is looked up under that hospital.
        presenter.restoreSavedCredentials();
        // Reads the hospital that loadCachedHospital left in HospitalHolder. The watermark then
        // follows it.
        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
        presenter.updateWaterMarkVisibility(hospital);
        // Runs after the hospital and credentials are restored.
        presenter.checkHospitalDialog();
    }

    @Override
    public void initData() {
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.login();
            }
        });
        hospitalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showHospitalDialog();
            }
        });
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo("login://RegisterActivity");
            }
        });
        forgetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo("login://ForgetPwdActivity");
            }
        });
        // A tap on the eye icon at the right edge shows or hides the password.
        passwordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable. Without one, the
                // touch is passed on untouched.
                Drawable drawable = passwordEdit.getCompoundDrawables()[2];
                // Only the finger lifting counts, so one tap toggles once.
                if (drawable == null || event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A tap counts only inside the icon's width at the right edge. For example, with
                // width 600, right padding 20 and icon width 48, only x above 532 toggles.
                if (event.getX() > passwordEdit.getWidth() - passwordEdit.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    presenter.togglePasswordVisibility();
                }
                // Always false, so the EditText still handles the touch for focus and the cursor.
                return false;
            }
        });
    }

    /**
     * HospitalPresenterImpl posts the hospital chosen in HospitalSelectFragment.
     */
    @Subscribe
    public void onHospitalSelected(Hospital hospital) {
        // Applies the hospital, then the matching account hint and watermark, and only then closes
        // the dialog.
        presenter.applyHospital(hospital);
        presenter.updateAccountHint(hospital);
        presenter.updateWaterMarkVisibility(hospital);
        // Only a fragment under the tag "HospitalDialogFragment" is closed. instanceof is also
        // false when none is found.
        android.app.Fragment dialog = getFragmentManager().findFragmentByTag("HospitalDialogFragment");
        if (dialog instanceof HospitalSelectFragment) {
            ((HospitalSelectFragment) dialog).dismissAllowingStateLoss();
        }
    }

    /**
     * CaptchaInputFragment hands the code typed in here.
     */
    public void submitCaptcha(String code) {
        presenter.submitCaptcha(code);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus no longer holds this finished activity.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Window getHostWindow() {
        return getWindow();
    }

    @Override
    public void setPasswordDrawables(Drawable left, Drawable right) {
        // setCompoundDrawables uses the bounds already set on the drawables. The right one is what
        // the touch listener measures.
        passwordEdit.setCompoundDrawables(left, null, right, null);
    }

    /**
     * The user name typed in.
     */
    @Override
    public String getUserName() {
        // Trimmed, unlike getPassword, which keeps spaces as typed.
        return userNameEdit.getText().toString().trim();
    }

    /**
     * Fills the user name saved for the hospital.
     */
    @Override
    public void showUserName(String userName) {
        userNameEdit.setText(userName);
    }

    @Override
    public FragmentManager getFragmentHost() {
        return getFragmentManager();
    }

    @Override
    public void showHospitalName(String hospitalName) {
        hospitalText.setText(hospitalName);
    }

    /**
     * Loads the hospital's logo.
     */
    @Override
    public void showHospitalLogo(String hosPhoto) {
        ImageLoader.loadImageWithPlaceholder(this, hosPhoto, hospitalImage, R.mipmap.login_icon);
    }

    @Override
    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The user name field's hint (user name, employee id or phone, by hospital).
     */
    @Override
    public void setUserNameHint(String hint) {
        userNameEdit.setHint(hint);
    }

    /**
     * The login request has ended without leaving this screen.
     */
    @Override
    public void onLoginEnded() {
        // Re-enables the login button, so a new attempt can start from this screen.
        hideWaitDialog();
        loginButton.setEnabled(true);
    }

    /**
     * Logging in by user name alone (HRD102000) is not offered on this screen.
     */
    @Override
    public boolean isUserNameOnlyLogin() {
        // Always false here, so the presenter never takes the user-name-only path on this screen.
        return false;
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Opens the screen at the given router path (home after login).
     */
    @Override
    public void openPage(String path) {
        RouterHelper.startWithSlideIn(path, this);
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public void showPassword() {
        // After the input type changes, the cursor is put back at the end of the text.
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    @Override
    public void hidePassword() {
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    /**
     * This and the other empty callbacks below need no action on this screen.
     */
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onContentLoaded() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onComplete() {
        // Only hides the wait dialog. Unlike onLoginEnded, the login button stays as it is.
        hideWaitDialog();
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void showWaterMark() {
    }
}
