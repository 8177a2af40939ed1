/*
 * Shows a consultation conversation as a web page inside a WebView, framed by a native title bar,
 * a progress bar and back handling. readIntentExtras pulls the url, patient and account fields
 * from the launching intent, and a tapped NIM push notification overrides account and patName.
 * loadPage then lays out the views and loads the url, and onNewIntent repeats this when the
 * instance is reused. While resumed, the activity marks account as the current chat through
 * PushSettingManager and clears it on pause. The WebView is created once in initListener, given a
 * user agent carrying encrypted params, and destroyed in onDestroy.
 */
package com.drarodor.ysz.neteast.view.app;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.UserAgentUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.widget.AutofitTextView;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 * 会话详情 打开H5
 */
@Route("neteast://NeteastChartActivity")
public class NeteastChartActivity extends BaseActivity {

    private ProgressBar progressBar;
    /**无内容页面**/
    private View noContentLayout;
    /**页面内容VIew**/
    private FrameLayout contentLayout;
    private WebView webView;
    /**
     * Set by readIntentExtras on every loadPage, so after onNewIntent it holds the new intent's
     * url.
     */
    private String url;
    private View webTitleLayout;
    private TextView webRightTextView;
    private AutofitTextView webTitleView;
    /**处理webView的返回键**/
    private View webBackIcon;
    /**开始加载时间**/
    private long startTime=0;
    /**网页是否自带标题栏**/
    private boolean hasTitlebar=false;
    /**
     * The right title button opens patient details only when this is non-empty.
     */
    private String registId;
    /**患者姓名**/
    private String patName;
    /**用户帐号**/
    private String account;
    private String operationTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logDebugWithTag("neteast=", "onCreate============");
    }

    @Override
    protected void initIntent() {
        // initView's findViewById calls need this layout to be set first.
        setContentView(R.layout.neteast_chart_activity);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(Boolean.FALSE);
    }
    @Override
    protected void  onNewIntent(Intent intent){
        LogUtils.logDebugWithTag("neteast=", "onNewIntent============");
        super.onNewIntent(intent);
        // setIntent must come before loadPage, because readIntentExtras reads getIntent(); without
        // it the old extras would be loaded again.
        setIntent(intent);
        loadPage();
    }


    private void updateTitle(String title) {
        // An empty title hides the whole title layout rather than showing a blank bar.
        if (TextUtils.isEmpty(title)) {
            setTitleVisible(false);
        } else {
            setTitleVisible(true);
            setTitleText(title);
        }
    }

    @Override
    protected void onResume() {
        LogUtils.logDebugWithTag("neteast=", "onResume============");
        super.onResume();
        // account comes from readIntentExtras, including the push-notification override, so the
        // session marked active is the one this page shows.
        PushSettingManager.enterChatUi(account);


    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clears the chatting account that onResume set.
        PushSettingManager.exitChat();
    }

    @Override
    public void setTitleBarText(String charSequence) {
        // Writes into webTitleView, which initView must already have bound.
        webTitleView.setText(charSequence);
    }

    public void setTitleVisible(Boolean visible) {
        if (!visible) {
            webTitleLayout.setVisibility(View.GONE);
        } else {
            webTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Order matters: the WebView must exist before its settings are configured, and both must
        // happen before the first loadUrl.
        addWebView();
        configWebSettings();
        loadPage();

    }

    private void loadPage() {
        // Extras are read outside the try, so only layout or load errors bring up the no-content
        // view.
        readIntentExtras();
        try {
            adjustContentLayout();
            adjustProgressBar();
            startTime = System.currentTimeMillis();
            LogUtils.logDebug(url);
            webView.loadUrl(url);
        } catch (Exception e) {
            showNoContent();
        }
    }

    private void addWebView() {
        // The null check stops a second call from adding another WebView; the view is created with
        // the application context.
        if (webView == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            webView = new WebView(getApplicationContext());
            webView.setLayoutParams(layoutParams);
            contentLayout.addView(webView);
        }
    }
    private void readIntentExtras(){
        Intent intent = getIntent();
        if (intent != null) {
            hasTitlebar = intent.getBooleanExtra("webHasTitlebar", false);
            url = intent.getStringExtra("url");
            registId= intent.getStringExtra("registId");
            patName= intent.getStringExtra("patName");
            account= intent.getStringExtra("account");
            operationTime=intent.getStringExtra("operationTime");

            ArrayList<IMMessage> list = (ArrayList<IMMessage>)getIntent()
                    .getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            //处理点击推送打开会话页面时
            if(list!=null&&list.size()!=0){
                // When the activity is opened from a NIM notification, the first message's sender
                // and nickname replace the account and patName read from the extras above.
                IMMessage message=list.get(0);
                account=message.getFromAccount();
                patName=message.getFromNick();

            }

            // patName "X" gives the title "咨询（X）"; this string is never empty, so the title layout
            // is always made visible here.
            updateTitle("咨询（"+patName+"）");

        }
    }
    /**
     * 调整contentLayout位置
     */
    private void adjustContentLayout() {
        // Without a page title bar, the content is pushed down by titlebar_height so the native
        // title stays visible above it; otherwise the existing layout params are left as they are.
        if (!hasTitlebar) {
            int titleHeight = getResources().getDimensionPixelOffset(R.dimen.titlebar_height);
            FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lps.topMargin = titleHeight;
            contentLayout.setLayoutParams(lps);
        }
    }

    /**
     * 调整progressBar位置
     */
    private void adjustProgressBar() {
        // The progress bar is moved only when the page has its own title bar: 48 dp from the top
        // and 4 dp tall, converted to pixels by DensityUtil.
        if (hasTitlebar) {
            int topMargin = DensityUtil.dp2px(this, 48.0f);
            int height = DensityUtil.dp2px(this, 4.0f);
            FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            lps.topMargin = topMargin;
            progressBar.setLayoutParams(lps);
        }
    }


    @Override
    protected void initView() {
        progressBar = (ProgressBar)findViewById(R.id.progress);
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = (FrameLayout)findViewById(R.id.content_layout);
        webBackIcon = findViewById(R.id.web_rl_back_icon);
        webTitleLayout = findViewById(R.id.title_layout);
        webRightTextView = (TextView) findViewById(R.id.web_tv_right);
        webTitleView= (AutofitTextView) findViewById(R.id.web_title);

    }
    private void setTitleText(String title) {
        // Guards against a call made before initView binds webTitleView.
        if (title != null && webTitleView!= null) {
            webTitleView.setText(title);
        }
    }
    private void showNoContent() {
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The listeners assume initView has already bound webBackIcon and webRightTextView.
        webBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrFinish();
            }
        });

        webRightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPatientDetails();
            }
        });
    }

    private void openPatientDetails(){

        // Without a registId the tap does nothing; patName is passed as it is, even when null.
        if(!TextUtils.isEmpty(registId)){
            Bundle bundle = new Bundle();
            bundle.putString("patName",patName);
            bundle.putString("registId",registId);
            RouterHelper.startWithBundle("nethos://NetHosPatientDetailsActivity",this,bundle);
        }

    }
    private void goBackOrFinish() {
        // Back walks the WebView history first and closes the activity only when there is none
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closePage();
        }
    }

    private void configWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The app cache is capped at 5 * 1024 * 1024 = 5,242,880 bytes.
        settings.setAppCacheMaxSize(5 * 1024 * 1024);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        //以下对地理定位的设置要放在设置javascript后面
        settings.setGeolocationEnabled(true);

        //设置支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Mixed content mode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Read from getIntent() only at configuration time, so onNewIntent does not change the
        // user agent.
        String params = getIntent().getStringExtra("params");
        String userAgent = UserAgentUtil.getUserAgent();
        if (!TextUtils.isEmpty(params)) {
            try {
                params = DesUtil.encrypt(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Appended as " Params/<value>" to UserAgentUtil's string; missing or empty params
            // leave the user agent unchanged.
            userAgent = userAgent + " Params/" + params;
        }

        LogUtils.logDebug("userAgentStr=" + userAgent);
        // The user agent carries the page's params to the consult page (the common web screens set
        // theirs the same way).
        settings.setUserAgentString(userAgent);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.logDebug("重定向地址==" + url);
                // This exact URL is the page's signal to close the screen. Any other URL is loaded
                // in this same WebView, and returning true stops the system from handling it.
                if (url.equals("holoke://window.history.back(-1)")) {
                    NeteastChartActivity.this.closePage();
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }



            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                long endTime=System.currentTimeMillis();
                // A page with its own title bar hides the native one once it has loaded.
                if (hasTitlebar) {
                    NeteastChartActivity.this.setTitleVisible(false);
                }
                // Elapsed milliseconds divided by 1000, e.g. 1500 ms is logged as 1.5; startTime
                // is reset by each loadPage.
                double spaceTime=(double)(endTime-startTime)/1000;
                LogUtils.logDebug("网页加载耗时="+spaceTime);


            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows below 80 and hides from 80 up, e.g. 50 shows it half filled; the
                // progress value is still set while the bar is hidden.
                if (newProgress < 80) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled after destroy so the destroyed instance is not reused.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

}
