/*
 * A routed activity that shows the URL from the "url" intent extra in a WebView, with its own
 * title bar and back button. initIntent sets the layout, initView looks up the views, initListener
 * reads the extras, positions the content and progress bar, configures the WebView and starts the
 * load, and initData wires the back click. initListener needs the views from initView, so initView
 * has to run first. The "webHasTitlebar" extra decides the layout: without it, the content is
 * pushed below the native title bar, and with it, the progress bar is placed 48 dp down. If the
 * "params" extra is present, it is DES-encrypted and appended to the user agent, and links stay
 * inside the WebView except for one exact URL that closes the page.
 */
package com.drarodor.framework.common.base;

import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.chenenyu.router.annotation.Route;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.UserAgentUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.widget.AutofitTextView;

@Route("common://CommonWebActivity")
public class CommonWebActivity extends BaseActivity {

	/**
	 * Set just before loadUrl and subtracted in onPageFinished to log the load time in seconds.
	 */
	private long startTime = 0L;
	private String url;
	private WebView webView;
	private ProgressBar progressBar;
	private View noContentLayout;
	private View webTitleLayout;
	private AutofitTextView webTitleView;

	/**
	 * When this is true, the web page brings its own title bar, so the native title is hidden
	 * after each page finishes.
	 */
	private boolean hasTitlebar = false;
	private View contentLayout;
    private View backIcon;


	@Override
	protected void initIntent() {
		// The layout is set here so that initView can find the views.
		setContentView(AppResources.Layout2.common_web_activity);
		setStatusBarEnabled(true);
		setTitleLayoutVisible(false);
	}


	private void showTitleFromIntent() {
        String titleStr = getIntent().getStringExtra("title");
        // A missing or empty "title" extra hides the title layout, and any other value is shown.
        if (TextUtils.isEmpty(titleStr)) {
            setTitleVisible(false);
        } else {
            setTitleVisible(true);
            showTitle(titleStr);
        }
	}
	@Override
	public void setTitleBarText(String text) {
        webTitleView.setText(text);
	}
    public void setTitleVisible(Boolean visible) {
        // The parameter is a boxed Boolean, so null throws NullPointerException when it is
        // unboxed.
        if(!visible)
        {
            webTitleLayout.setVisibility(View.GONE);
        }else
        {
            webTitleLayout.setVisibility(View.VISIBLE);
        }
    }

	@Override
	protected void initListener() {
        setTitleVisible(false);
		//根据intent中的title设置标题
        showTitleFromIntent();
		// Any exception while laying out, configuring the WebView or starting the load shows the
		// no-content layout.
		try {
			//判断是否需要修改Webview的布局
            hasTitlebar = getIntent().getBooleanExtra("webHasTitlebar", false);
            // Both placement calls read hasTitlebar, so they must run after it is set.
            placeContentBelowTitleBar();
            placeProgressBelowTitleBar();
            url = getIntent().getStringExtra("url");
			initWebSettings();
			startTime = System.currentTimeMillis();
			LogUtils.logDebug(url);
			webView.loadUrl(url);
		} catch (Exception e) {
			showNoContent();
		}
	}

    private void placeContentBelowTitleBar() {
         // The content is pushed down by the title bar height so that the native title does not
         // cover the page, for example a top margin of 144 px when the bar is 144 px.
         if (!hasTitlebar) {
            int titleHeight = getResources()
                        .getDimensionPixelOffset(AppResources.Dimen.titlebar_height);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
            lp.topMargin = titleHeight;
            contentLayout.setLayoutParams(lp);
        }
    }

	private void placeProgressBelowTitleBar() {
		if (hasTitlebar) {
            // The bar is placed 48 dp from the top and 4 dp tall, for example 96 px and 8 px at a
            // density of 2.
            int statusBarHeight = DensityUtil.dp2px(this, 48f);
            int progressHeight = DensityUtil.dp2px(this, 4f);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					progressHeight);
			lp.topMargin = statusBarHeight;
			progressBar.setLayoutParams(lp);
		}
	}
    @Override
    protected void initView() {
        // This view id differs in case from the one used in CommonNormalWebActivity, because each
        // layout defines its own ids.
        webView = (WebView) findViewById(AppResources.Id.webView);
        progressBar = (ProgressBar) findViewById(AppResources.Id.progress);
        noContentLayout = findViewById(AppResources.Id.no_content_layout);
        contentLayout = findViewById(AppResources.Id.content_layout);
        backIcon = findViewById(AppResources.Id.web_rl_back_icon);
        webTitleLayout = findViewById(AppResources.Id.title_layout);
        webTitleView = (AutofitTextView) findViewById(AppResources.Id.web_title);
    }

	private void showTitle(String str) {
		if (str != null && webTitleView != null) {
			webTitleView.setText(str);
		}
	}

	private void showNoContent() {
		noContentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initData() {

        // The back icon steps through web history before closing the page.
        backIcon.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		} );
	}

	private void goBack() {
		// Web history is used first, and only when the WebView has none left is the page closed.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
            closePage();
		}
	}

	@SuppressWarnings("deprecation") private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
		//支持插件
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setSupportMultipleWindows(true);
		//支持内容重新布局
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);

        // The app cache limit is 5 * 1024 * 1024 = 5,242,880 bytes.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
		webSettings.setAppCacheEnabled(true);
		//允许js代码
		webSettings.setJavaScriptEnabled(true);
		//允许文件访问
		webSettings.setAllowFileAccess(true);
		webSettings.setDatabaseEnabled(true);
		//可能在使用webview时页面不能正常显示图片：
		webSettings.setBlockNetworkImage(false);
		webSettings.setDomStorageEnabled(true);
		webSettings.setGeolocationEnabled(true);

        webSettings.setSupportZoom(true);
        //使用WebView内置的缩放组件，但不显示缩放控件
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		// Mixed-content mode only exists from API 21, so older devices keep their default.
		if (Build.VERSION.SDK_INT >= 21) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
        String params = getIntent().getStringExtra("params");

        String userAgentStr = UserAgentUtil.getUserAgent();
		// The params are encrypted before being appended. If encryption throws, the plain value is
		// appended instead.
		if (!TextUtils.isEmpty(params)) {
            try {
                params = DesUtil.encrypt(params);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }

			userAgentStr = userAgentStr + " Params/" + params;
		}
		LogUtils.logDebug("userAgentStr=" + userAgentStr);
		webSettings.setUserAgentString(userAgentStr);
        webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				LogUtils.logDebug("重定向地址==" + url);
                // Returning true with a manual loadUrl keeps every link inside this WebView. Only
                // this exact URL string closes the page.
                if (url.equals("holoke://window.history.back(-1)")) {
                    closePage();
				} else {
                    CommonWebActivity.this.webView.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Every SSL error cancels the load, so pages with certificate problems never
				// render.
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				long finishTime = System.currentTimeMillis();
				// The native title is hidden after each load when the page has its own title bar.
				if (hasTitlebar) {
                    setTitleVisible(false);
				}
				LogUtils.logDebug("网页加载耗时=" + (finishTime - startTime) / 1000.0);
			}
		});

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The bar shows below 80 percent progress and hides from 80 on, for example it is
                // visible at 79 and gone at 80.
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
		// The WebView is destroyed only if initView found it, which frees its native resources
		// with the activity.
		if (webView != null) {
			webView.destroy();
		}
	}
}
