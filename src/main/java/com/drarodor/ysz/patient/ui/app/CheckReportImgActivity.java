/*
 * Shows a report's medical image full screen in a WebView. The launch intent's dicomId extra is
 * sent to MedicalRecordRepository, and the first returned ReportImgBean's URL is loaded into the
 * configured WebView. A missing id, a non-http URL or a request error shows the no-content message
 * instead, while an empty result only shows a toast. initIntent sets the title from the position
 * extra, initListener configures the WebView before starting the request, and initData wires the
 * back and rotate buttons. Window brightness is forced to full once a page has finished loading
 * and whenever the activity resumes after that, and it is reset on pause and on destroy.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.GetReportImgArgs;
import com.drarodor.ysz.patient.bean.ReportImgBean;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;

import java.util.List;

@Route(value = "hospitalizedpatient://CheckReportImgActivity")
public class CheckReportImgActivity extends BaseActivity {
    /**
     * Holds the request's observable. The matching Disposable is captured in onSubscribe so that
     * onDestroy can stop the request if it is still running.
     */
    private Observable subscription;
    private Disposable disposable;
    private WebView webView;
    private ImageView backImg;
    private ImageView changeOrientationImg;
    private View noContentLayout;
    private View blackView;
    private TextView noticeText;
    /**
     * Set to true by onPageFinished and never reset. Until it is set, restoreFullBrightness does
     * nothing, so brightness stays normal while no page is shown.
     */
    private boolean pageLoaded;

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_img_service);
        setTitleLayoutVisible(true);
        // The status bar setting is turned off on KitKat and older, and turned on for later
        // versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setStatusBarEnabled(false);
        } else {
            setStatusBarEnabled(true);
        }
        String position = readPosition();
        // A null, empty or "0" position falls back to the generic title. Any other value, such as
        // "3", is placed inside a page-number title.
        if (!TextUtils.isEmpty(position) && !"0".equals(position)) {
            setTitleBarText("第" + position + "页");
        } else {
            setTitleBarText("影像查看");
        }
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.wv);
        backImg = (ImageView) findViewById(R.id.back_image_icon);
        changeOrientationImg = (ImageView) findViewById(R.id.change_oritation_img);
        blackView = findViewById(R.id.black_view);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
    }

    @Override
    protected void initListener() {
        // The WebView is configured before loadReport so that it is ready when the response's URL
        // gets loaded into it.
        setupWebView();
        loadReport();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        changeOrientationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrientation();
            }
        });
    }

    private void enterFullScreen() {
        // Only adds the fullscreen flag; nothing in this class clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private String readDicomId() {
        // Returns null when the intent lacks the extra, and an empty string only when there is no
        // intent at all. loadReport treats both cases as a missing id.
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("dicomId");
        }
        return "";
    }

    private String readPosition() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("position");
        }
        return "";
    }

    private void loadReport() {
        String dicomId = readDicomId();
        // Blank ids such as "  " are rejected as well, because the trimmed text is also checked.
        if (TextUtils.isEmpty(dicomId) || TextUtils.isEmpty(dicomId.trim())) {
            showError("影像暂未上传");
        } else {
            showWaitDialog();
            GetReportImgArgs args = new GetReportImgArgs();
            args.setDicomId(dicomId);
            subscription = MedicalRecordRepository.getInstance().getReportImg(args);
            // ErrorObserver is used raw, so onNext receives a plain Object and casts it to the
            // image list.
            subscription.subscribe(new ErrorObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    disposable = d;
                }

                @Override
                public void onNext(Object o) {
                    handleReportImages((List<ReportImgBean>) o);
                }

                public void handleReportImages(List<ReportImgBean> reportImgBeans) {
                    // Passes the list to the base observer's onNext before handling it. A null or
                    // empty list only shows a toast and leaves the views as they were, unlike the
                    // error path, which shows the no-content layout.
                    super.onNext(reportImgBeans);
                    if (reportImgBeans == null || reportImgBeans.size() == 0) {
                        showShortToast("影像暂未上传");
                    } else {
                        // Only the first bean's URL is used; the rest of the list is ignored.
                        String mdUrl = reportImgBeans.get(0).getMdUrl();
                        showImage(mdUrl);
                    }
                    hideWaitDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Shows the error's own message, or a generic failure text when that message
                    // is null or empty.
                    showError(TextUtils.isEmpty(e.getMessage()) ? "查询失败" : e.getMessage());
                    setTitleLayoutVisible(true);
                    hideWaitDialog();
                }
            });
        }
    }

    private void setupWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // 5 * 1024 * 1024 gives an app cache limit of 5,242,880 bytes.
        webSetting.setAppCacheMaxSize(1024 * 1024 * 5);
        webSetting.setAppCacheEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setBackgroundColor(0x99000000);
        webView.setClickable(true);
        String useragent = webView.getSettings().getUserAgentString();
        // If the user agent does not contain "chrome" (ignoring case), it is replaced with a fixed
        // Chrome-style string. Otherwise the existing one is kept, with "Android" lowercased.
        if (useragent.toLowerCase().indexOf("chrome") < 0) {
            webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; android 5.0; en_us; HUAWEI RIO-TL00 Build/HUAWEIRIO-TL100) AppleWebKit/537.36 (KHTML,like Gecko) Version/4.0 Chrome/37.0.0.0 Mobile");
        } else {
            useragent = useragent.replace("Android", "android");
            webView.getSettings().setUserAgentString(useragent);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The flag is set before the brightness call, because restoreFullBrightness checks
                // it.
                pageLoaded = true;
                restoreFullBrightness();
                super.onPageFinished(view, url);
            }
        });
    }

    private void showImage(String imgurl) {
        // Only URLs that start with "http" are loaded, which also covers "https". Anything else,
        // or a missing WebView, shows the title bar and the no-content message.
        if (!TextUtils.isEmpty(imgurl) && imgurl.startsWith("http") && webView != null) {
            webView.loadUrl(imgurl);
            LogUtils.logDebug("imgurl=" + imgurl);
            enterFullScreen();
            showWebView();
        } else {
            setTitleLayoutVisible(true);
            showError("影像暂未上传");
        }
    }

    private void showError(String error) {
        webView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(error);
    }

    private void showWebView() {
        webView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    public void toggleOrientation() {
        // Decides from the current configuration: from portrait it requests landscape, and from
        // any other orientation it requests portrait. The requested orientation then stays fixed
        // instead of following the device.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setBrightness(Activity activity, float brightness) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the brightness override for this window only; the system brightness setting is not
        // changed.
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    private void restoreFullBrightness() {
        if (pageLoaded) {
            setBrightness(this, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        }
    }

    private void resetBrightness() {
        // BRIGHTNESS_OVERRIDE_NONE returns the window to the system brightness.
        setBrightness(this, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The rotate button's icon follows the new orientation: the exit-fullscreen icon in
        // landscape, the fullscreen icon otherwise.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeOrientationImg.setImageResource(R.drawable.report_exit_fullscreen);
        } else {
            changeOrientationImg.setImageResource(R.drawable.report_fullscreen);
        }
        super.onConfigurationChanged(newConfig);
        Log.e("TAG", "onConfigurationChanged");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        restoreFullBrightness();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resetBrightness();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending request if it is still active, so its callbacks no longer reach
        // this activity's views.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
        resetBrightness();
    }
}
