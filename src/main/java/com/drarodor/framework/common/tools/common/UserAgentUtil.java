/*
 * Builds the User-Agent for web views from the platform default, or a fallback, followed by an app
 * marker and the installed version name.
 */
package com.drarodor.framework.common.tools.common;

import android.os.Build;
import android.webkit.WebSettings;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * WebView使用的User-Agent：系统默认UA加上APP标识和版本
 */
public class UserAgentUtil {

    public static String getUserAgent() {
        String base;
        try {
            base = WebSettings.getDefaultUserAgent(BaseApplication.getAppContext());
        } catch (Exception e) {
            // When the default cannot be read, the JVM's http.agent property is tried, and failing
            // that a minimal string naming the Android release.
            base = System.getProperty("http.agent", "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + ")");
        }
        // Stays empty when the package lookup fails, so the result still ends with " YszApp/".
        String version = "";
        try {
            version = BaseApplication.getAppContext().getPackageManager()
                    .getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            LogUtils.logError("getUserAgent: " + e.getMessage());
        }
        // A missing versionName is appended as an empty string instead of the text "null".
        return base + " YszApp/" + (version == null ? "" : version);
    }
}
