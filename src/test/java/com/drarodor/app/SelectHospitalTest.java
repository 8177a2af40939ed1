package com.drarodor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.drarodor.app.ui.SelectHospitalActivity;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** app://SelectHospitalActivity lists the stand-in's hospitals; the one tapped is kept. */
@RunWith(RobolectricTestRunner.class)
public class SelectHospitalTest {
    private final BackendServer backend = BackendServer.start(0);

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsHospitalsAndKeepsTheChosenOne() {
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        Router.build("app://SelectHospitalActivity").go(RuntimeEnvironment.getApplication());
        // Router starts the activity from the application context, and the shadow records that
        // intent. The screen is built from the intent so that whatever the router put into it
        // reaches the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SelectHospitalActivity screen = Robolectric.buildActivity(SelectHospitalActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(AppResourceIds.ViewIds.recycler_view);
        // the hospitals of system 2017001 in the stand-in
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertTrue(Screens.texts(screen).contains("示例机构六"));

        // tap the row of 示例机构六
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            android.widget.TextView name = row.findViewById(com.drarodor.ysz.xy3.R.id.text_hospital_name);
            if ("示例机构六".equals(name.getText().toString())) {
                row.performClick();
            }
        }
        // The tap alone stores the id, before confirm is pressed; 453 is the id the server gives
        // this row.
        assertEquals("453", PrefsHelper.getString("hospitalId"));
        screen.findViewById(AppResourceIds.ViewIds.btn_confirm).performClick();
        assertTrue(screen.isFinishing());
    }
}
