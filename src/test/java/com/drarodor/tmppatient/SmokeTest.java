package com.drarodor.tmppatient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.patient.cache.CurrentPatient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    private BackendServer server;

    @Before
    public void logIn() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("name", "张明");
        PrefsHelper.putString("herenId", "100001");
        PrefsHelper.putString("doctorHisId", "D0001");
        PrefsHelper.putString("selectedHospitalDeptCode100001", "0101");
        SystemConfigHolder.getInstance().setConfigMap(
                server.store().systemConfig("453").getJSONObject("hod_params_config").getInnerMap());
        HospitalizedPatient p = new HospitalizedPatient();
        p.setPatientId("P1001"); p.setName("刘一"); p.setVisitNo("V1001"); p.setBedNo("01"); p.setSex("男"); p.setAge("67");
        HospitalizedPatientCache.getInstance().savePatient(p);
        CurrentPatient.getInstance().setPatient(p);
    }

    @After
    public void stop() { server.stop(); }

    private void open(String key) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            RouterHelper.start(key, home);
            Intent intent = shadowOf(home).getNextStartedActivity();
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(type, intent).setup().visible().get();
            try { Screens.waitFor(() -> false); } catch (AssertionError e) { }
            System.out.println("OK " + key + " " + Screens.texts(a));
        } catch (Throwable e) {
            StackTraceElement where = null;
            for (StackTraceElement s : e.getStackTrace()) if (s.getClassName().startsWith("com.drarodor")) { where = s; break; }
            System.out.println("FAIL " + key + " " + e + " @ " + where);
        }
    }

    @Test
    public void smoke() {
        for (String k : new String[]{"hospitalizedpatient://PatientHomePageActivity", "hospitalizedpatient://PatientSearchActivity",
                "hospitalizedpatient://PatientBasicInfoActivity", "hospitalizedpatient://DoctorAdviceActivity",
                "hospitalizedpatient://TestReportActivity", "hospitalizedpatient://CheckReportActivity",
                "hospitalizedpatient://MedicalRecordListActivity", "hospitalizedpatient://MemoActivity",
                "hospitalizedpatient://ExternalDataActivity", "hospitalizedpatient://AllergyActivity",
                "hospitalizedpatient://OperationHistoryActivity", "hospitalizedpatient://AddMemoActivity",
                "hospitalizedpatient://AddMedicalRecordActivity", "hospitalizedpatient://SimplePatientListActivity"}) {
            open(k);
        }
    }
}
