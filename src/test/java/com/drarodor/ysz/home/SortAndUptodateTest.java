/*
 * Checks two home screens: the sort screen opened by its router key must list each of three
 * attention functions exactly twice. The UpToDate search must start nothing until
 * applyFunctionConfig has stored the hospital's url under uptodateUrl453. After that, the search
 * opens a web screen that loads that url with the keyword as its search parameter. The web
 * screen's back button finishes it.
 */
package com.drarodor.ysz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.home.ui.app.SortAndAttentionActivity;
import com.drarodor.ysz.home.ui.app.UptodateWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Sort and attention lists; the UpToDate search opened with the hospital's uptodateUrl. */
@RunWith(RobolectricTestRunner.class)
public class SortAndUptodateTest extends HomeTestBase {

    @Test
    public void sortScreenListsTheAttentionFunctions() {
        SortAndAttentionActivity sort = open("home://SortAndAttentionActivity", SortAndAttentionActivity.class).get();
        java.util.List<String> texts = Screens.texts(sort);
        for (String name : new String[] {"住院患者", "门诊排班", "手术安排"}) {
            // Collections.frequency counts exact text matches, and the name is passed as the
            // message so a failure shows which function was off.
            assertEquals(name, 2, Collections.frequency(texts, name));
        }
    }

    @Test
    public void uptodateSearchOpensTheHospitalsUrlWithTheKeyword() {
        // The launcher is handed no activity, so this bare screen exists only for the test to read
        // started intents from its shadow.
        FragmentActivity doctorScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // no url for this hospital yet: nothing opens
        UptodateLauncher.openUptodateSearch("高血压");
        // With no uptodateUrl453 stored yet, the search starts no activity at all.
        assertNull(shadowOf(doctorScreen).getNextStartedActivity());

        applyFunctionConfig();   // FUNCTION_013 of the stand-in's config carries the url
        String base = PrefsHelper.getString("uptodateUrl453");
        // The stored url is the test back end's base url plus the uptodate path.
        assertEquals(backend.baseUrl() + "/web/uptodate", base);
        UptodateLauncher.openUptodateSearch("高血压");
        Intent intent = shadowOf(doctorScreen).getNextStartedActivity();
        UptodateWebActivity web = Robolectric.buildActivity(UptodateWebActivity.class, intent).setup().get();
        WebView view = web.findViewById(com.drarodor.ysz.home.R.id.webView);
        // The keyword reaches the web view percent-encoded after "?search=", appended to the
        // stored base url.
        assertEquals(base + "?search=%E9%AB%98%E8%A1%80%E5%8E%8B", shadowOf(view).getLastLoadedUrl());
        web.findViewById(com.drarodor.ysz.home.R.id.uptodate_back).performClick();
        assertTrue(web.isFinishing());
    }
}
