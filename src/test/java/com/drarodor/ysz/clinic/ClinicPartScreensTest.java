package com.drarodor.ysz.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.app.AppResourceIds;
import com.drarodor.framework.common.constant.YszPreferenceConstants;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.nurse.ui.app.NursePatientActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicPlanDetailsActivity;
import com.drarodor.ysz.scheduling.ui.app.SchedulingActivity;
import com.drarodor.ysz.yhwhitelist.ui.app.AddWhiteListActivity;
import com.drarodor.ysz.yhwhitelist.ui.app.WhiteListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The clinic part's main screens, opened by their route keys against the back-end stand-in, for
 * doctor D0001 (herenId 100001) at hospital 453: the outpatient calendar, the nurse bed cards of
 * ward 0101, and the whitelist (add, the five-minute rule, delete).
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicPartScreensTest {

    private BackendServer backend;
    private Activity host;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        PrefsHelper.putString(YszPreferenceConstants.hospitalId, "453");
        PrefsHelper.putString(YszPreferenceConstants.doctorHisId, "D0001");
        PrefsHelper.putString(YszPreferenceConstants.herenId, "100001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private <T extends Activity> T open(String key, Class<T> type) {
        RouterHelper.start(key, host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private int posted(String code) {
        int n = 0;
        for (JSONObject request : backend.store().requests()) {
            if (request.getString("path").endsWith(code)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void clinicCalendarShowsTodaysSessionsOfTheClinicWorkspace() {
        SchedulingActivity screen = open("calendar//SchedulingActivity", SchedulingActivity.class);

        // no clinic workspace chosen yet: the doctor's first one (心内科门诊医生站) is taken
        Screens.waitFor(() -> Screens.texts(screen).contains("专家门诊"));
        List<String> texts = Screens.texts(screen);
        assertEquals("心内科门诊医生站", screen.titleView.getText().toString());
        java.time.LocalDate today = java.time.LocalDate.now();
        // the calendar marks the days with sessions (today and tomorrow); today's sessions are listed
        assertTrue(texts.toString(), texts.contains(today.getDayOfMonth() + "\n班"));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日", "上午", "专家门诊", "门诊量：12", "总量：30")));
        RecyclerView plans = screen.findViewById(AppResourceIds.ViewIds.swipe_target);
        assertEquals(2, plans.getAdapter().getItemCount());

        // the morning session's patients
        plans.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        ClinicPlanDetailsActivity patients = Robolectric.buildActivity(ClinicPlanDetailsActivity.class, next).setup().visible().get();
        Screens.waitFor(() -> Screens.texts(patients).contains("周五"));
        assertTrue(Screens.texts(patients).toString(), Screens.texts(patients).containsAll(java.util.Arrays.asList("专家门诊（上午）", "吴六", "医保", "自费")));
        assertFalse(Screens.texts(patients).contains("郑七"));
        assertEquals("1002", PrefsHelper.getString2("selectedClinicAppId100001"));
        assertTrue(posted("HRD200002") >= 1);
    }

    @Test
    public void nurseBedCardsShowTheWardOfTheNurseWorkspace() {
        // D0001 also works at the ward's nurse station (the seed gives him none; other parts' tests count his workspaces)
        JSONObject nurseStation = new JSONObject(true);
        nurseStation.put("appId", "1005");
        nurseStation.put("application", "心内科护士站");
        nurseStation.put("deptCode", "0101");
        nurseStation.put("deptName", "心血管内科");
        nurseStation.put("branchHosp", "");
        nurseStation.put("workgroupType", "5");
        nurseStation.put("workstationType", "5");
        backend.store().doctorByHisId("453", "D0001").getJSONArray("workspaces").add(nurseStation);
        NursePatientActivity screen = open("nursebedcard://NursePatientActivity", NursePatientActivity.class);

        // the shown tab loads its beds 300 ms after it becomes visible
        Screens.waitFor(() -> Screens.texts(screen).contains("全部(5)"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // no nurse workspace chosen yet: the first one the stand-in holds (心内科护士站, ward 0101) is taken
        Screens.waitFor(() -> Screens.texts(screen).contains("刘一"));
        List<String> texts = Screens.texts(screen);
        assertEquals("心内科护士站", screen.titleView.getText().toString());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("新病人(1)", "病危(1)", "病重(1)", "特级护理(1)",
                "一级护理(1)", "空床(2)", "P1001", "危", "急性心肌梗死", "陈二")));
        RecyclerView beds = screen.findViewById(com.drarodor.ysz.nurse.R2.IdRes.swipe_target);
        assertEquals(5, beds.getAdapter().getItemCount());
        assertEquals("1005", PrefsHelper.getString2("selectedNurseAppId100001"));
        assertTrue(posted("HRD102005") >= 1 && posted("HRD200047") >= 1 && posted("HRD200045") >= 1);
    }

    @Test
    public void whitelistEntryIsAddedOnlyWithFiveMinutesAndCanBeDeleted() {
        AddWhiteListActivity add = open("yhwhitelist://AddWhiteListActivity", AddWhiteListActivity.class);
        ((EditText) add.findViewById(AppResourceIds.ViewIds.et_patientId)).setText("P2001");
        TextView start = add.findViewById(AppResourceIds.ViewIds.et_startTime);
        TextView end = add.findViewById(AppResourceIds.ViewIds.et_endTime);
        start.setText("2030-01-01 10:00:00");
        end.setText("2030-01-01 10:04:59");
        add.findViewById(AppResourceIds.ViewIds.btn_add).performClick();
        assertEquals("起止时间间隔至少5分钟", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.store().list("whitelist").size());

        end.setText("2030-01-01 10:05:00");
        add.findViewById(AppResourceIds.ViewIds.btn_add).performClick();
        Screens.waitFor(add::isFinishing);
        assertEquals("P2001", backend.store().list("whitelist").get(0).getString("patientId"));

        WhiteListActivity list = open("yhwhitelist://WhiteListActivity", WhiteListActivity.class);
        Screens.waitFor(() -> Screens.texts(list).contains("P2001"));
        assertTrue(Screens.texts(list).contains("2030-01-01 10:05:00"));

        RecyclerView rows = list.findViewById(AppResourceIds.ViewIds.swipe_target);
        rows.getChildAt(0).findViewById(AppResourceIds.ViewIds.btn_del_whitelist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> Screens.texts(list).contains("无示例白名单记录"));
        assertTrue(backend.store().list("whitelist").get(0).getBooleanValue("deleted"));
        assertFalse(Screens.texts(list).contains("P2001"));
    }
}
