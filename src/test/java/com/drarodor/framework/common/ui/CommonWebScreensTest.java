/*
 * Opens the shared web screen by its router key with a url and params. The activity is built from
 * the start intent recorded on the application, and the test checks the page the WebView loaded
 * and the marker in its User-Agent. It then hands the screen's WebViewClient a holoke back link
 * and expects the activity to finish.
 */
package com.drarodor.framework.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.base.CommonWebActivity;
import com.drarodor.framework.common.router.RouterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The common web screen opens its url with the params in the User-Agent; the page's back link closes it. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebScreensTest {

    @Test
    public void webScreenLoadsUrlAndClosesOnBackLink() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1:1/page");
        bundle.putString("params", "hosId=453");
        RouterHelper.startWithBundle("common://CommonWebActivity", bundle, app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        WebView view = web.findViewById(AppResources.Id.webView);
        assertEquals("http://127.0.0.1:1/page", shadowOf(view).getLastLoadedUrl());
        // Only the " Params/" marker is checked, not the hosId value that follows it.
        assertTrue(view.getSettings().getUserAgentString().contains(" Params/"));
        // The client is called directly, as a link tap in the page would call it; its return value
        // is not checked, only that the screen closes.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "holoke://window.history.back(-1)");
        assertTrue(web.isFinishing());
    }
}
