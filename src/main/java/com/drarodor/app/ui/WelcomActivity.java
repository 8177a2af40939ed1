/*
 * Full-screen splash screen that hands its work to SplashPresenter. Text sent back through
 * SplashTextSink appears in the tv_skip view. The presenter is created in initListener, where it
 * also starts its countdown and banner preload. onDestroy cancels the countdown and clears the
 * cache.
 */
package com.drarodor.app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarodor.app.R;
import com.drarodor.app.presenter.SplashPresenter;
import com.drarodor.app.view.SplashTextSink;
import com.drarodor.framework.common.base.BaseActivity;

public class WelcomActivity extends BaseActivity implements SplashTextSink {

    TextView titleText;

    private SplashPresenter presenter;

    /**
     * 在第一次进入界面的时候执行
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate, so it is in place before the window
        // content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initIntent() {
        setTitleLayoutVisible(false);
        setContentView(R.layout.activity_welcom);
    }

    @Override
    protected void initListener() {
        presenter = new SplashPresenter(this, this);
        presenter.startCountdown();
        presenter.preloadBanners();
        presenter.onPause();
    }

    @Override
    protected void initView() {
        titleText = (TextView) findViewById(R.id.tv_skip);
    }

    @Override
    protected void initData() {


    }


    @Override
    public void setSplashText(CharSequence text) {
        // Empty text is dropped, and so is text that arrives before initView has found the view.
        if (titleText != null && !TextUtils.isEmpty(text)) {
            titleText.setText(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelCountdown();
            presenter.clearCache();
        }
    }
}
