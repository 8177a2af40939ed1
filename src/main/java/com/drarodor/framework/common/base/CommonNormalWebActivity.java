/*
 * A routed activity that shows the URL from the "url" intent extra in a WebView, with its own
 * title bar, a back button and a zoom button that switches screen orientation. initIntent sets the
 * layout, initView looks up the views, initListener reads the extras, configures the WebView and
 * starts the load, and initData wires the clicks. initListener uses the views found in initView,
 * so initView has to run first. If the "params" extra is present, it is DES-encrypted and appended
 * to the user agent. Link navigation stays inside the WebView, except for one exact URL that
 * closes the page, and landscape switches the window to fullscreen.
 */
package com.drarodor.framework.common.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chenenyu.router.annotation.Route;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.UserAgentUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.widget.AutofitTextView;

@Route("common://CommonNormalWebActivity")
public class CommonNormalWebActivity extends BaseActivity {

	/**
	 * Set just before loadUrl. onPageFinished subtracts it and logs the time in seconds, for
	 * example 2500 ms is logged as 2.5.
	 */
	private long startTime = 0L;
	private String url;
	private WebView webView;
	private ProgressBar progressBar;
	private View noContentLayout;
	private ImageView backImage;
	private View webTitleLayout;
	private AutofitTextView webTitleView;
	/**
	 * Comes from the "webHasTitlebar" extra. When it is true, the native title layout is hidden
	 * again after each page finishes.
	 */
	private boolean hasTitlebar = false;
    private ImageView zoomImage;

    @Override
	protected void initIntent() {
		// The content view is set here so that the view lookups in initView have a layout to
		// search.
		setContentView(AppResources.Layout2.common_normal_web_activity);
		setStatusBarEnabled(true);
		setTitleLayoutVisible(false);
		setBackText("");
	}
    private void showTitleFromIntent() {
        String titleStr = getIntent().getStringExtra("title");
        // A missing or empty "title" extra hides the title layout. Otherwise the title is shown
        // with that text.
        if (TextUtils.isEmpty(titleStr)) {
            setTitleVisible(false);
        } else {
            setTitleVisible(true);
            showTitle(titleStr);
        }
    }
	private void showZoomImage() {
        if (zoomImage != null) {
            zoomImage.setVisibility(View.VISIBLE);
        }
	}

    // 设置右侧图标大小
    private void setBackIconSize(){
        // The layout params are changed in place to 40 dp square, for example 120 px on a density
        // of 3.
        rightImageView.getLayoutParams().width = DensityUtil.dp2px(this, 40f);
        rightImageView.getLayoutParams().height = DensityUtil.dp2px(this,40f);

    }

    public void toggleOrientation() {
        // Any orientation other than portrait, including undefined, switches to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    @Override
    public void setTitleBarText(String text) {
        webTitleView .setText(text);
    }

    public void setTitleVisible(Boolean visible) {
        // The parameter is a boxed Boolean, so passing null throws NullPointerException when it is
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
        // The title is hidden first and then shown again only if the intent has a title.
        setTitleVisible(false);
    showTitleFromIntent();
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(AppResources.Drawable2.common_fullscreen);
        setBackIconSize();
		// Any exception while reading extras, configuring the WebView or starting the load shows
		// the no-content layout instead.
		try {
            hasTitlebar = getIntent().getBooleanExtra("webHasTitlebar", false);
            url = getIntent().getStringExtra("url");
			initWebSettings();
			startTime = System.currentTimeMillis();
			LogUtils.logDebug(url);

            // The zoom button is made visible only for URLs containing "toHisPage". Otherwise it
            // keeps the visibility set by the layout.
            if (!TextUtils.isEmpty(url) && url.contains("toHisPage")) {
                showZoomImage();
            }
			webView.loadUrl(url);
		} catch (Exception e) {
			showNoContent();
		}
	}

	@Override
	protected void initView() {
        // All later steps depend on these lookups, and a missing id leaves its field null.
        webView = (WebView) findViewById(AppResources.Id.webview);
        progressBar = (ProgressBar) findViewById(AppResources.Id.progress);
        noContentLayout = findViewById(AppResources.Id.no_content_layout);
        backImage = (ImageView) findViewById(AppResources.Id.back_image);
        webTitleLayout = findViewById(AppResources.Id.title_layout);
        webTitleView = (AutofitTextView) findViewById(AppResources.Id.web_title);
        zoomImage = (ImageView)findViewById(AppResources.Id.zoom_image);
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
        // The back button steps through web history before closing the page.
        backImage .setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		} );
        // Tapping zoom changes the requested orientation, which then drives
        // onConfigurationChanged.
        zoomImage.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleOrientation();
			}
		} );
	}

	private void goBack() {
		// Web history is used first, and only when the WebView has none left is the page itself
		// closed.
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
		String userAgentStr = UserAgentUtil.getUserAgent();
        // If the "params" extra is present, it is encrypted. If encryption throws, the plain value
        // is appended instead, for example "UA Params/abc".
        String params = getIntent().getStringExtra("params");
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
		// Mixed-content mode only exists from API 21, so older devices keep their default.
		if (Build.VERSION.SDK_INT >= 21) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
        webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				LogUtils.logDebug("重定向地址==" + url);
                // Returning true with a manual loadUrl keeps every link inside this WebView. Only
                // this exact URL string closes the page.
                if (url.equals("holoke://window.history.back(-1)")) {
                    closePage();
				} else {
                    CommonNormalWebActivity.this.webView.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Every SSL error cancels the load, so pages with certificate problems never
				// render.
				handler.cancel();
			}

			/**
			 * 在页面资源加载完成后执行
			 */
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				long finishTime = System.currentTimeMillis();
                // Pages that bring their own title bar have the native one hidden after each load,
                // even if the intent supplied a title.
                if (hasTitlebar) {
                    setTitleVisible(false);
                }

				LogUtils.logDebug("网页加载耗时=" + (finishTime - startTime) / 1000.0);
			}
		});
        webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView webView, int newProgress) {
				// The bar shows while progress is below 80 and hides from 80 on, for example it is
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
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only when the activity handles orientation changes itself. Landscape
        // adds the fullscreen flag, and portrait clears it and asks for a layout behind the status
        // bar.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏时设置全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else {
            //取消全屏设置
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rightImageView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The window flags are updated before the superclass sees the new configuration.
        super.onConfigurationChanged(newConfig);
        Log.e("TAG", "onConfigurationChanged");

    }
}
