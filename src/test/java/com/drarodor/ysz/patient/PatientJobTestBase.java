package com.drarodor.ysz.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * In-patient jobs against the back-end stand-in: a doctor signed in as login leaves it (hospital,
 * doctor, first department and group, prescribing right, system config), screens opened by their
 * router keys or by the taps that open them, on a screen tall enough to lay out a list's rows.
 */
@Config(qualifiers = "h1600dp")
public abstract class PatientJobTestBase {

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        signIn("453", "zhangsan");
    }

    @After
    public void stopServer() {
        server.stop();
        SignIn.newProcess();
    }

    /** What the hospital choice (HospitalHolder) and login (UserSessionManager) store. */
    protected void signIn(String hosId, String userName) {
        JSONObject doctor = server.store().doctorByUserName(hosId, userName);
        Hospital hospital = new Hospital();
        hospital.setHosId(hosId);
        hospital.setHosName(server.store().hospital(hosId).getString("hosName"));
        HospitalHolder.getInstance().cacheHospital(hospital);
        String herenId = doctor.getString("herenId");
        PrefsHelper.putString("herenId", herenId);
        PrefsHelper.putString("name", doctor.getString("name"));
        PrefsHelper.putString("doctorHisId", doctor.getString("docHisId"));
        PrefsHelper.putString("prescCapability" + doctor.getString("docHisId"), doctor.getString("prescCapability"));
        PrefsHelper.putString("deptCode" + hosId, doctor.getJSONArray("deptList").getJSONObject(0).getString("deptId"));
        boolean grouped = !doctor.getJSONArray("groupList").isEmpty();
        PrefsHelper.putString("groupCode", grouped ? doctor.getJSONArray("groupList").getJSONObject(0).getString("groupCode") : "");
        PrefsHelper.putString("groupName", grouped ? doctor.getJSONArray("groupList").getJSONObject(0).getString("groupName") : "");
        PrefsHelper.putString("selectedHospitalDeptCode" + herenId, "");
        SystemConfigHolder.getInstance().setConfigMap(
                server.store().systemConfig(hosId).getJSONObject("hod_params_config").getInnerMap());
    }

    /** Opens a route key from a screen of the app, as the router starts it. */
    protected Activity open(String key, Bundle args) {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterHelper.startWithBundle(key, from, args);
        return started(from);
    }

    /** The activity that a screen (or the foreground tracking of the app) started last. */
    protected static Activity started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run its delayed work (the screens' 300 ms retries, debounced searches). */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the stand-in's answers, letting the screens' delayed work run meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) {
        Screens.waitFor(() -> {
            idle(100);
            return condition.getAsBoolean();
        });
    }

    protected static void waitForText(Activity activity, String text) {
        try {
            waitUntil(() -> Screens.texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + Screens.texts(activity), e);
        }
    }

    /** Taps the nearest clickable view around the visible text. */
    protected static void tap(View root, String text) {
        View view = Screens.viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no text " + text);
        }
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(50);
    }

    /** The page a pager shows: the child laid out at its current item. */
    protected static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    protected static List<String> pageTexts(ViewPager pager) {
        View page = page(pager);
        return page == null ? new ArrayList<>() : Screens.texts(page);
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
