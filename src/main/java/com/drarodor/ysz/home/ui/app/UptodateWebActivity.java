package com.drarodor.ysz.home.ui.app;

import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.home.R;

@Route(value = "home://UptodateWebActivity")
public class UptodateWebActivity extends BaseActivity {

    protected String pageUrl;
    // 内容展示以及进度条控件
    private WebView webView; // 主的webview
    private ProgressBar progressBar;
    // 加载失败时显示的页面
    private View noContentLayout;
    // 返回按钮
    private ImageView backButton;
    private ImageView backButtonWithImage;

    @Override
    protected void initIntent() {
        setContentView(R.layout.home_web_activity);
        setStatusBarEnabled(true);
        applyTitleExtra();
        showFloatingButton();
    }

    private void applyTitleExtra() {
        // 根据传入的标题设置标题栏，无标题时隐藏标题栏
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTitleLayoutVisible(false);
        } else {
            setTitleLayoutVisible(true);
            setTitleBarText(title);
        }
    }

    @Override
    protected void initListener() {
        try {
            pageUrl = getIntent().getStringExtra("url");
            LogUtils.logDebug(pageUrl);
            // WebView进行初始化
            setupWebView();
            // 加载需要显示的网页
            webView.loadUrl(pageUrl);
        } catch (Exception e) {
            // 加载失败，显示错误页面
            showLoadFailed();
        }
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        noContentLayout = findViewById(R.id.no_content_layout);
        // 返回按钮
        backButton = (ImageView) findViewById(R.id.uptodate_back);
        backButtonWithImage = (ImageView) findViewById(R.id.uptodate_back_has_img);
    }

    private void showLoadFailed() {
        // 加载失败时界面显示的控件
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // 返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击返回按钮时关闭Activity
                closePage();
            }
        });
        // 返回按钮有图片
        backButtonWithImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击返回按钮时关闭Activity
                closePage();
            }
        });
    }

    // 展示UptoDate界面webview的初始化
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheMaxSize(5 * 1024 * 1024);
        settings.setAppCacheEnabled(true);
        //js支持
        settings.setJavaScriptEnabled(true);
        // 允许文件访问，启用数据库
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setBlockNetworkImage(false);
        // 启用DOM存储和地理定位
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // 缩放设置
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // 添加Java代码与Js代码交互的内部类
        webView.addJavascriptInterface(new JsBridge(), "java_obj");
        // 如果版本号大于等于21则进行以下设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 实现自己的WebViewClient()
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.logDebug("url = " + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 當頁面加載完成時，執行周期查找是否加載完成
                String js = "function getElementByClassName(className, tagName){" +
                        "                var objArray = new Array();" +
                        "                var tags = document.getElementsByTagName(tagName);" +
                        "                var index = 0;" +
                        "                for(var i in tags){" +
                        "                    if(tags[i].nodeType == 1){" +
                        "                        if(tags[i].getAttribute(\"class\") == className){" +
                        "                            objArray[index] = tags[i];" +
                        "                            index ++;" +
                        "                        }" +
                        "                    }" +
                        "                }" +
                        "                return objArray;" +
                        "            };" +
                        "function completeLoading(){" +
                        "                if(document.readyState == \"complete\"){" +
                        "                    var container = getElementByClassName(\"search-bar-container\", \"div\");" +
                        "                    if(container.length > 0){" +
                        "                        container[0].style.backgroundColor = \"#008FFF\";" +
                        "                    }" +
                        "                    var rightMenu = getElementByClassName(\"wk-more-menu\", \"ul\");" +
                        "                    if(rightMenu.length > 0){" +
                        "                        rightMenu[0].style.backgroundColor = \"#008FFF\";" +
                        "                    }" +
                        "                    var wkGreen = getElementByClassName(\"search-bar\", \"div\");" +
                        "                    if(wkGreen.length > 0){" +
                        "                        wkGreen[0].style.marginLeft = \"" + (!TextUtils.isEmpty(pageUrl) && (pageUrl.endsWith("search=") || pageUrl.endsWith("search")) ? 28 : 0) + "px\";" +
                        "                    }" +
                        "                } else {" +
                        "                    setTimeout(completeLoading, 300);" +
                        "                }" +
                        "            };";
                view.loadUrl("javascript:" + js);
                view.loadUrl("javascript:completeLoading()");
                if (url != null && url.contains("search")) {
                    backButtonWithImage.setVisibility(View.VISIBLE);
                }
                super.onPageFinished(view, url);
            }

            // 证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 进度条显示网页加载进度
                if (newProgress < 80) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    if (pageUrl != null) {
                        pageUrl.contains("search=");
                    }
                    progressBar.setVisibility(View.GONE);
                }
                // 设置进度条的进度
                progressBar.setProgress(newProgress);
            }
        });
    }

    final class JsBridge {
        @JavascriptInterface
        public void showErrorInfo(final String result) {
            LogUtils.logDebug("html = " + result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // 当前页面销毁时也销毁WebView
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 设置可以回退网页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
