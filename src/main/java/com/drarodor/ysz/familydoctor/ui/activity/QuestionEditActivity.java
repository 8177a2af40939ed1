package com.drarodor.ysz.familydoctor.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.familydoctor.AppResource;

/**
 * 在线填写问卷页面
 */
@Route("familydoctor://QuestionEditActivity")
public class QuestionEditActivity extends BaseActivity {

    /**
     * Launch values that buildUrlWithParams joins into the query string; a missing extra is
     * appended by string concatenation as the text null.
     */
    private String questionnaireId;
    private String idCard;
    private String patName;
    private String sex;
    private String age;
    /**
     * Shown as the title bar text in initListener.
     */
    private String questionnaireTitle;
    /**
     * This and hospitalId come from PrefsHelper rather than the intent; hospitalId is sent under
     * the key hosId.
     */
    private String herenId;
    private String hospitalId;
    private String baseUrl;
    /**
     * The address that is loaded: the url extra as passed for historyQuestion, otherwise
     * overwritten by buildUrlWithParams. openInBrowser also reads it, so the browser gets this
     * address.
     */
    private String url;
    /**
     * Chooses where url comes from and, after a successful submit, whether the sign detail page is
     * opened.
     */
    private String fromWhere;
    private View noContentLayout;
    private TextView noticeText;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Null until the first showMoreMenu call, then reused.
     */
    private BottomPopupMenu popupMenu;

    /**
     * Sets the layout that the lookups in initView depend on.
     */
    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_edit_question);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(true);
    }

    /**
     * Uses webView, so initView must already have run. The steps keep this order:
     * buildUrlWithParams reads the fields that readIntentExtras fills, and loadUrl comes last so
     * the first page already has JavaScript and the link handling.
     */
    @Override
    protected void initListener() {
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(AppResource.MipmapRes.famdoc_more_icon);
        readIntentExtras();
        setTitleBarText(questionnaireTitle);
        buildUrlWithParams();
        setupWebView();
        webView.loadUrl(url);
    }

    @Override
    protected void initView() {
        noContentLayout = findViewById(AppResource.IdRes.no_content_layout);
        webView = (WebView) findViewById(AppResource.IdRes.webView);
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);
        progressBar = (ProgressBar) findViewById(AppResource.IdRes.progress);
    }

    @Override
    protected void initData() {
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });
    }

    /**
     * Builds the menu on the first call only; later calls show the same instance.
     */
    public void showMoreMenu() {
        if (popupMenu == null) {
            createMoreMenu();
        }
        popupMenu.showPopup();
    }

    /**
     * The order of the option strings sets the indices that the click listener tests: 0 reloads
     * and 1 opens the browser.
     */
    private void createMoreMenu() {
        popupMenu = new BottomPopupMenu(this); // 创建PopupMenu
        Resources res=getResources();
        popupMenu.setBackgroundRes(AppResource.DrawableRes.common_pop_white_btn_select);
        popupMenu.setPaddingRemoved();
        popupMenu.setOptions(new String[]{"刷新", "用浏览器打开"}); // 添加菜单选项
        // 设置每一项菜单选项的颜色
        popupMenu.setOptionTextColors(new int[]{res.getColor(AppResource.ColorRes.commonColorPrimary), res.getColor(AppResource.ColorRes.commonColorPrimary)});
        // 设置按钮字体颜色
        popupMenu.setButtonTextColor(res.getColor(AppResource.ColorRes.commonColorPrimary));
        // 设置每一项的点击监听器
        popupMenu.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int index) {
                // Any other index only dismisses the menu.
                if (index == 0) {
                    // 刷新
                    webView.reload();
                } else if (index == 1) {
                   // 用浏览器打开
                    openInBrowser();
                }
                popupMenu.dismiss();// 让popupMenu关闭
            }
        });
    }
    /**
     * Wraps an ACTION_VIEW intent in a chooser; any exception while parsing or starting it shows a
     * toast instead of ending the activity.
     */
    private void openInBrowser() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uriUrl = Uri.parse(url);
            intent.setData(uriUrl);
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } catch (Exception e) {
            showShortToast("非法的url地址");
        }
    }

    /**
     * Must run before buildUrlWithParams, which reads every field set here.
     */
    private void readIntentExtras() {
        questionnaireId = getIntent().getStringExtra("questionnaireId");
        idCard = getIntent().getStringExtra("idCard");
        patName = getIntent().getStringExtra("patName");
        sex = getIntent().getStringExtra("sex");
        age = getIntent().getStringExtra("age");
        questionnaireTitle = getIntent().getStringExtra("questionnaireTitle");
        baseUrl = getIntent().getStringExtra("baseUrl");
        herenId = PrefsHelper.getString("herenId");
        hospitalId = PrefsHelper.getString("hospitalId");
        fromWhere = getIntent().getStringExtra("fromWhere");
        url = getIntent().getStringExtra("url");
    }

    private void buildUrlWithParams() {
        // 历史问卷直接使用传入的url
        if (!TextUtils.isEmpty(fromWhere) && "historyQuestion".equals(fromWhere)) {
            // Keeps url exactly as read from the url extra.
            return;
        }
        url = baseUrl + "?" +
                "questionnaireId=" + questionnaireId +
                "&idCard=" + idCard +
                "&patName=" + patName +
                "&sex=" + sex +
                "&age=" + age +
                "&herenId=" + herenId +
                "&hosId=" + hospitalId;
    }

    /**
     * Called before loadUrl so the settings and both clients are in place for the first page.
     */
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置是否允许 JS 弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        //支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);
        // 5 * 1024 * 1024 is 5,242,880 bytes.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);//设置缓冲大小，我们设定最大5M
        webSettings.setAppCacheEnabled(true);//开启缓存功能
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true); // 打开本地缓存提供JS调用
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        //支持缩放和放大缩小
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        // setMixedContentMode only exists from API 21 (Lollipop), so the call is skipped on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.logDebug("url=" + url);
                if ("holoke://questionnaireSucc".equals(url)) {
                    // Queues the toast and page changes on the view's message queue, so they run
                    // after this callback has returned.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(QuestionEditActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            // "unserver" only closes the page. Any other value, null included,
                            // also clears AppManager's activities and routes to the sign detail
                            // page with the launch signId and patName.
                            if ("unserver".equals(fromWhere)) {
                                closePage();
                            } else {
                                closePage();
                                AppManager.getInstance().finishAllActivities();
                                // the sign's detail page again, for the sign it was opened from
                                Bundle bundle = new Bundle();
                                bundle.putString("signId", getIntent().getStringExtra("signId"));
                                bundle.putString("patName", patName);
                                RouterHelper.startWithBundleSlideIn("familydoctor://SignDetailActivity",
                                        QuestionEditActivity.this, bundle);
                            }
                        }
                    });
                } else if ("holoke://questionnaireList".equals(url)) {
                    // 退出页面
                    closePage();
                }
                return true;
            }
        });
        // Example: 45 shows the bar with value 45; at 100 the bar is hidden.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress != 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }
        });
    }

    /**
     * Destroying the WebView releases its resources; setting the field to null stops a second
     * destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }


}
