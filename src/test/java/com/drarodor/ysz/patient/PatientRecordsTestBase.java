package com.drarodor.ysz.patient;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.tools.storage.StorageDirs;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * In-patients II tests: the back-end stand-in on loopback, zhangsan (D0001, hospital 453,
 * 心血管内科) logged in, and 刘一 (P1001, visit V1001) as the patient whose page is open, the way a
 * tap in the in-patient list leaves it (HospitalizedPatientCache).
 */
public abstract class PatientRecordsTestBase {

    protected BackendServer server;

    @Before
    public void logInAndPickPatient() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // the app's folders as this test's app has them (the class keeps the first test's)
        StorageDirs.cacheDir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        StorageDirs.filesDir = RuntimeEnvironment.getApplication().getExternalFilesDir("");
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        Hospital hospital = new Hospital();
        hospital.setHosId("453");
        HospitalHolder.getInstance().cacheHospital(hospital);
        JSONObject doctor = server.store().doctorByUserName("453", "zhangsan");
        String herenId = doctor.getString("herenId");
        PrefsHelper.putString("name", doctor.getString("name"));
        PrefsHelper.putString("herenId", herenId);
        PrefsHelper.putString("doctorHisId", doctor.getString("docHisId"));
        PrefsHelper.putString("selectedHospitalDeptCode" + herenId, "0101");
        PrefsHelper.putString("deptCode453", "0101");
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P1001");
        patient.setVisitNo("V1001");
        patient.setName("刘一");
        patient.setBedNo("01");
        patient.setDeptCode("0101");
        patient.setAdmissionDatetime(System.currentTimeMillis() - 5L * 24 * 60 * 60 * 1000);
        HospitalizedPatientCache.getInstance().savePatient(patient);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens a route key from a screen, as the app does, and starts the activity the router asked for. */
    protected static Activity open(String key, Bundle args) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithBundle(key, host, args);
        return started(host);
    }

    /** The activity that the given one started last, created and shown. */
    protected static Activity started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static List<String> texts(Activity activity) {
        return Screens.texts(activity);
    }

    /**
     * Runs the main looper, its clock moving on (the screens post delayed loads), until the
     * condition holds; network answers arrive from other threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits for this toast to be the latest. */
    protected static void waitForToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + ", not " + text, e);
        }
    }

    protected static void waitForText(Activity activity, String text) {
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity), e);
        }
    }

    /** Taps the first visible view showing exactly this text. */
    protected static void tap(Activity activity, String text) {
        if (!tap(activity.getWindow().getDecorView(), text)) {
            throw new AssertionError("no " + text + " in " + texts(activity));
        }
    }

    /** Taps the first visible view under root showing exactly this text (a popup's, a dialog's). */
    protected static void tapIn(View root, String text) {
        if (!tap(root, text)) {
            throw new AssertionError("no " + text);
        }
    }

    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick() || clickParent(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean clickParent(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).performClick()) {
                return true;
            }
        }
        return false;
    }

    /** Taps the first item of the swipe menu of a list's row (its delete). */
    protected static void tapSwipeMenu(RecyclerView list, int position) {
        SwipeMenuLayout row = (SwipeMenuLayout) list.findViewHolderForAdapterPosition(position).itemView;
        row.smoothOpenRightMenu(0);
        row.computeScroll();
        View menu = find(row, SwipeMenuView.class);
        if (menu == null || !((ViewGroup) menu).getChildAt(0).performClick()) {
            throw new AssertionError("no swipe menu on row " + position);
        }
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view) && ((ViewGroup) view).getChildCount() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Posts a request to the stand-in as the app would (setting up what another screen would have stored). */
    protected String post(String code, String json) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.hodHost() + code).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The requests of one service code the stand-in answered so far. */
    protected long requests(String code) {
        return server.store().requests().stream().filter(r -> r.getString("path").endsWith("/" + code)).count();
    }
}
