/*
 * Entry point for the doctor-advice password. If a hashed password is already stored for the
 * current hospital and login name, it forwards straight to the change screen and closes itself.
 * Otherwise it shows a page whose button closes it and opens the set-password screen.
 */
package com.drarodor.hod.me.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.MeResources;

@Route("me://DoctorAdvicePasswordActivity")
public class DoctorAdvicePasswordActivity extends BaseActivity {
    private TextView gotoChangeButton;

    @Override
    protected void initIntent() {
        setContentView(MeResources.LayoutRes.activity_doctor_advice_password);
        setTitleRes(MeResources.StringRes.doctor_advice_password);
        setRightText("");
        setBackText("");
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        if (hasSavedPassword()) {
            navigateTo("me://ChangePasswordActivity");
            finish();
        }
    }

    /**
     * Uses the same key derivation as ChangePasswordActivity; any non-empty stored value counts as
     * a saved password.
     */
    private boolean hasSavedPassword() {
        String hospitalId = PrefsHelper.getString("hospitalId");
        String save_name = "doctorAdvicePassword" + PrefsHelper.getString("loginUserName" + hospitalId);
        String savePwd = PrefsHelper.getString(save_name);
        return !TextUtils.isEmpty(savePwd);
    }

    @Override
    protected void initView() {
        gotoChangeButton = (TextView) findViewById(MeResources.IdRes.goto_change_button);
    }

    @Override
    protected void initData() {
        gotoChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so navigating afterwards from this activity
                // still works.
                finish();
                navigateTo("me://SetDoctorPasswordActivity");
            }
        });
    }
}
