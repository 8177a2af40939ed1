package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.patient.ui.app.HospitalizedPatientsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The in-patient list, opened by its router key as the home page opens it, against the back-end
 * stand-in with zhangsan (D0001, hospital 453, 心血管内科) logged in. Its first tab is the
 * department: one tab per ward (HRD102207), each ward's patients in hospital (HRD102200), with bed,
 * name, age, the 危 mark of a critical patient and the diagnosis; the discharged are not listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientListJobTest {

    private BackendServer server;

    @Before
    public void logIn() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        JSONObject doctor = server.store().doctorByUserName("453", "zhangsan");
        String herenId = doctor.getString("herenId");
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("name", doctor.getString("name"));
        PrefsHelper.putString("herenId", herenId);
        PrefsHelper.putString("doctorHisId", doctor.getString("docHisId"));
        PrefsHelper.putString("selectedHospitalDeptCode" + herenId, "0101");
        PrefsHelper.putString("selectedHospitalDeptName" + herenId, "心血管内科");
        SystemConfigHolder.getInstance().setConfigMap(
                server.store().systemConfig("453").getJSONObject("hod_params_config").getInnerMap());
    }

    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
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

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void departmentTabListsEachWardsPatientsInHospital() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterHelper.start("hospitalizedPatient://HospitalizedPatientsActivity", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(HospitalizedPatientsActivity.class, intent).setup().visible().get();

        Screens.waitFor(() -> Screens.texts(list).contains("刘一"));
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("心内一病区", "心内二病区")));
        int liuYi = texts.indexOf("刘一");
        assertEquals(Arrays.asList("01", "入院0天", "刘一", "67岁", "危", "急性心肌梗死", "P1001"),
                texts.subList(liuYi - 2, liuYi + 5));
        assertTrue(texts.toString(), texts.contains("陈二"));

        // the second ward's tab: its patient in hospital, not the two discharged today
        tap(list.getWindow().getDecorView(), "心内二病区");
        Screens.waitFor(() -> Screens.texts(list).contains("周四"));
        texts = Screens.texts(list);
        assertFalse(texts.toString(), texts.contains("吴五") || texts.contains("郑六"));
    }
}
