package com.drarodor.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.hrd.zljy.bean.ysz.UserInfo;
import com.drarodor.hrd.zljy.session.UserSessionManager;
import com.drarodor.hrd.zljy.ui.app.YszLauncherActivity;
import com.drarodor.ysz.patient.cache.HospitalPatientCache;
import com.drarodor.ysz.patient.cache.MedicalRecordInstrumentCache;
import com.drarodor.ysz.patient.cache.ReportCache;
import com.drarodor.ysz.xy3.R;

import org.robolectric.Robolectric;

/**
 * Test helper: a doctor signs in through the real screens, from the launcher (a fresh process: no
 * hospital in memory) to the screen the login opens next (the workspace choice, or home).
 */
public final class SignIn {

    private SignIn() {
    }

    /** Signs in at the named hospital (null: the one the login screen starts with); the login screen. */
    public static Activity logIn(String hosName, String userName, String password) {
        newProcess();
        Activity launcher = Robolectric.buildActivity(YszLauncherActivity.class).setup().get();
        Screens.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Activity login = start(launcher);
        if (hosName != null) {
            login.findViewById(R.id.text_login_hospital).performClick();
            Screens.waitFor(() -> login.getFragmentManager().findFragmentByTag("HospitalDialogFragment") != null);
            Fragment dialog = login.getFragmentManager().findFragmentByTag("HospitalDialogFragment");
            RecyclerView list = (RecyclerView) dialog.getView().findViewById(R.id.recycler_hospital);
            Screens.waitFor(() -> list.getChildCount() > 0);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (hosName.equals(((TextView) row.findViewById(R.id.text_hospital_name)).getText().toString())) {
                    row.findViewById(R.id.hospital_item_layout).performClick();
                }
            }
            Screens.waitFor(() -> login.getFragmentManager().findFragmentByTag("HospitalDialogFragment") == null);
        }
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edit_login_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /**
     * Tests share one process: the hospital chosen at login stays in memory (requests take their
     * hospital from it), so does the signed-in doctor (UserSessionManager; the workspace choice asks
     * for his), and so do the reports and records that their screens keep until they close and the
     * floating patient list's rows; a new process starts without them. Call after a test that signed in.
     */
    public static void newProcess() {
        try {
            java.lang.reflect.Field holder = HospitalHolder.class.getDeclaredField("hospitalHolder");
            holder.setAccessible(true);
            holder.set(null, null);
            java.lang.reflect.Field user = UserSessionManager.class.getDeclaredField("currentUser");
            user.setAccessible(true);
            user.set(null, new UserInfo());
            java.lang.reflect.Field floating = HospitalPatientCache.class.getDeclaredField("instance");
            floating.setAccessible(true);
            floating.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ReportCache.getInstance().clearReports();
        MedicalRecordInstrumentCache.getInstance().clearInstruments();
    }

    /** On the workspace screen the login opened: the named workspace, confirmed; the home screen it opens. */
    public static Activity chooseWorkspace(Activity login, String name) {
        Activity screen = start(login);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.text_workspace_name)).getText().toString())) {
                row.findViewById(R.id.item_layout).performClick();
            }
        }
        screen.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(screen::isFinishing);
        return start(screen);
    }

    /** The activity that from started last, built and set up from its intent. */
    public static Activity start(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The activity an intent names, built and set up from it. */
    public static Activity start(Intent next) {
        try {
            return Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
