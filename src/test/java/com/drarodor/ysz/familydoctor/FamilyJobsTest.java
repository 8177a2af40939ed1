package com.drarodor.ysz.familydoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.bloodglucose.ui.app.BloodChartActivity;
import com.github.mikephil.charting.data.LineData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/**
 * The family part's screens, opened by their router keys as the home grid opens them, against the
 * back-end stand-in with the seed doctor zhangsan (herenId 100001, hospital 453) logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    private BackendServer server;

    @Before
    public void logIn() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("herenId", "100001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void familyDoctorHubListsTheDoctorsSignUpsAwaitingApproval() {
        Activity hub = open("familydoctor://SignMainActivity");
        // the tabs load once shown: the pages' visibility hints arrive with a delay (300 ms)
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.texts(hub).contains("王秀英");
        });
        List<String> texts = Screens.texts(hub);
        assertTrue(texts.toString(), texts.contains("李建国"));
        // another doctor's sign-up, and a family already signed, are not in this tab
        assertFalse(texts.contains("孙丽"));
        assertFalse(texts.contains("赵敏"));
    }

    @Test
    public void healthEducationListsTheDepartmentsFiles() {
        PrefsHelper.putString("selectedDeptCode100001", "0101");
        Activity list = open("healtheducation://HealthEducationsActivity");
        Screens.waitFor(() -> Screens.texts(list).contains("高血压饮食指导.pdf"));
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.contains("糖尿病足护理.docx"));
        assertTrue(texts.toString(), texts.contains("200.00KB"));
    }

    @Test
    public void bloodChartDrawsOneLinePerDayWithTheNormalBand() {
        long now = System.currentTimeMillis();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        addReading("空腹", "6.2", time.format(new Date(now - 86_400_000L)));
        addReading("餐后", "12.5", time.format(new Date(now - 86_400_000L + 60_000L)));
        addReading("空腹", "5.4", time.format(new Date(now)));
        BloodChartActivity chart = (BloodChartActivity) open("bloodglucose://BloodChartActivity?visitNo=V9&patientId=P2002");
        Screens.waitFor(() -> chart.getChart().getData() != null);
        LineData data = chart.getChart().getData();
        assertEquals(2, data.getDataSetCount());
        assertEquals(3, data.getEntryCount());
        // twenty limit lines from 3.9 up towards 10.0 (the stand-in's normal range) make the band
        assertEquals(20, chart.getChart().getAxisLeft().getLimitLines().size());
        assertEquals(3.9f, chart.getChart().getAxisLeft().getLimitLines().get(0).getLimit(), 0.001f);
        RecyclerView labels = chart.findViewById(R.id.label_recycler);
        assertEquals(2, labels.getAdapter().getItemCount());
    }

    private void addReading(String name, String value, String at) {
        JSONObject reading = new JSONObject();
        reading.put("patientId", "P2002");
        reading.put("visitNo", "V9");
        reading.put("dataName", name);
        reading.put("dataValue", value);
        reading.put("time", at);
        server.store().add("bloodGlucose", reading);
    }

    private static Activity open(String key) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.start(key, from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
