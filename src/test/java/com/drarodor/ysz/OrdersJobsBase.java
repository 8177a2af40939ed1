package com.drarodor.ysz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * What the insurance, order-execution, file-upload and blood-glucose tests share: the back-end
 * stand-in with the seed doctor zhangsan (hospital 453, department 0101) logged in as the program
 * stores a login, screens opened the way the program opens them, and taps on what a window shows.
 */
public abstract class OrdersJobsBase {

    protected BackendServer server;

    @Before
    public void logIn() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        JSONObject doctor = server.store().doctorByUserName("453", "zhangsan");
        PrefsHelper.putString("hospitalId", "453");
        for (String key : new String[] {"herenId", "name", "employeeId"}) {
            PrefsHelper.putString(key, doctor.getString(key));
        }
        PrefsHelper.putString("doctorHisId", doctor.getString("docHisId"));
        PrefsHelper.putString("selectedDeptCode" + doctor.getString("herenId"), "0101");
    }

    @After
    public void stop() {
        server.stop();
        SignIn.newProcess();
    }

    /** Opens a screen by its router key from a running activity, as the program does. */
    protected static Activity open(String key, Bundle args) {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (args == null) {
            RouterHelper.start(key, from);
        } else {
            RouterHelper.startWithBundle(key, from, args);
        }
        return next(from);
    }

    /** Starts the activity that from asked for last. */
    protected static Activity next(Activity from) {
        return nextController(from).get();
    }

    protected static ActivityController<? extends Activity> nextController(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the visible text view showing text in the newest window that has one (popups, dialogs),
     * or the row that holds it, and lets what the tap posts for later (up to half a second) run.
     */
    protected static void tap(String text) {
        Screens.waitFor(() -> find(text) != null);
        View view = find(text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View find(String text) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(names[i]);
            View found = root == null ? null : Screens.viewWithText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The stand-in's record of the list name whose field equals value. */
    protected JSONObject record(String list, String field, Object value) {
        for (JSONObject record : server.store().list(list)) {
            if (String.valueOf(value).equals(record.getString(field))) {
                return record;
            }
        }
        return null;
    }
}
