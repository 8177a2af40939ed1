package com.drarodor.framework.common.commonbusiness.ui.app;

import android.os.Bundle;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;

@Route("common://CommonEmptyActivity")
public class CommonEmptyActivity extends BaseActivity {



    @Override
    protected void initIntent() {
        // Reuses the image reader layout with the status bar and title bar turned off, since this
        // screen shows nothing of its own.
        setContentView(R.layout.common_img_reader_activity);
        // 设置状态栏
        setStatusBarEnabled(false);
        setTitleLayoutVisible(false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        Bundle bundle =new Bundle();
        bundle.putInt("indexPage", 1);
        RouterHelper.startWithBundle(
                "yszApp://HomeActivity", bundle, this);
        // Finishing right after the start keeps this screen out of the back stack, so Back from
        // home does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }


}
