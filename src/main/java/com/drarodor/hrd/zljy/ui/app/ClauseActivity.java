/*
 * Shows the registration agreement. The HTML text of the Agreement.txt asset goes into a WebView,
 * and when the page finishes loading, the wait dialog is hidden and the WebView is made visible.
 * The setup is spread over BaseActivity's hooks: initIntent sets the layout and title bar,
 * initView finds the WebView, and initListener fills it.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.common.AssetReader;
import com.drarodor.ysz.xy3.R;

/**
 * @Description app用户注册的告知书
 */
@Route("login://ClauseActivity")
public class ClauseActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initIntent() {
        // The layout must be set here, before initView looks up R.id.web_view.
        setContentView(R.layout.login_activity_clause);

        setRightText("");
        setBackText("");
        setTitleRes(R.string.register_clause_title);
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        // webView is assigned in initView, so this method must run after initView.
        String data = AssetReader.readAssetFile("Agreement.txt");
        // The text is handed over as is, with no base64 encoding named, and the charset in the
        // MIME type tells the WebView how to read it.
        webView.loadData(data, "text/html; charset=UTF-8", null);

        // The client is attached so the page-finished event can be caught. Nothing else is
        // overridden, so other navigation keeps the default behaviour.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideWaitDialog();
                webView.setVisibility(View.VISIBLE);
            }

        });

    }

    @Override
    protected void initView() {

        webView = (WebView) findViewById(R.id.web_view);

    }

    @Override
    protected void initData() {

    }
}
