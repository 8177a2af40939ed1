package com.drarodor.hrd.zljy.ui.app;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drarodor.hrd.zljy.common.CountdownPresenter;
import com.drarodor.hrd.zljy.common.CountdownState;
import com.drarodor.hrd.zljy.presenter.LoginContract;
import com.drarodor.ysz.xy3.R;

/**
 * 登录短信验证码输入框（argument "phone" 为接收验证码的手机号）。倒计时期间再次登录直接弹出本框，
 * 倒计时结束后再次登录会重新获取验证码。
 */
public class CaptchaInputFragment extends DialogFragment implements LoginContract {

    private TextView countdownText;
    private EditText codeEdit;

    /**
     * Shows the dialog unless it is already added, and also after the host saved its state.
     */
    public void showSafely(FragmentManager manager, String tag) {
        if (isAdded() || manager == null) {
            return;
        }
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment_captcha, container, false);
        TextView phoneText = (TextView) view.findViewById(R.id.text_captcha_phone);
        countdownText = (TextView) view.findViewById(R.id.text_captcha_countdown);
        codeEdit = (EditText) view.findViewById(R.id.edit_captcha);
        Button confirmButton = (Button) view.findViewById(R.id.button_captcha_confirm);
        String phone = getArguments() == null ? "" : getArguments().getString("phone", "");
        phoneText.setText(getString(R.string.login_captcha_sent) + phone);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(getActivity(), R.string.login_verification_code_hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getActivity() instanceof YszLoginActivity) {
                    ((YszLoginActivity) getActivity()).submitCaptcha(code);
                }
                dismissAllowingStateLoss();
            }
        });
        if (!CountdownState.running) {
            new CountdownPresenter(this).toggleCountdown();
        } else {
            setTopSpacing(CountdownState.remainingSeconds);
        }
        return view;
    }

    /**
     * A countdown tick: seconds until a new code can be asked for.
     */
    @Override
    public void setTopSpacing(int remainingSeconds) {
        if (countdownText != null) {
            countdownText.setText(remainingSeconds + "s");
        }
    }

    /**
     * The countdown ended: the next login asks for a new code.
     */
    @Override
    public void showHospitalPicker() {
        if (countdownText != null) {
            countdownText.setText("");
        }
    }

    @Override
    public void showToast(String message, int duration) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void refreshPasswordIcon() {
    }

    @Override
    public void showUserNameHint(String hint) {
    }

    @Override
    public void dismissHospitalPicker() {
    }

    @Override
    public void clearInputs() {
    }
}
