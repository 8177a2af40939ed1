package com.drarodor.ysz.nethospital;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonbusiness.api.CommonApiRepository;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.commonbusiness.image.DocInfoPresenter;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Network hospital tests: the back-end stand-in on loopback, the app pointed at it, doctor D0001 of
 * hospital 453 signed in (as login leaves the prefs) and his platform profile fetched the way the
 * home shell does (DocInfoPresenter).
 */
public abstract class NethosTestBase {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        CommonApiRepository.resetInstance();
        app = RuntimeEnvironment.getApplication();
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("herenId", "100001");
        PrefsHelper.putString("doctorHisId", "D0001");
        PlatDocCache.getInstance().saveDoctor(null);
        DocInfoPresenter fetch = new DocInfoPresenter(app, new ResultCallback() {
            public void onMessage(String message) {
            }

            public void onComplete() {
            }

            public void onContentLoaded() {
            }

            public void onLoading() {
            }
        });
        // the session keeps an earlier test's profile, so wait for this fetch's own answer: a late one
        // would overwrite the profile a test fetches next
        boolean[] answered = {false};
        fetch.setCallback(new DocInfoPresenter.DocInfoCallback() {
            public void onSuccess() {
                answered[0] = true;
            }

            public void onError() {
                answered[0] = true;
            }
        });
        fetch.loadDocInfo();
        Screens.waitFor(() -> answered[0] && "P0001".equals(PlatDocCache.getInstance().getDocId()));
    }

    @After
    public void stopBackend() {
        if (System.getProperty("nethos.debug") != null) {
            backend.store().requests().forEach(r -> System.out.println("REQ " + r));
        }
        backend.stop();
    }

    /**
     * Like Screens.waitFor, and lets the main looper's clock run on, so delayed posts (the
     * screens' 300 to 800 ms waits) are delivered too.
     */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        Screens.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Opens a router key with extras the way the app does, and starts the activity it asked for. */
    protected <T extends Activity> T open(String key, Bundle extras, Class<T> type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithBundle(key, from, extras == null ? new Bundle() : extras);
        return startNext(from, type);
    }

    /** Starts the activity that from asked for last. */
    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * What the inbox's row tap leaves for the screens that follow (RegistBeanManager): the
     * registration as the stand-in answers it.
     */
    protected void tapRegistration(String registerId) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                    backend.nethosHost() + "service-pat-order/rest/out-regist/register-id").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().write(("{\"args\":{\"registerId\":\"" + registerId + "\"}}").getBytes("UTF-8"));
            String reply = new String(connection.getInputStream().readAllBytes(), "UTF-8");
            com.drarodor.ysz.nethospital.registration.RegistBeanManager.getInstance().setRegistBean(
                    com.alibaba.fastjson.JSON.parseObject(reply).getObject("data", com.drarodor.ysz.nethospital.bean.RegistBean.class));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    protected JSONObject record(String list, String field, String value) {
        for (JSONObject record : backend.store().list(list)) {
            if (value.equals(record.getString(field))) {
                return record;
            }
        }
        return null;
    }

    protected static List<String> texts(Activity activity) {
        return Screens.texts(activity);
    }

    /** The texts a view (a dialog's, a fragment's) shows. */
    protected static List<String> texts(View root) {
        return Screens.texts(root);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) {
        View view = Screens.viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        view.performClick();
    }
}
