/*
 * Opens a search page in an in-app web activity. It reads a base URL stored per hospital id,
 * appends "?search=" and the URL-encoded keyword, and passes the result under "url".
 */
package com.drarodor.framework.common.commonbusiness.uptodate;

import android.net.Uri;
import android.os.Bundle;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

public class UptodateLauncher {

    public static void openUptodateSearch(String keyWord){
        String baseUrl = PrefsHelper.getStringWithDefault("uptodateUrl" + CommonBusiConstant.getHosId(), "");
        baseUrl += "?search=";
        // A missing preference gives "?search=", which fails this check, so nothing opens.
        if (!baseUrl.startsWith("http")) {
            return;
        }
        // Uri.encode escapes reserved characters, so "a b" becomes "a%20b".
        baseUrl += Uri.encode(keyWord);
        Bundle bundle = new Bundle();
        bundle.putString("url", baseUrl);
        RouterHelper.startWithBundle("home://UptodateWebActivity", bundle, BaseApplication.getInstance().getForegroundActivity());
    }
}
