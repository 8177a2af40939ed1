/*
 * Shows the SMS-code dialog. It reads the phone, and optionally the account, from its arguments.
 * When the account is given, it asks for a code through AccountApiClient and replaces the shown
 * phone with the one in the reply. The countdown is kept in the static CountdownState, so a
 * reopened dialog resumes the remaining seconds instead of starting again. On confirm, the trimmed
 * code goes either to YszLoginActivity or onto EventBus, and the dialog closes.
 */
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

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.hrd.zljy.bean.ysz.GetCaptchArgs;
import com.drarodor.hrd.zljy.common.CountdownPresenter;
import com.drarodor.hrd.zljy.common.CountdownState;
import com.drarodor.hrd.zljy.network.AccountApiClient;
import com.drarodor.hrd.zljy.presenter.LoginContract;
import com.drarodor.ysz.xy3.R;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * 登录短信验证码输入框（argument "phone" 为接收验证码的手机号）。倒计时期间再次登录直接弹出本框，
 * 倒计时结束后再次登录会重新获取验证码。Opened with the arguments "userName" and "password" (the
 * doctor-advice password screen), it asks for the code itself and posts the typed code as a String
 * on EventBus; for the login screen it hands the code to YszLoginActivity.
 */
public class CaptchaInputFragment extends DialogFragment implements LoginContract {

    /**
     * Set only in onCreateView. The countdown callbacks check it for null because they can run
     * before that.
     */
    private TextView countdownText;
    private EditText codeEdit;

    /**
     * Shows the dialog unless it is already added, and also after the host saved its state.
     */
    public void showSafely(FragmentManager manager, String tag) {
        // Skips a second add of the same instance and does nothing without a manager.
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
        // With no arguments or no "phone" key, the text shows the sent message followed by an
        // empty phone.
        String phone = getArguments() == null ? "" : getArguments().getString("phone", "");
        phoneText.setText(getString(R.string.login_captcha_sent) + phone);
        // The "userName" key alone picks the self-request path. A missing "password" is then sent
        // as null.
        if (getArguments() != null && getArguments().containsKey("userName")) {
            requestCaptcha(phoneText, getArguments().getString("userName"), getArguments().getString("password"));
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input becomes empty and is refused with the hint toast.
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(getActivity(), R.string.login_verification_code_hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any host other than YszLoginActivity receives the code as a String event, so its
                // subscriber must accept String.
                if (getActivity() instanceof YszLoginActivity) {
                    ((YszLoginActivity) getActivity()).submitCaptcha(code);
                } else {
                    EventBus.getDefault().post(code);
                }
                // Closes the dialog only after the code has been handed on. An empty code returns
                // earlier and keeps it open.
                dismissAllowingStateLoss();
            }
        });
        // When no countdown is running, a new one starts. Otherwise the current remaining seconds
        // are shown at once, and later ticks keep updating this dialog's text.
        if (!CountdownState.running) {
            new CountdownPresenter(this).toggleCountdown();
        } else {
            onCountdownTick(CountdownState.remainingSeconds);
        }
        return view;
    }

    /**
     * HRD10100101 for the user handed in: the code goes to the account's phone, shown masked.
     */
    private void requestCaptcha(final TextView phoneText, String userName, String password) {
        // Fills a new args object per call, so each request carries its own user name and
        // password.
        GetCaptchArgs args = new GetCaptchArgs();
        args.setUserName(userName);
        args.setPassword(password);
        AccountApiClient.getInstance().requestCaptcha(args, new ResultListener() {
            @Override
            public void onSuccess(JSONObject response, int code) {
                // The reply can arrive after the dialog is gone. getString and getActivity need an
                // attached fragment, so the reply is dropped then.
                if (!isAdded()) {
                    return;
                }
                // On success the phone shown comes from data.phone in the reply, replacing the
                // "phone" argument. On failure the server message is toasted.
                if (JsonUtils2.isSuccess(response)) {
                    phoneText.setText(getString(R.string.login_captcha_sent)
                            + JsonUtils2.getString("phone", JsonUtils2.getJSONObject("data", response)));
                } else {
                    Toast.makeText(getActivity(), JsonUtils2.getString("message", response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                if (!isAdded()) {
                    return;
                }
                // When the exception has no message, its toString is shown instead, so the toast
                // is never blank.
                Toast.makeText(getActivity(), TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A countdown tick: seconds until a new code can be asked for.
     */
    @Override
    public void onCountdownTick(int remainingSeconds) {
        if (countdownText != null) {
            // Shows the count with an "s" suffix, for example 45 as "45s".
            countdownText.setText(remainingSeconds + "s");
        }
    }

    /**
     * The countdown ended: the next login asks for a new code.
     */
    @Override
    public void onCountdownFinished() {
        if (countdownText != null) {
            // Clears the text once the countdown ends.
            countdownText.setText("");
        }
    }

    /**
     * This and the following LoginContract methods do nothing in this dialog. Only the countdown
     * callbacks are used here.
     */
    @Override
    public void onInputChanged(String text, int type) {
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void resumeCountdown() {
    }

    @Override
    public void togglePasswordVisibility() {
    }

    @Override
    public void onPhoneChanged(String phone) {
    }

    @Override
    public void register() {
    }

    @Override
    public void requestVerifyCode() {
    }
}
