package com.drarodor.hrd.zljy.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonbusiness.e.HospitalSetting;
import com.drarodor.framework.common.constant.GcConstant;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.ManifestMetaUtil;
import com.drarodor.hrd.zljy.presenter.LoginPresenter;
import com.drarodor.hrd.zljy.ui.view.CountdownView;
import com.drarodor.ysz.xy3.R;

import java.util.Date;

/**
 * 功能：启动界面</br>
 *
 */
@Route("login://YszLauncherActivity")
public class YszLauncherActivity extends BaseActivity implements CountdownView {

    private LoginPresenter presenter;

    private TextView appNameText;

    private TextView copyrightText;

    private ImageView iconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Resets the GcConstant flag to false before the base class's onCreate runs.
        GcConstant.getInstance().setGced(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initIntent() {
        // The layout is set here, so the views looked up in initView depend on this call.
        setContentView(R.layout.ysz_launcher_activity);
        // Under the special code the status bar takes the launcher background colour; otherwise
        // the base class's default status bar is enabled.
        if(HospitalSetting.getSharedInstance().matchesSpecialCode()){
            applyStatusBar(true, R.color.xys_launcher_bg);
        }else{
            setStatusBarEnabled(true);
        }
        setTitleLayoutVisible(false);
    }

    @Override
    protected void initView() {
        appNameText = (TextView) findViewById(R.id.app_name_text);
        copyrightText = (TextView) findViewById(R.id.copyright_text);
        iconView = (ImageView) findViewById(R.id.launcher_icon);
    }

    @Override
    protected void initListener() {
        // The name comes from the "APP_NAME" meta-data entry in the manifest.
        String appName = ManifestMetaUtil.getMetaData("APP_NAME");
        appNameText.setText(appName);
        // The year is formatted from the current date, so the line always shows the year the
        // screen is opened.
        String copyright = "Copyright © " + DateUtil.formatDate(new Date(), "yyyy") + " "
                + "Example Co.";
        copyrightText.setText(copyright);
        if(HospitalSetting.getSharedInstance().matchesSpecialCode()){
            cacheDefaultHospital();
            appNameText.setVisibility(View.INVISIBLE);
        }
        // The presenter is also stored in the base class's releasable field.
        this.releasable = presenter = new LoginPresenter(this, this);
        presenter.autoLogin();
        presenter.startInit();
        presenter.saveScreenSize();
        presenter.onViewReady();
    }

    // 无缓存医院时写入默认医院
    private void cacheDefaultHospital() {
        // Writes only when no hospital is cached, so an existing cached choice is kept; the new
        // entry is marked selected and gets fixed id, name and verify-code values.
        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
        if (hospital == null){
            hospital = new Hospital();
            hospital.setHosId("453");
            hospital.setHosName("Example Hospital");
            hospital.setIfVerifyCode("0");
            hospital.setSelected(true);
            HospitalHolder.getInstance().cacheHospital(hospital);
        }
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onLoading() {
        // Loading and completion map directly onto the base class's wait dialog.
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void close() {
        // Finishing here ends the launcher screen.
        finish();
    }

    @Override
    public void showWaterMark() {

    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessage(String message) {

    }
}
