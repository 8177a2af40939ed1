/*
 * Shows one medical record document as HTML in a WebView. It reads the title, date, docSet, docId
 * and visitNo extras from the intent and hands docSet and visitNo to a RecordDetailPresenter. The
 * presenter calls back through the IntentNavView methods for loading, empty state, HTML and the
 * review bar. showHtml normalises the background, reads the outer table width to resize the
 * WebView, and loads the page after 100 ms; when loading finishes, injected JavaScript scrolls to
 * the element "section_" plus docId. The zoom icon flips orientation, and configuration changes
 * toggle fullscreen and reapply the width.
 */
package com.drarodor.ysz.patient.ui.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.RecordDetailPresenter;
import com.drarodor.ysz.patient.presenter2.PatientDialogView;
import com.drarodor.ysz.patient.ui.view.IntentNavView;

import java.util.Locale;

@Route(value = "hospitalizedpatient://MedicalRecordDetailActivity")
public class MedicalRecordDetailActivity extends BaseActivity implements IntentNavView {
    private PatientDialogView presenter;
    /**
     * Id of the section to scroll to once the page has loaded. It is set in initListener and read
     * later in onPageFinished.
     */
    private String docId;
    private View bottomShadow;
    private View checkLayout;
    private WebView webView;
    private ImageView backImage;
    private ImageView zoomImage;
    private TextView titleText;
    private TextView reviewButton;
    private TextView docNameText;
    private TextView checkDateText;
    private TextView checkDateTitleText;
    private ImageView modifyTimeImage;
    private View waterMarkView;
    private View noContentLayout;
    private String recordDate;
    /**
     * Outer table width from parseScale, or -1 when none was found. It is kept so orientation
     * changes can resize the WebView again.
     */
    private float webScale;

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebSettings setting = webView.getSettings();
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setSupportMultipleWindows(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // 5242880 bytes is 5 × 1024 × 1024, a 5 MiB cap for the application cache enabled on the
        // next line.
        setting.setAppCacheMaxSize(5242880L);
        setting.setAppCacheEnabled(true);
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setDatabaseEnabled(true);
        setting.setBlockNetworkImage(false);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //支持缩放，但不显示webview缩放按钮
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);

        // setMixedContentMode exists only from Lollipop on. ALWAYS_ALLOW lets an https page load
        // http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //java调用js代码
                //执行js滚动到指定文书的位置
                String id = "section_" + docId;
                // The id is escaped into a double-quoted JS literal, so none of its characters can
                // end the quoted argument. completeLoading scrolls only when readyState is
                // complete; otherwise it does nothing.
                String completeLoadingScript = "function completeLoading() { " +
                        "if (document.readyState == \"complete\") { " +		//判断页面是否载入完成
                        "var tag = document.getElementById(\"" + escapeJsString(id) + "\"); " +
                        "  tag.scrollIntoView(true); " +
                        " }};";
                String javascript = "var script = document.createElement('script');" +    //创建一个script节点
                        "script.type = 'text/javascript';" +	//script的类型是Java脚本
                        "script.text =" + completeLoadingScript +		//向script添加一个叫做completeLoading的方法,执行滚动到指定文书的操作
                        "document.getElementsByTagName('head')[0].appendChild(script);";	//添加script到head节点


                //执行js代码
                view.loadUrl("javascript:" + javascript);
                view.loadUrl("javascript:" + "completeLoading()");		//调用完成加载的方法

                super.onPageFinished(view, url);
                // The wait dialog closes when the page itself has finished, not when the HTML was
                // handed to the WebView.
                hideWaitDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL consumes link taps and redirects, so nothing else
                // is loaded and the WebView stays on this document.
                return true;
            }


        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Consuming every long press stops the WebView's text selection and context menu
                // from appearing.
                return true;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.activity_medical_record_detail);
        setTitleLayoutVisible(false);
        setBackText("");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setStatusBarEnabled(false);
        } else {
            setStatusBarEnabled(true);
        }
        setRightImageRes(PatientResources.Drawable2.fullscreen);
    }

    //显示标题
    private void showTitle() {
        Intent intent = getIntent();
        String title = "";
        if (intent != null) {
            title = intent.getStringExtra("medicalRecordTitle");
        }

        // Falls back to the default document title when the intent or its medicalRecordTitle extra
        // is missing or empty.
        if (TextUtils.isEmpty(title)) {
            title = "病历文书";
        }
        titleText.setText(title);
    }

    private void showDocInfo() {
        //获取审核人信息
        String currentUserName = PrefsHelper.getString("name");
        //获取当前系统时间
        String currentTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm");
        docNameText.setText(currentUserName);
        setReviewTimeText(currentTime);
    }

    private void readRecordDate() {
        Intent intent = getIntent();
        if (intent != null) {
            recordDate = intent.getStringExtra("date");
        }
    }

    @Override
    protected void initListener() {
        showTitle();
        readRecordDate();
        // Runs before the presenter exists, so the WebViewClient is in place before showHtml can
        // load anything.
        configureWebView();
        presenter = new RecordDetailPresenter(this, this);
        // Stores the presenter in the inherited releasable field.
        releasable = presenter;

        Intent intent = getIntent();
        if (intent != null) {
            String docSet = intent.getStringExtra("docSet");
            // docId is read before loadDocument starts, because onPageFinished builds the scroll
            // target from it; only docSet and visitNo go to the presenter.
            docId = intent.getStringExtra("docId");
            String visitNo = intent.getStringExtra("visitNo");
            presenter.loadDocument(docSet, visitNo);
        } else {
            // Without an intent nothing is loaded and the empty layout is shown at once.
            showNoContent(true);
        }
        showDocInfo();
    }

    @Override
    public void initView() {

        noContentLayout = findViewById(PatientResources.IdRes.no_content_layout);
        waterMarkView = findViewById(PatientResources.IdRes.water_mark_view);
        checkLayout = findViewById(PatientResources.IdRes.check_layout);
        bottomShadow = findViewById(PatientResources.IdRes.bottom_shadow);
        webView = findViewById(PatientResources.IdRes.webview);
        zoomImage = findViewById(PatientResources.IdRes.zoom_image);
        modifyTimeImage = findViewById(PatientResources.IdRes.modify_time_img);
        backImage = findViewById(PatientResources.IdRes.back_image);
        titleText = findViewById(PatientResources.IdRes.title_text);
        reviewButton = findViewById(PatientResources.IdRes.review_button);
        docNameText = findViewById(PatientResources.IdRes.doc_name_text);
        checkDateText = findViewById(PatientResources.IdRes.check_date_text);
        checkDateTitleText = findViewById(PatientResources.IdRes.check_date_title_text);
    }

    @Override
    public void initData() {
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleOrientation();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });


        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onConfirmClick();
            }
        });


        // The date text, its edit icon and the reviewer name all route to the same
        // onAuditTimeClick handler.
        checkDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAuditTimeClick();
            }
        });

        modifyTimeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAuditTimeClick();
            }
        });

        docNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAuditTimeClick();
            }
        });

    }

    @Override
    public void showLoadingView() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingView() {
        hideWaitDialog();
    }

    @Override
    public void showNoContent(boolean show) {
        // The WebView and the empty layout are toggled opposite each other, so exactly one of them
        // is visible.
        if (show) {
            webView.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHtml(String html) {
        // Only this exact spelling and quoting is matched, and replace rewrites every occurrence
        // to White.
        if (html.contains("<body bgcolor=\"Gray\"")) {
            html = html.replace("<body bgcolor=\"Gray\"", "<body bgcolor=\"White\"");
        }


        // The width is parsed and applied before the delayed load, so the page lays out at the
        // adjusted WebView width.
        webScale = parseScale(html);
        adjustWebViewWidth(webScale);

        // 延迟100ms加载html内容
        final String content = html;
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a null base URL, the page loads with about:blank as its base.
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        }, 100);
    }

    @Override
    public void setReviewBarVisible(boolean visible) {
        // The bar and its shadow are shown or hidden together; if either view is unbound, nothing
        // changes.
        if (checkLayout == null || bottomShadow == null) {
            return;
        }
        checkLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        bottomShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReviewButtonText(String text) {
        if (reviewButton == null) {
            return;
        }
        // A null text leaves the current button label in place.
        if (text != null) {
            reviewButton.setText(text);
        }
    }

    @Override
    public void setReviewTimeText(String text) {
        if (text != null && checkDateText != null) {
            checkDateText.setText(text);
        }
    }

    @Override
    public void setReviewTimeTitle(String text) {
        if (text != null && checkDateTitleText != null) {
            checkDateTitleText.setText(text);
        }
    }

    /**
     * Prefers the lowercase `<table width=` form, and matches the uppercase form without the
     * equals sign. When neither appears, the fixed fallback tag is returned and parseScale
     * searches for that instead.
     */
    private String detectTableTag(String html) {
        String tag = "ssdfet";
        if (TextUtils.isEmpty(html)) {
            return tag;
        }
        if (html.contains("<table width=")) {
            tag = "<table width=";
        } else if (html.contains("<TABLE width")) {
            tag = "<TABLE width";
        }
        return tag;
    }

    /**
     * 使用contains进行比较
     *
     * @param html 返回的html字符串
     * @return 返回html中全局table的width，未找到时返回-1
     */
    private float parseScale(String html) {
        if (!TextUtils.isEmpty(html)) {
            String tag = detectTableTag(html);

            // A tag that is not found leads straight to the -1 result.
            int startIndex = html.indexOf(tag);
            if (startIndex != -1) {
                // Skips one character after the tag and takes the next four. For `<table
                // width="800" ...>` the tag is 13 chars long, the skipped char is the opening
                // quote and the window is `800"`; once the quote is removed, this yields 800.
                String substring = html.substring(startIndex + tag.length() + 1, startIndex + tag.length() + 5);
                if (!TextUtils.isEmpty(substring)) {
                    //去掉width值中的引号
                    if (substring.contains("\"")) {
                        substring = substring.replace("\"", "");
                    }
                }

                // Anything DateUtil.isDigits rejects, such as a space or unit left in the window,
                // gives -1 instead of a width.
                if (DateUtil.isDigits(substring)) {
                    return Float.parseFloat(substring);
                }
            }
        }
        return -1;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏时全屏显示
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Both branches reapply the stored width, because the screen width that ScreenUtil
            // reports changes with orientation.
            adjustWebViewWidth(webScale);
        } else {
            // 退出全屏模式
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Sets the layout-fullscreen system UI flag on the inherited rightImageView.
            rightImageView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            adjustWebViewWidth(webScale);
        }
        super.onConfigurationChanged(newConfig);
        Log.e("TAG", "onConfigurationChanged");
    }


    /**
     * 设置webView的宽度：屏幕宽度 * (1024 / scale)
     *
     * @param scale 目标html中table的width
     */
    private void adjustWebViewWidth(float scale) {
        // -1 means parseScale found no width, so the layout is left alone. Resizing also happens
        // only when Hospital2.keepsOriginalTableSize() returns true.
        if (scale == -1) {
            return;
        }

        if (Hospital2.keepsOriginalTableSize()) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) webView.getLayoutParams();
            // Float division: on a 1080 px screen with a table width of 800, the factor is 1024 /
            // 800 = 1.28 and the WebView becomes 1382 px wide, while a 1024-wide table keeps the
            // screen width. The cast requires the WebView's layout params to be CoordinatorLayout
            // ones.
            layoutParams.width = (int) (ScreenUtil.getScreenWidth(this) * (1024 / scale));
            webView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 横竖屏切换（全屏显示）
     */
    public void toggleOrientation() {
        // Requests the opposite of the current orientation. The requested orientation then stays
        // fixed, so rotating the device no longer switches it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
