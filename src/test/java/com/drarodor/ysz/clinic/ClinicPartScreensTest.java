/*
 * Drives the clinic screens under Robolectric against a local back-end server that each test
 * starts, with hospital, doctor and user ids seeded into preferences. A test opens a screen by
 * route key from a bare host activity. `next` then turns the intent that activity recorded into a
 * live, visible activity. Assertions read the shown texts, the server's stored rows and its
 * request log. Deeper screens are reached through helpers built on `open` and `next`, and each
 * asynchronous load is polled with `Screens.waitFor`; on the bed cards the main-looper clock is
 * also advanced inside the poll.
 */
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.app.AppResourceIds;
import com.drarodor.framework.common.constant.YszPreferenceConstants;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.nurse.ui.app.MedNurListActivity;
import com.drarodor.ysz.nurse.ui.app.NursePatientActivity;
import com.drarodor.ysz.nurse.ui.app.NursePatientHomePageActivity;
import com.drarodor.ysz.nurse.ui.app.ObsDetailsActivity;
import com.drarodor.ysz.nurse.ui.app.ObsNurRecordActivity;
import com.drarodor.ysz.nurse.ui.app.ObsRecordListFragment;
import com.drarodor.ysz.scheduling.ui.app.ClinicPlanActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicPatientDetailsActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicPlanDetailsActivity;
import com.drarodor.ysz.scheduling.ui.app.SchedulingActivity;
import com.drarodor.ysz.scheduling.ui.app.SeeADoctorHistoryActivity;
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

    /**
     * Milliseconds, 5 × 60 × 1000 = 300000; the L suffix makes the product a long, to match the
     * stored epoch-millisecond start and end times it is compared against.
     */
    private static final long FIVE_MINUTES = 5 * 60 * 1000L;

    /**
     * Started in setUp and stopped in tearDown around every test; tests add rows to its store,
     * mutate seeded records and count the requests it logged.
     */
    private BackendServer backend;
    /**
     * Only the origin of routed starts: its shadow records the intent that `open` hands to `next`.
     */
    private Activity host;

    @Before
    public void setUp() {
        // The hosts given to UrlConfig are read back from the running server, so the app calls
        // whatever address the server is bound to.
        backend = BackendServer.start(0);
        // Done before any screen is built, so every request the screens make goes to this server.
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        // These three values select the seeded hospital, doctor and user; the user id 100001 is
        // also the suffix of the per-user keys read later, such as "selectedClinicAppId100001".
        PrefsHelper.putString(YszPreferenceConstants.hospitalId, "453");
        PrefsHelper.putString(YszPreferenceConstants.doctorHisId, "D0001");
        PrefsHelper.putString(YszPreferenceConstants.herenId, "100001");
        // setup() drives the host through create, start and resume, so it can start other
        // activities.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Routes the key from the host and returns the activity it started, failing if the routed
     * class differs from the expected one.
     */
    private <T extends Activity> T open(String key, Class<T> type) {
        RouterHelper.start(key, host);
        return next(host, type);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following start; if nothing was started, the dereference below throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compares class names only, which is enough to check where the route or tap led.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built with the same intent so its extras reach it; visible() attaches it
        // to a window, so its lists lay out child views the tests can read and tap.
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /**
     * Counts the logged requests whose path ends with the given code, such as "HRD200002"; the
     * code is matched as a suffix, so any path prefix is ignored. The result is 0 when none was
     * sent.
     */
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
        // Opened with no clinic workspace stored for this user, so the screen has to pick one
        // itself.
        SchedulingActivity screen = open("calendar//SchedulingActivity", SchedulingActivity.class);

        // no clinic workspace chosen yet: the doctor's first one (心内科门诊医生站) is taken
        java.time.LocalDate today = java.time.LocalDate.now();
        // Waits for both the session label and today's calendar cell, whose text is the day
        // number, a newline and 班; on the 15th that is "15\n班".
        Screens.waitFor(() -> Screens.texts(screen).containsAll(java.util.Arrays.asList("专家门诊", today.getDayOfMonth() + "\n班")));
        List<String> texts = Screens.texts(screen);
        // The title shows the chosen workspace's name.
        assertEquals("心内科门诊医生站", screen.titleView.getText().toString());
        // the calendar marks the days with sessions (today and tomorrow); today's sessions are listed
        assertTrue(texts.toString(), texts.contains(today.getDayOfMonth() + "\n班"));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日", "上午", "专家门诊", "门诊量：12", "总量：30")));
        // Today's session list holds two rows from the seed data, the morning one first.
        RecyclerView plans = screen.findViewById(AppResourceIds.ViewIds.swipe_target);
        assertEquals(2, plans.getAdapter().getItemCount());

        // the morning session's patients
        plans.getChildAt(0).performClick();
        // The intent is read directly rather than through `next`, so the started class is not
        // asserted here.
        Intent next = shadowOf(screen).getNextStartedActivity();
        ClinicPlanDetailsActivity patients = Robolectric.buildActivity(ClinicPlanDetailsActivity.class, next).setup().visible().get();
        // The morning session's patient appearing shows its list has loaded.
        Screens.waitFor(() -> Screens.texts(patients).contains("周五"));
        assertTrue(Screens.texts(patients).toString(), Screens.texts(patients).containsAll(java.util.Arrays.asList("专家门诊（上午）", "吴六", "医保", "自费")));
        assertFalse(Screens.texts(patients).contains("郑七"));
        // Choosing the workspace stored its appId under the key that carries the user id.
        assertEquals("1002", PrefsHelper.getString("selectedClinicAppId100001"));
        // At least once rather than exactly once, because the screen may repeat the request.
        assertTrue(posted("HRD200002") >= 1);

        // a day of this month without a session
        int free = today.getDayOfMonth() > 2 ? 1 : today.getDayOfMonth() + 2;
        // The tap goes to the calendar pager's current page view, found by the cell's day text.
        Screens.tap(((com.drarodor.framework.common.widget.calendarView.adapter.CalendarPagerAdapter) ((android.support.v4.view.ViewPager)
                screen.findViewById(AppResourceIds.ViewIds.calendar_viewpager)).getAdapter()).getCurrentView(), String.valueOf(free));
        // The empty-state text replaces the session rows, so the morning session's count must be
        // gone.
        Screens.waitFor(() -> Screens.texts(screen).contains("无排班信息"));
        assertFalse(Screens.texts(screen).contains("门诊量：12"));
    }

    @Test
    public void dayGridListsTheSessionsOfTheTappedDay() {
        // an ordinary (not expert) session in three days
        backend.store().add("clinicSchedules", JSON.parseObject("{\"hosId\":\"453\",\"doctorHisId\":\"D0001\","
                + "\"deptCode\":\"0101\",\"dayOffset\":3,\"timeDesc\":\"上午\",\"isExpert\":\"0\",\"appointCount\":\"1\",\"maxAppoint\":\"9\"}"));
        ClinicPlanActivity screen = open("calendar//ClinicPlanActivity", ClinicPlanActivity.class);
        RecyclerView days = screen.findViewById(AppResourceIds.ViewIds.recycler_view);
        RecyclerView plans = screen.findViewById(AppResourceIds.ViewIds.swipe_target);
        // Waits for all 14 day cells to be laid out as well, since the expert markers below are
        // read from child views.
        Screens.waitFor(() -> Screens.texts(screen).contains("专家门诊") && days.getChildCount() == 14);
        // Zero-padded month and day, unlike the calendar screen's unpadded date label.
        java.time.format.DateTimeFormatter title = java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        java.time.LocalDate today = java.time.LocalDate.now();
        // the two weeks of the clinic period, today chosen: its two sessions
        assertEquals(14, days.getAdapter().getItemCount());
        // the expert marker: today and tomorrow have an expert session, day 2 none, day 3 an ordinary one
        assertEquals(View.VISIBLE, days.getChildAt(0).findViewById(AppResourceIds.ViewIds.text_expert).getVisibility());
        assertEquals(View.VISIBLE, days.getChildAt(1).findViewById(AppResourceIds.ViewIds.text_expert).getVisibility());
        assertEquals(View.GONE, days.getChildAt(2).findViewById(AppResourceIds.ViewIds.text_expert).getVisibility());
        assertEquals(View.GONE, days.getChildAt(3).findViewById(AppResourceIds.ViewIds.text_expert).getVisibility());
        assertEquals(2, plans.getAdapter().getItemCount());
        assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList(today.format(title), "专家门诊", "门诊量：12")));

        // the day after tomorrow has no session
        days.getChildAt(2).findViewById(AppResourceIds.ViewIds.day_text).performClick();
        Screens.waitFor(() -> Screens.texts(screen).contains("无排班信息"));
        // tomorrow: one session, booked ahead
        days.getChildAt(1).findViewById(AppResourceIds.ViewIds.day_text).performClick();
        // Tomorrow's seeded session shows its advance bookings.
        Screens.waitFor(() -> Screens.texts(screen).contains("预约量：3"));
        assertEquals(1, plans.getAdapter().getItemCount());
        assertTrue(Screens.texts(screen).contains(today.plusDays(1).format(title)));

        // 查看患者: the department's patients of the chosen day
        Screens.tap(screen.getWindow().getDecorView(), "查看患者");
        ClinicPlanDetailsActivity patients = next(screen, ClinicPlanDetailsActivity.class);
        Screens.waitFor(() -> Screens.texts(patients).contains("钱十"));
        assertTrue(Screens.texts(patients).containsAll(java.util.Arrays.asList("门诊患者", "全科患者")));
        // The morning session's own patient is absent from tomorrow's department list.
        assertFalse(Screens.texts(patients).contains("周五"));
    }

    @Test
    public void sessionPatientsAreFilteredByScopeAndChargeType() {
        // The list starts with the 我的患者 scope and no charge-type filter.
        ClinicPlanDetailsActivity screen = morningPatients();
        RecyclerView rows = screen.findViewById(AppResourceIds.ViewIds.swipe_target);
        // my patients of the morning session, one booked without a patient id yet, whose row opens nothing
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList("专家门诊（上午）", "我的患者", "吴六", "自费", "王十一")));
        // This row has no patient id, so tapping it must start nothing; the null check below shows
        // no intent was recorded.
        Screens.tap(screen.getWindow().getDecorView(), "王十一");
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // Filtering to 医保 drops the self-pay row: 3 rows become 2.
        choose(screen, AppResourceIds.ViewIds.charge_type_layout, "医保");
        Screens.waitFor(() -> !Screens.texts(screen).contains("吴六"));
        assertEquals(2, rows.getAdapter().getItemCount());
        // Widening to the whole department's patients, still with 医保, gives 3 rows again.
        choose(screen, AppResourceIds.ViewIds.paitent_type_layout, "全科患者");
        Screens.waitFor(() -> Screens.texts(screen).contains("冯九"));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList("周五", "全科患者", "医保")));
        // Back to 我的患者 with 自费: only the one self-pay patient is left.
        choose(screen, AppResourceIds.ViewIds.paitent_type_layout, "我的患者");
        choose(screen, AppResourceIds.ViewIds.charge_type_layout, "自费");
        Screens.waitFor(() -> Screens.texts(screen).contains("吴六") && !Screens.texts(screen).contains("周五"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Opens the filter under the given view and taps one of its options. */
    private static void choose(Activity screen, int filter, String option) {
        // The click shows a popup; `latestPopup` then takes the newest one in the application,
        // which is this one.
        screen.findViewById(filter).performClick();
        // The condition always holds, so the call only gives `Screens.waitFor` one pass to let the
        // popup settle before it is read.
        Screens.waitFor(() -> true);
        Screens.tap(latestPopup().getContentView(), option);
        // Same single pass, so the reload set off by the chosen option can start before the caller
        // polls.
        Screens.waitFor(() -> true);
    }

    @Test
    public void outpatientPageShowsTheVisitsDiagnosesAndHistory() {
        ClinicPlanDetailsActivity patients = morningPatients();
        // Opens the morning patient who has diagnoses and earlier visits.
        Screens.tap(patients.getWindow().getDecorView(), "周五");
        ClinicPatientDetailsActivity page = next(patients, ClinicPatientDetailsActivity.class);
        RecyclerView recent = page.findViewById(AppResourceIds.ViewIds.swipe_target);
        // the visit's diagnoses and the last outpatient visits
        Screens.waitFor(() -> Screens.texts(page).contains("冠状动脉粥样硬化") && recent.getAdapter().getItemCount() == 2);
        // The ID label's leading spaces are part of the exact text the screen shows.
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).containsAll(java.util.Arrays.asList("周五", "    ID：M2001",
                "58岁", "费别：医保", "科室：心血管内科", "过敏：青霉素", "高血压病", "检查", "检验", "就诊记录")));

        // its shortcuts: the outpatient's reports and files
        String[][] shortcuts = {{"检查", "CheckReportActivity"}, {"检验", "TestReportActivity"}, {"文档上传", "FileUpdateListActivity"}};
        for (String[] shortcut : shortcuts) {
            Screens.tap(page.getWindow().getDecorView(), shortcut[0]);
            // The leading dot keeps a longer class name that merely ends the same way from
            // matching; each read removes its intent, so every loop turn checks its own start.
            assertTrue(shortcut[0], shadowOf(page).getNextStartedActivity().getComponent().getClassName().endsWith("." + shortcut[1]));
        }
        // 就诊记录 opens the outpatient visits only, while 更多 below opens every visit, in-patient
        // included.
        Screens.tap(page.getWindow().getDecorView(), "就诊记录");
        SeeADoctorHistoryActivity outpatient = next(page, SeeADoctorHistoryActivity.class);
        Screens.waitFor(() -> Screens.texts(outpatient).contains("门诊"));
        assertEquals(2, ((RecyclerView) outpatient.findViewById(AppResourceIds.ViewIds.swipe_target)).getAdapter().getItemCount());
        Screens.tap(page.getWindow().getDecorView(), "更多");
        SeeADoctorHistoryActivity all = next(page, SeeADoctorHistoryActivity.class);
        Screens.waitFor(() -> Screens.texts(all).contains("住院"));
        assertTrue(Screens.texts(all).containsAll(java.util.Arrays.asList("门诊", "不稳定型心绞痛")));

        // a patient not yet diagnosed, with no earlier visit
        Screens.tap(patients.getWindow().getDecorView(), "吴六");
        ClinicPatientDetailsActivity newcomer = next(patients, ClinicPatientDetailsActivity.class);
        // A patient with no diagnosis and no earlier visit shows both empty texts.
        Screens.waitFor(() -> Screens.texts(newcomer).contains("无本科室就诊记录"));
        Screens.waitFor(() -> Screens.texts(newcomer).contains("暂未出诊断"));
    }

    @Test
    public void visitScreensShowTheVisitsRecordDiagnosesAndOperations() {
        ClinicPlanDetailsActivity patients = morningPatients();
        Screens.tap(patients.getWindow().getDecorView(), "周五");
        ClinicPatientDetailsActivity page = next(patients, ClinicPatientDetailsActivity.class);
        Screens.tap(page.getWindow().getDecorView(), "更多");
        SeeADoctorHistoryActivity history = next(page, SeeADoctorHistoryActivity.class);
        Screens.waitFor(() -> Screens.texts(history).contains("住院"));
        RecyclerView rows = history.findViewById(AppResourceIds.ViewIds.swipe_target);

        // today's outpatient visit: its record
        rows.getChildAt(0).performClick();
        Screens.waitFor(() -> Screens.texts(history).contains("病历记录"));
        assertTrue(visit(history, "病历记录", "scheduling://MedicalRecordFragment", "青霉素过敏").containsAll(java.util.Arrays.asList(
                "高血压病，冠状动脉粥样硬化", "张明", "OP2001", "头晕2天", "高血压10年", "BP 160/95mmHg，心律齐", "低盐饮食，2周复诊")));
        // and its orders (the in-patient part's HRD102204)
        backend.store().add("doctorAdvices", JSONObject.parseObject("{\"hosId\": \"453\", \"patientId\": \"M2001\", \"visitNo\": \"OP2001\","
                + " \"orderId\": \"A9001\", \"groupNo\": \"1\", \"groupSubNo\": \"1\", \"repeatIndicator\": \"2\", \"orderClass\": \"A\","
                + " \"orderTxt\": \"苯磺酸氨氯地平片 5mg 口服 每日一次\", \"startDaysAgo\": 0, \"startTime\": \"09:10\", \"doctor\": \"张明\","
                + " \"doctorId\": \"D0001\", \"performStatus\": \"2\"}"));
        assertTrue(visit(history, "医嘱", "scheduling://DocAdviceFragment", "苯磺酸氨氯地平片 5mg 口服 每日一次").contains("医嘱信息"));
        // its exam and lab reports (the in-patient part's HRD102213, orderClass D and C)
        for (String[] report : new String[][]{{"D", "E9001", "心脏彩超"}, {"C", "L9001", "血脂四项"}}) {
            backend.store().add("reports", JSONObject.parseObject("{\"hosId\": \"453\", \"patientId\": \"M2001\", \"visitNo\": \"OP2001\","
                    + " \"orderClass\": \"" + report[0] + "\", \"orderId\": \"" + report[1] + "\", \"orderTxt\": \"" + report[2] + "\","
                    + " \"resultStatus\": \"4\", \"resultStatusName\": \"已报告\", \"doctor\": \"张明\", \"enterDaysAgo\": 0,"
                    + " \"reportDaysAgo\": 0, \"examDaysAgo\": 0}"));
        }
        assertFalse(visit(history, "检查报告", "scheduling://ClinicCheckReportDialogFragment", "心脏彩超").contains("血脂四项"));
        assertFalse(visit(history, "检验报告", "scheduling://ClinicTestReportDialogFragment", "血脂四项").contains("心脏彩超"));
        // A second click collapses the row; the wait for 3 children shows that only the three
        // visit rows remain.
        rows.getChildAt(0).performClick();
        Screens.waitFor(() -> rows.getChildCount() == 3);

        // the visit of 40 days ago has no record yet: its record shows the visit with empty sections
        rows.getChildAt(1).performClick();
        Screens.waitFor(() -> Screens.texts(history).contains("病历记录"));
        // A visit with no record must still open the dialog without the failure text.
        assertFalse(visit(history, "病历记录", "scheduling://MedicalRecordFragment", "OP1901").contains("请求失败"));
        rows.getChildAt(1).performClick();
        Screens.waitFor(() -> rows.getChildCount() == 3);

        // the in-patient stay: no outpatient record; its diagnoses by day and its operation
        rows.getChildAt(2).performClick();
        Screens.waitFor(() -> Screens.texts(history).contains("手术信息"));
        // The in-patient stay has no outpatient record, so tapping 病历记录 must add no dialog.
        Screens.tap(history.getWindow().getDecorView(), "病历记录");
        Screens.waitFor(() -> true);
        assertEquals(null, history.getFragmentManager().findFragmentByTag("scheduling://MedicalRecordFragment"));
        java.time.LocalDate today = java.time.LocalDate.now();
        // LocalDate.toString gives ISO dates: the discharge diagnosis is dated 193 days ago and
        // the admission diagnosis 200 days ago.
        assertTrue(visit(history, "诊断信息", "scheduling://DiagnosticInformationFragment", "不稳定型心绞痛").containsAll(java.util.Arrays.asList(
                today.minusDays(193).toString(), "出院诊断：", "冠状动脉粥样硬化性心脏病", today.minusDays(200).toString(), "入院诊断：")));
        // The operation falls in between, 198 days ago.
        assertTrue(visit(history, "手术信息", "scheduling://OperationFragment", "经皮冠状动脉介入治疗").contains(today.minusDays(198).toString()));
        // its documents (the in-patient part's records, HRD102210)
        backend.store().add("medicalRecords", JSONObject.parseObject("{\"hosId\": \"453\", \"patientId\": \"M2001\", \"visitNo\": \"IP1801\","
                + " \"docSetId\": \"DS9001\", \"docId\": \"DOC9\", \"docTitle\": \"出院记录\", \"recordTime\": \"" + java.sql.Timestamp.valueOf(today.minusDays(193).atTime(10, 0)).getTime()
                + "\", \"creatorName\": \"张明\", \"state\": \"1\", \"content\": \"<p>出院记录</p>\"}"));
        assertTrue(visit(history, "病历文书", "scheduling://ClinicMedicalRecordInstrumentsFragment", "出院记录").contains("张明"));
    }

    /** Taps a visit's item and reads the dialog it opens once it shows the expected text; closes it. */
    private static List<String> visit(Activity history, String item, String dialog, String expected) {
        // Taps the item label inside the expanded visit row.
        Screens.tap(history.getWindow().getDecorView(), item);
        // A one-element array, so the lambda below can store the fragment it finds in a local.
        android.app.DialogFragment[] shown = new android.app.DialogFragment[1];
        // Polls until the fragment with this tag exists and its dialog shows the expected text, so
        // slow loads don't fail the read.
        Screens.waitFor(() -> (shown[0] = (android.app.DialogFragment) history.getFragmentManager().findFragmentByTag(dialog)) != null
                && Screens.texts(shown[0].getDialog().getWindow().getDecorView()).contains(expected));
        // The texts are read again and returned, so callers can check other content too, such as
        // the absence of the other report class.
        List<String> texts = Screens.texts(shown[0].getDialog().getWindow().getDecorView());
        // Dismissed so the next call finds no stale fragment under the same tag.
        shown[0].dismissAllowingStateLoss();
        Screens.waitFor(() -> true);
        return texts;
    }

    /** The morning session's patients, opened from the day grid. */
    private ClinicPlanDetailsActivity morningPatients() {
        // The day grid opens on today, whose first session is the morning expert one.
        ClinicPlanActivity plan = open("calendar//ClinicPlanActivity", ClinicPlanActivity.class);
        Screens.waitFor(() -> Screens.texts(plan).contains("专家门诊"));
        ((RecyclerView) plan.findViewById(AppResourceIds.ViewIds.swipe_target)).getChildAt(0).performClick();
        ClinicPlanDetailsActivity patients = next(plan, ClinicPlanDetailsActivity.class);
        // The morning patient's name appearing shows the list has loaded.
        Screens.waitFor(() -> Screens.texts(patients).contains("周五"));
        return patients;
    }

    @Test
    public void nurseBedCardsShowTheWardOfTheNurseWorkspace() {
        // `openBedCards` adds the ward's nurse station to the doctor's workspaces and waits for
        // the beds.
        NursePatientActivity screen = openBedCards();
        List<String> texts = Screens.texts(screen);
        // no nurse workspace chosen yet: the first one the stand-in holds (心内科护士站, ward 0101) is taken
        assertEquals("心内科护士站", screen.titleView.getText().toString());
        // Each tab label carries its count, such as one critical patient and two empty beds.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("新病人(1)", "病危(1)", "病重(1)", "特级护理(1)",
                "一级护理(1)", "空床(2)", "P1001", "危", "急性心肌梗死", "陈二")));
        RecyclerView beds = screen.findViewById(com.drarodor.ysz.nurse.R2.IdRes.swipe_target);
        // Five bed rows in the 全部 tab.
        assertEquals(5, beds.getAdapter().getItemCount());
        // The nurse workspace choice is stored per user, the same way the clinic one is.
        assertEquals("1005", PrefsHelper.getString("selectedNurseAppId100001"));
        assertTrue(posted("HRD102005") >= 1 && posted("HRD200047") >= 1 && posted("HRD200045") >= 1);

        // the switch button: another nurse station, whose ward (0102) has two beds, one taken
        JSONObject chest = JSONObject.parseObject("{\"appId\": \"1006\", \"application\": \"呼吸科护士站\", \"deptCode\": \"0102\","
                + " \"deptName\": \"呼吸内科\", \"branchHosp\": \"\", \"workgroupType\": \"5\", \"workstationType\": \"5\"}");
        backend.store().doctorByHisId("453", "D0001").getJSONArray("workspaces").add(chest);
        // The title bar's right button opens the workspace chooser.
        screen.rightImageView.performClick();
        WorkSpaceActivity choice = next(screen, WorkSpaceActivity.class);
        Screens.waitFor(() -> Screens.texts(choice).contains("呼吸科护士站"));
        Screens.tap(choice.getWindow().getDecorView(), "呼吸科护士站");
        // The choice only takes effect on confirm.
        choice.findViewById(com.drarodor.ysz.xy3.R.id.tv_confirm).performClick();
        // Each poll moves the main-looper clock on 50 ms, so the reload delayed after the switch
        // can run.
        Screens.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return Screens.texts(screen).containsAll(java.util.Arrays.asList("全部(2)", "空床(1)", "周四"));
        });
        assertEquals("呼吸科护士站", screen.titleView.getText().toString());
        assertEquals("1006", PrefsHelper.getString("selectedNurseAppId100001"));
        // A patient of ward 0101 must be gone after the switch.
        assertFalse(Screens.texts(screen).contains("刘一"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void bedCardOpensThePatientOrHerBabyAndCallsThePatient() {
        NursePatientActivity screen = openBedCards();
        RecyclerView beds = screen.findViewById(com.drarodor.ysz.nurse.R2.IdRes.swipe_target);
        // the empty beds' tab: its two beds, which open nothing
        Screens.tap(screen.getWindow().getDecorView(), "空床(2)");
        // The empty-bed tab's fragment and view are made lazily, so the poll advances the clock
        // until `emptyBeds` finds its grid with two items.
        Screens.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return emptyBeds(screen) != null && emptyBeds(screen).getAdapter().getItemCount() == 2;
        });
        assertTrue(Screens.texts(emptyBeds(screen)).containsAll(java.util.Arrays.asList("04", "05")));
        // An empty bed only shows a toast and starts nothing.
        tapItem(emptyBeds(screen), 0);
        assertEquals("该床不存在患者，不能进行操作！", ShadowToast.getTextOfLatestToast());
        // Back to the 全部 tab, whose list `beds` refers to.
        Screens.tap(screen.getWindow().getDecorView(), "全部(5)");

        tapItem(beds, 0);
        // peek leaves the intent in place, so `next` can still take it.
        Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        NursePatientHomePageActivity card = next(screen, NursePatientHomePageActivity.class);
        List<String> texts = Screens.texts(card);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("    ID：P1001", "01床     入院4天", "急性心肌梗死",
                "费别：医保", "主诊：张明", "刘一", "110101195901011234", "刘大", "13900001001")));
        // the patient's phone: the call asks for the permission first
        Screens.tap(card.getWindow().getDecorView(), "13900001001");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(card).getLastRequestedPermission();
        // The grant is delivered by calling the result callback directly with the request's own
        // code and permissions, as the system would after the user allows it.
        card.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The call intent is started only after the grant.
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900001001", call.getDataString());
        // the card's shortcuts open the in-patient screens of this stay
        assertEquals("V1001", com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache.getInstance().getPatient().getVisitNo());
        String[][] shortcuts = {{"医嘱", "DoctorAdviceActivity"}, {"检查", "CheckReportActivity"}, {"检验", "TestReportActivity"},
                {"病历文书", "MedicalRecordListActivity"}, {"血糖", "BloodChartActivity"}, {"文档上传", "FileUpdateListActivity"}};
        for (String[] shortcut : shortcuts) {
            Screens.tap(card.getWindow().getDecorView(), shortcut[0]);
            assertTrue(shortcut[0], shadowOf(card).getNextStartedActivity().getComponent().getClassName().endsWith("." + shortcut[1]));
        }

        // a mother's bed: she or her newborn
        tapItem(beds, 1);
        Screens.waitFor(() -> latestPopup() != null);
        Screens.tap(latestPopup().getContentView(), "陈二之子");
        NursePatientHomePageActivity baby = next(screen, NursePatientHomePageActivity.class);
        // The newborn's card shows its own id, the mother's id, birth weight and delivery type.
        assertTrue(Screens.texts(baby).toString(), Screens.texts(baby).containsAll(java.util.Arrays.asList("陈二之子", "P1002B1", "P1002", "3300克", "顺产")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    public void nursingRecordsOfTheStayAreFilteredByDateAndOpenTheirCondition() {
        // the records of the stay since the admission three days ago, not those of an earlier one
        NursePatientHomePageActivity card = bedCard(0, null);
        MedNurListActivity records = nursingDocuments(card, "护理记录", MedNurListActivity.class);
        Screens.waitFor(() -> Screens.texts(records).contains("李娜"));
        RecyclerView rows = records.findViewById(com.drarodor.ysz.nurse.R2.IdRes.swipe_target);
        // Two records belong to this stay; the one from an earlier stay is filtered out.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(records).containsAll(java.util.Arrays.asList("08:30", "37.2", "128/80", "王芳", "14:00", "135/85")));
        assertFalse(Screens.texts(records).contains("上次住院"));

        // a row with a condition opens it; one without opens nothing
        rows.getChildAt(1).performClick();
        Screens.waitFor(() -> true);
        assertEquals(null, records.getFragmentManager().findFragmentByTag("detailsFragment"));
        rows.getChildAt(0).performClick();
        Screens.waitFor(() -> records.getFragmentManager().findFragmentByTag("detailsFragment") != null);
        android.app.DialogFragment details = (android.app.DialogFragment) records.getFragmentManager().findFragmentByTag("detailsFragment");
        assertTrue(Screens.texts(details.getDialog().getWindow().getDecorView()).contains("胸闷缓解，遵医嘱持续低流量吸氧"));
        // Dismissed before the date filter is opened.
        details.dismiss();

        // 近3天: yesterday's record only
        records.rightImageView.performClick();
        Screens.waitFor(() -> records.getSupportFragmentManager().findFragmentByTag("dateSelect") != null);
        android.support.v4.app.DialogFragment dates = (android.support.v4.app.DialogFragment) records.getSupportFragmentManager().findFragmentByTag("dateSelect");
        Screens.tap(dates.getDialog().getWindow().getDecorView(), "近3天");
        // With 近3天 only yesterday's record remains, so the older record's nurse disappears.
        Screens.waitFor(() -> !Screens.texts(records).contains("李娜"));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(records).contains("王芳"));
    }

    @Test
    public void obstetricDocumentsOfTheMotherByTabAndTheirDetails() {
        // a man's stay has none
        NursePatientHomePageActivity man = bedCard(0, null);
        ObsNurRecordActivity none = nursingDocuments(man, "产科文档", ObsNurRecordActivity.class);
        Screens.waitFor(() -> Screens.texts(none).contains("暂无数据"));

        // Bed 1 is the mother's, so the chooser's option for her is passed.
        NursePatientHomePageActivity mother = bedCard(1, "陈二");
        ObsNurRecordActivity documents = nursingDocuments(mother, "产科文档", ObsNurRecordActivity.class);
        Screens.waitFor(() -> Screens.texts(documents).contains("赵敏"));
        assertTrue(Screens.texts(documents).containsAll(java.util.Arrays.asList("产程记录", "产后观察目录", "产前记录", "分娩记录")));
        // 分娩记录 is the fourth tab, so the pager moves to index 3.
        Screens.tap(documents.getWindow().getDecorView(), "分娩记录");
        android.support.v4.view.ViewPager pager = documents.findViewById(com.drarodor.ysz.nurse.R2.IdRes.all_patient_list_viewpager);
        Screens.waitFor(() -> pager.getCurrentItem() == 3);
        // The tab's list fragment is found by its obsCode argument; get() throws if no such
        // fragment exists yet.
        RecyclerView rows = (RecyclerView) documents.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ObsRecordListFragment && "149966".equals(f.getArguments().getString("obsCode")))
                .findFirst().get().getView().findViewById(com.drarodor.ysz.nurse.R2.IdRes.swipe_target);
        Screens.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        ObsDetailsActivity details = next(documents, ObsDetailsActivity.class);
        Screens.waitFor(() -> Screens.texts(details).contains("3300g"));
        // The record time is today's ISO date followed by the time.
        assertTrue(Screens.texts(details).toString(), Screens.texts(details).containsAll(java.util.Arrays.asList("分娩记录", "记录时间",
                java.time.LocalDate.now() + " 06:40", "创建人", "赵敏", "分娩经过", "分娩方式", "顺产", "新生儿", "3300g")));
    }

    /**
     * The short screen makes the info list taller than its view, so the loop below has to scroll
     * and rows get reused.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h560dp")
    public void onlyThePhoneRowsOfTheBedCardShowAPhone() {
        // guards PatientInfoAdapter: a recycled 电话 row kept its number and phone icon on rows without data (邮编, 出生地)
        NursePatientHomePageActivity card = bedCard(0, null);
        RecyclerView rows = card.findViewById(com.drarodor.ysz.nurse.R2.IdRes.data_recycler_view);
        // Checks every laid-out row, then scrolls by a third of the list's height, until the list
        // can no longer scroll down; the passes overlap.
        while (true) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                String title = ((TextView) rows.getChildAt(i).findViewById(com.drarodor.ysz.nurse.R2.IdRes.item_title_text)).getText().toString();
                TextView data = rows.getChildAt(i).findViewById(com.drarodor.ysz.nurse.R2.IdRes.item_data_text);
                // Only rows whose info part is shown and whose title is not a phone title are
                // checked.
                if (rows.getChildAt(i).findViewById(com.drarodor.ysz.nurse.R2.IdRes.item_info_layout).isShown() && !title.contains("电话")) {
                    // Such a row must show neither the seeded phone digits nor a left icon.
                    assertFalse(title + data.getText(), data.getText().toString().startsWith("1390000100"));
                    assertEquals(title, null, data.getCompoundDrawables()[0]);
                }
            }
            if (!rows.canScrollVertically(1)) {
                break;
            }
            // A third of the height keeps consecutive passes overlapping, so no row is skipped.
            rows.scrollBy(0, rows.getHeight() / 3);
            Screens.waitFor(() -> true);
        }
    }

    /** A bed's card from the bed cards' first tab; for a mother's bed, the chooser's option. */
    private NursePatientHomePageActivity bedCard(int bed, String option) {
        // Each call adds the nurse station again and opens a fresh bed-card screen.
        NursePatientActivity screen = openBedCards();
        // The popup shown before the tap is recorded, so the wait below can tell when a new one
        // has appeared; it is null if none has been shown.
        android.widget.PopupWindow shown = latestPopup();
        // `tapItem` scrolls the bed into view before clicking it.
        tapItem(screen.findViewById(com.drarodor.ysz.nurse.R2.IdRes.swipe_target), bed);
        if (option != null) {
            // Compares by identity: `latestPopup` is application-wide and may still return an
            // older popup.
            Screens.waitFor(() -> latestPopup() != shown);
            Screens.tap(latestPopup().getContentView(), option);
        }
        // peek, so `next` below still receives the intent.
        Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen, NursePatientHomePageActivity.class);
    }

    /** The card's 护理文书 menu and one of its options. */
    private static <T extends Activity> T nursingDocuments(NursePatientHomePageActivity card, String option, Class<T> type) {
        // Opens the 护理文书 menu popup; the option is tapped without a wait in between.
        card.findViewById(com.drarodor.ysz.nurse.R2.IdRes.mednur_layout).performClick();
        Screens.tap(latestPopup().getContentView(), option);
        return next(card, type);
    }

    private static android.widget.PopupWindow latestPopup() {
        // The newest popup of the whole application, not of one activity.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The grid of the empty beds' tab (patient type 3), once it is made. */
    private static RecyclerView emptyBeds(NursePatientActivity screen) {
        // Walks the support fragments because the tabs are made lazily; the arguments and the view
        // may both still be null.
        for (android.support.v4.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (tab.getArguments() != null && tab.getArguments().getInt("PatientType") == 3 && tab.getView() != null) {
                return tab.getView().findViewById(com.drarodor.ysz.nurse.R2.IdRes.swipe_target);
            }
        }
        // Null until the tab exists with a view, so callers poll.
        return null;
    }

    /** The nurse bed cards of ward 0101, once the shown tab has loaded its beds. */
    private NursePatientActivity openBedCards() {
        // D0001 also works at the ward's nurse station (the seed gives him none; other parts' tests count his workspaces)
        JSONObject nurseStation = new JSONObject(true);
        nurseStation.put("appId", "1005");
        nurseStation.put("application", "心内科护士站");
        nurseStation.put("deptCode", "0101");
        nurseStation.put("deptName", "心血管内科");
        nurseStation.put("branchHosp", "");
        nurseStation.put("workgroupType", "5");
        nurseStation.put("workstationType", "5");
        // Changes the seeded doctor record in the server's store, so the workspace lookup returns
        // this station.
        backend.store().doctorByHisId("453", "D0001").getJSONArray("workspaces").add(nurseStation);
        // With no nurse workspace stored yet, the screen takes the first nurse station, which is
        // this one.
        NursePatientActivity screen = open("nursebedcard://NursePatientActivity", NursePatientActivity.class);
        // the shown tab loads its beds 300 ms after it becomes visible: the clock moves on while waiting
        Screens.waitFor(() -> {
            // Advancing the clock 50 ms per poll lets the delayed load fire.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return Screens.texts(screen).containsAll(java.util.Arrays.asList("全部(5)", "刘一"));
        });
        return screen;
    }

    private static void tapItem(RecyclerView list, int position) {
        // Scrolling first makes the list bind a holder for the position.
        list.scrollToPosition(position);
        // Waits until the holder is bound, since an item off screen has none.
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A single pass after the click, so the reaction can start before the caller goes on.
        Screens.waitFor(() -> true);
    }

    @Test
    public void whitelistEntryIsAddedOnlyWithFiveMinutesFoundByPatientIdAndDeleted() {
        AddWhiteListActivity add = open("yhwhitelist://AddWhiteListActivity", AddWhiteListActivity.class);
        TextView start = add.findViewById(AppResourceIds.ViewIds.et_startTime);
        TextView end = add.findViewById(AppResourceIds.ViewIds.et_endTime);
        // Empty fields only show a toast.
        add.findViewById(AppResourceIds.ViewIds.btn_add).performClick();
        assertEquals("请输入患者ID和时间！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(AppResourceIds.ViewIds.et_patientId)).setText("P2001");
        start.setText("2030-01-01 10:00:00");
        // An interval of 4 min 59 s is one second short of five minutes, so it is refused and
        // nothing is stored.
        end.setText("2030-01-01 10:04:59");
        add.findViewById(AppResourceIds.ViewIds.btn_add).performClick();
        assertEquals("起止时间间隔至少5分钟", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.store().list("whitelist").size());

        // the start picked from now: the end follows five minutes later
        start.performClick();
        // Confirming fills the start from the picker and sets the end five minutes later, which
        // the parse below checks.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(com.drarodor.ysz.patient.PatientResources.StringResources.patient_advice_save));
        java.time.format.DateTimeFormatter seconds = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        assertEquals(java.time.LocalDateTime.parse(start.getText(), seconds).plusMinutes(5).format(seconds), end.getText().toString());
        add.findViewById(AppResourceIds.ViewIds.btn_add).performClick();
        // A stored entry finishes the screen.
        Screens.waitFor(add::isFinishing);
        JSONObject stored = backend.store().list("whitelist").get(0);
        assertEquals("P2001", stored.getString("patientId"));
        // Exactly 300000 ms between the stored end and start.
        assertEquals(FIVE_MINUTES, stored.getLongValue("endDateTime") - stored.getLongValue("startDateTime"));
        // A second entry spanning a whole day, so the search and delete below have two rows to act
        // on.
        AddWhiteListActivity another = open("yhwhitelist://AddWhiteListActivity", AddWhiteListActivity.class);
        ((EditText) another.findViewById(AppResourceIds.ViewIds.et_patientId)).setText("P3005");
        ((TextView) another.findViewById(AppResourceIds.ViewIds.et_startTime)).setText("2030-01-01 10:00:00");
        ((TextView) another.findViewById(AppResourceIds.ViewIds.et_endTime)).setText("2030-01-02 10:00:00");
        another.findViewById(AppResourceIds.ViewIds.btn_add).performClick();
        Screens.waitFor(another::isFinishing);

        WhiteListActivity list = open("yhwhitelist://WhiteListActivity", WhiteListActivity.class);
        Screens.waitFor(() -> Screens.texts(list).contains("P3005"));
        assertTrue(Screens.texts(list).containsAll(java.util.Arrays.asList("P2001", "2030-01-02 10:00:00")));
        EditText search = list.findViewById(AppResourceIds.ViewIds.whitelist_search_edit);
        // The search keeps only entries whose id matches P30.
        search.setText("P30");
        Screens.waitFor(() -> !Screens.texts(list).contains("P2001"));
        assertTrue(Screens.texts(list).contains("P3005"));

        RecyclerView rows = list.findViewById(AppResourceIds.ViewIds.swipe_target);
        // Row 0 is the only row left after the search.
        rows.getChildAt(0).findViewById(AppResourceIds.ViewIds.btn_del_whitelist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> Screens.texts(list).contains("P2001") && !Screens.texts(list).contains("P3005"));
        // Index 1 is the second stored entry: it stays in the store, flagged deleted.
        assertTrue(backend.store().list("whitelist").get(1).getBooleanValue("deleted"));
        // After the delete the search box is empty again, which is why the other entry shows once
        // more.
        assertEquals("", search.getText().toString());
    }
}
