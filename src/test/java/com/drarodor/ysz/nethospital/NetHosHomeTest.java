package com.drarodor.ysz.nethospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonbusiness.image.DocInfoPresenter;
import com.drarodor.framework.common.commonbusiness.api.CommonApiRepository;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.constant.YszPreferenceConstants;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.nethospital.ui.app.RegistListFragment;
import com.drarodor.ysz.notice.ui.app.HistoryCrisisActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The network hospital's consultation inbox (the home shell's second tab, nethos://NetHosHomeFragment)
 * for platform doctor P0001 (D0001 at hospital 453), against the back-end stand-in; and the notice
 * key the shell's right icon opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NetHosHomeTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        CommonApiRepository.resetInstance();
        PrefsHelper.putString(YszPreferenceConstants.hospitalId, "453");
        PrefsHelper.putString(YszPreferenceConstants.doctorHisId, "D0001");
        PlatDocCache.getInstance().saveDoctor(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inboxListsTheDoctorsWaitingRegistrations() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment inbox = RouterHelper.getSupportFragmentWithBundle("nethos://NetHosHomeFragment", null, host);
        assertNotNull(inbox);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inbox).commitNow();
        // as the home shell does: the platform doctor is fetched, and its end (event 130) loads the lists
        new DocInfoPresenter(host, new ResultCallback() {
            public void onMessage(String message) {
            }

            public void onComplete() {
            }

            public void onCancel() {
            }

            public void onRetry() {
            }
        }).loadDocInfo();
        Screens.waitFor(() -> "P0001".equals(PlatDocCache.getInstance().getDocId()));
        // the doctor pulls the waiting list down (a doctor cached from an earlier start is not
        // reloaded by event 130, only by this pull)
        for (Fragment page : host.getSupportFragmentManager().getFragments()) {
            if (page instanceof RegistListFragment && page.getArguments().getInt("VisitStatus") == 1) {
                ((RegistListFragment) page).onRefresh();
            }
        }

        Screens.waitFor(() -> Screens.texts(host).contains("网患一"));
        List<String> texts = Screens.texts(host);
        System.out.println("Screen: NetHosHomeFragment " + texts);
        assertTrue(texts.contains("咨询"));
        // tab titles carry the stand-in's counts: 2 waiting, 1 in consultation, 3 ended
        assertTrue(texts.containsAll(java.util.Arrays.asList("待接收(2)", "处理中(1)", "已结束(3)")));
        assertTrue(texts.containsAll(java.util.Arrays.asList("网患二", "咨询信息：高血压复诊开药", "复诊开药")));
        // ended registrations are on the third page, which is not laid out yet
        assertFalse(texts.contains("网患四"));
    }

    @Test
    public void noticeKeyOpensTheCrisisHistory() {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouterHelper.start("notice://HistoryCrisisActivity", from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HistoryCrisisActivity.class.getName(), next.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(HistoryCrisisActivity.class, next).setup().get();
        Screens.waitFor(() -> true);
        System.out.println("Screen: HistoryCrisisActivity " + Screens.texts(history));
        assertFalse(history.isFinishing());
        assertNotNull(BaseApplication.getInstance());
    }
}
