package com.drarodor.ysz.emergencydept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.constant.YszPreferenceConstants;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.emergencydept.adapter.RedPatientAdapter;
import com.drarodor.ysz.emergencydept.api.EmergencyRepository;
import com.drarodor.ysz.emergencydept.bean.RedEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.ui.app.EmergencyPatientsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The emergency screens for doctor 张明 (D0001, hospital 453): the zones screen opened by its route
 * key as the home grid's 急诊患者 opens it, each zone's workspace from HRD102005, the red zone's scope
 * tabs (HRD200036), the observation ward's list (HRD200051), the green zone's tabs (HRD200037), the
 * search and the emergency patient page, against the back-end stand-in (seed emergencyPatients).
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyPartJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        EmergencyRepository.resetInstance();
        Hospital hospital = new Hospital();
        hospital.setHosId("453");
        HospitalHolder.getInstance().cacheHospital(hospital);
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("name", "张明");
        PrefsHelper.putString(YszPreferenceConstants.doctorHisId, "D0001");
        PrefsHelper.putString(YszPreferenceConstants.deptCode + "453", "0101");
    }

    @After
    public void tearDown() {
        backend.stop();
        SignIn.newProcess();
    }

    /** D0001 also works in the green zone (the seed gives him only the red one; other parts' tests count his workspaces). */
    private void addGreenWorkspace() {
        JSONObject green = new JSONObject(true);
        green.put("appId", "1004");
        green.put("application", "急诊绿区医生站");
        green.put("deptCode", "0301");
        green.put("deptName", "急诊科");
        green.put("workgroupType", "4");
        backend.store().doctorByHisId("453", "D0001").getJSONArray("workspaces").add(green);
    }

    private static FragmentActivity openZones() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithBundle("emergencydept://EmergencyPatientsActivity", new Bundle(), host);
        return (FragmentActivity) SignIn.start(host);
    }

    /** The search screen, opened by the zones' search icon. */
    private static Activity openSearch(FragmentActivity zones) {
        zones.findViewById(R2.Id.search_image).performClick();
        return SignIn.start(zones);
    }

    /** The view of a pager's page: the pagers here add their pages to the activity's fragment manager. */
    private static View page(FragmentActivity activity, int pagerId, int position) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        return fragment.getView();
    }

    /** The names on a red or yellow list page's cards, those scrolled out of sight too. */
    private static List<String> cards(View page) {
        List<String> names = new ArrayList<>();
        for (RedEmergencyPatientBean patient : ((RedPatientAdapter) ((RecyclerView) page.findViewById(R2.Id.swipe_target)).getAdapter()).patients) {
            names.add(patient.getName());
        }
        return names;
    }

    @Test
    public void zonesSaveEachZonesWorkspaceAndAZoneWithoutOneShowsItsNotice() {
        FragmentActivity zones = openZones();
        View mine = page(zones, R2.Id.red_patient_list_viewpager, 0);
        Screens.waitFor(() -> Screens.texts(mine).contains("吴五"));

        // the red zone is his workspace 1003 (急诊内科医生站), saved under his HIS id
        assertEquals("1003", PrefsHelper.getString("redEmergencyAppid" + "D0001"));
        assertTrue(Screens.texts(mine).containsAll(Arrays.asList("抢1", "急性心肌梗死", "郑六", "张明")));

        // he has no green-zone workspace: an empty id is saved and the green lists say so
        zones.findViewById(R2.Id.green_emergency_text).performClick();
        View unseen = page(zones, R2.Id.green_list_viewpager, 0);
        Screens.waitFor(() -> Screens.texts(unseen).contains("暂无急诊患者数据"));
        assertEquals("", PrefsHelper.getString("greenEmergencyAppid" + "D0001"));
    }

    @Test
    public void redZoneTabsListTheDoctorsGroupsAndDepartmentsPatients() {
        FragmentActivity zones = openZones();
        View mine = page(zones, R2.Id.red_patient_list_viewpager, 0);
        Screens.waitFor(() -> Screens.texts(mine).contains("吴五"));
        // 冯七 is another doctor's patient in the same zone: not on the 本人患者 page
        assertFalse(Screens.texts(mine).contains("冯七"));

        Screens.tap(zones.getWindow().getDecorView(), "本组患者");
        View group = page(zones, R2.Id.red_patient_list_viewpager, 1);
        Screens.waitFor(() -> Screens.texts(group).contains("冯七"));
        assertEquals("02", PrefsHelper.getString("redEmergencyScope"));
        // 沈十一 is in the zone but in another group
        assertFalse(Screens.texts(group).contains("沈十一"));

        Screens.tap(zones.getWindow().getDecorView(), "本科患者");
        View dept = page(zones, R2.Id.red_patient_list_viewpager, 3);
        // 蒋十 lies in the department's other red zone (workspace 1013); the cards below the fold are the list's too
        Screens.waitFor(() -> cards(dept).contains("蒋十"));
        assertEquals(Arrays.asList("吴五", "郑六", "冯七", "沈十一", "蒋十"), cards(dept));

        // a card opens the patient's emergency page
        Screens.tap(dept, "冯七");
        Activity home = SignIn.start(zones);
        assertTrue(Screens.texts(home).containsAll(Arrays.asList("抢3床  危", "主管：李娜", "费用：5600.00元")));
    }

    @Test
    public void observationWardListsTheWardsPatientsByScope() {
        // the zones screen shows the observation ward only where the hospital has one (HospitalFlags),
        // so its parent fragment is hosted by its route key with the ward's workspace saved as the screen saves it
        PrefsHelper.putString("yellowEmergencyAppid" + "D0001", "1006");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment ward = RouterHelper.getSupportFragment("emergencydept://YellowEmergencyPatientParentFragment", host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ward).commitNow();

        Screens.waitFor(() -> host.getSupportFragmentManager().getFragments().size() > 1);
        // the shown list loads 300 ms after it is shown when it was shown before its views were made
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View mine = page(host, R2.Id.yellow_patient_list_viewpager, 0);
        Screens.waitFor(() -> Screens.texts(mine).contains("陈八"));
        assertFalse(Screens.texts(mine).contains("韩十四"));

        Screens.tap(ward.getView(), "本区患者");
        View area = page(host, R2.Id.yellow_patient_list_viewpager, 2);
        Screens.waitFor(() -> Screens.texts(area).contains("韩十四"));
        assertEquals("01", PrefsHelper.getString("yellowEmergencyScope"));
    }

    @Test
    public void greenZoneTabsListUnseenAndSeenPatients() {
        addGreenWorkspace();
        FragmentActivity zones = openZones();
        zones.findViewById(R2.Id.green_emergency_text).performClick();

        // 本人患者 / 未诊
        View unseen = page(zones, R2.Id.green_list_viewpager, 0);
        Screens.waitFor(() -> Screens.texts(unseen).contains("褚九"));
        assertEquals("1004", PrefsHelper.getString("greenEmergencyAppid" + "D0001"));
        assertFalse(Screens.texts(unseen).contains("卫十二"));

        // 本人患者 / 已诊
        View self = page(zones, R2.Id.green_patient_list_viewpager, 0);
        Screens.tap(self, "已诊");
        View seen = page(zones, R2.Id.green_list_viewpager, 1);
        Screens.waitFor(() -> Screens.texts(seen).contains("卫十二"));

        // 绿区患者 / 未诊: the zone's other doctor's patient too
        Screens.tap(zones.getWindow().getDecorView(), "绿区患者");
        Screens.waitFor(() -> Screens.texts(zones.getWindow().getDecorView()).contains("杨十三"));
        assertEquals("DEPT", PrefsHelper.getString("greenEmergencyScope"));

        // the green search goes by patient id, in the zone's scope now chosen
        Activity search = openSearch(zones);
        EditText edit = search.findViewById(com.drarodor.ysz.patient.PatientResources.IdRes.search_edit);
        edit.setText("0010");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> Screens.texts(search).contains("杨十三"));
        Screens.tap(search.getWindow().getDecorView(), "杨十三");
        Activity home = SignIn.start(search);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).containsAll(
                Arrays.asList("19岁", "医师：李娜", "科室：急诊科", "身份：学生", "踝关节扭伤")));
    }

    @Test
    public void aGreenListAnsweredAfterTheZonesCloseFillsNothing() {
        addGreenWorkspace();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithBundle("emergencydept://EmergencyPatientsActivity", new Bundle(), host);
        // requests are held: the zone's app id is answered, the green list's request waits until the zones have closed
        List<Runnable> requests = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        RecyclerView list;
        int held;
        try {
            ActivityController<EmergencyPatientsActivity> zones = Robolectric.buildActivity(
                    EmergencyPatientsActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            zones.get().findViewById(R2.Id.green_emergency_text).performClick();
            list = page(zones.get(), R2.Id.green_list_viewpager, 0).findViewById(R2.Id.swipe_target);
            held = requests.size();
            new ArrayList<>(requests).forEach(Runnable::run);
            Screens.waitFor(() -> requests.size() > held);
            zones.pause().stop().destroy();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        requests.subList(held, requests.size()).forEach(Runnable::run);
        long end = System.currentTimeMillis() + 2_000;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsARedPatientAndOpensHisEmergencyPage() {
        FragmentActivity zones = openZones();
        Screens.waitFor(() -> Screens.texts(page(zones, R2.Id.red_patient_list_viewpager, 0)).contains("吴五"));

        Activity search = openSearch(zones);
        EditText edit = search.findViewById(com.drarodor.ysz.patient.PatientResources.IdRes.search_edit);

        // a name nobody in the zone has: the no-result notice
        edit.setText("王");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View none = search.findViewById(com.drarodor.ysz.patient.PatientResources.IdRes.no_content_layout);
        View found = search.findViewById(com.drarodor.ysz.patient.PatientResources.IdRes.search_recyclerview);
        Screens.waitFor(() -> found.getVisibility() == View.GONE && none.getVisibility() == View.VISIBLE);

        edit.setText("郑");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> Screens.texts(search).contains("郑六"));
        assertFalse(Screens.texts(search).contains("吴五"));

        Screens.tap(search.getWindow().getDecorView(), "郑六");
        Activity home = SignIn.start(search);
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("43岁", "抢2床  重", "急性胰腺炎", "费用：1800.00元",
                "主管：张明", "    ID：E0002", "患者信息", "病历文书", "医嘱")));

        // its function grid leads into the in-patient screens
        Screens.tap(home.getWindow().getDecorView(), "患者信息");
        assertEquals("com.drarodor.ysz.patient.ui.app.PatientBasicInfoActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLateAnswerForAnEarlierSearchDoesNotReplaceTheNewerResults() {
        FragmentActivity zones = openZones();
        Screens.waitFor(() -> Screens.texts(page(zones, R2.Id.red_patient_list_viewpager, 0)).contains("吴五"));
        Activity search = openSearch(zones);
        EditText edit = search.findViewById(com.drarodor.ysz.patient.PatientResources.IdRes.search_edit);

        // the requests are held, then 郑's answered before 吴's: 吴's late answer must not replace 郑六
        List<Runnable> requests = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        try {
            edit.setText("吴");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            edit.setText("郑");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(2, requests.size());
            requests.get(1).run();
            Screens.waitFor(() -> Screens.texts(search).contains("郑六"));
            requests.get(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        List<String> texts = Screens.texts(search);
        assertTrue(texts.toString(), texts.contains("郑六") && !texts.contains("吴五"));
    }

    @Test
    public void aRedCardBoundAgainForAPatientWithoutADoctorHidesThePreviousDoctor() {
        RedEmergencyPatientBean wu = new RedEmergencyPatientBean();
        wu.setName("吴五");
        wu.setBedLabel("抢1");
        wu.setChiefDoctor("张明");
        RedEmergencyPatientBean feng = new RedEmergencyPatientBean();
        feng.setName("冯七");
        feng.setBedLabel("抢3");
        RedPatientAdapter adapter = new RedPatientAdapter(new ArrayList<>(Arrays.asList(wu, feng)), null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // one card, recycled from 吴五 (张明) to 冯七 (no chief doctor): 张明 must not stay on it
        RedPatientAdapter.RedPatientViewHolder card = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(card, 0);
        assertEquals(View.VISIBLE, card.doctorText.getVisibility());
        adapter.onBindViewHolder(card, 1);
        assertEquals("冯七", card.nameText.getText().toString());
        assertEquals(View.GONE, card.doctorText.getVisibility());
    }

    /**
     * Hospital 460 has a yellow zone (if_yellow_ward). Its doctor, signed in from the
     * launcher, opens 急诊患者 on the home grid: the red, green and yellow tabs; the yellow tab takes
     * the doctor's workgroup 6 workspace (HRD102005) and lists the zone's patients by scope (HRD200051).
     */
    @Test
    public void yellowZoneHospitalShowsItsTabAndListsItsPatientsByScope() {
        Activity home = SignIn.chooseWorkspace(SignIn.logIn("示例机构十一", "zhoujie", "zj2024"), "内科住院医生站");
        Screens.waitFor(() -> Screens.texts(home).contains("急诊患者"));
        Screens.tap(home.getWindow().getDecorView(), "急诊患者");
        FragmentActivity zones = (FragmentActivity) SignIn.start(home);
        assertTrue(Screens.texts(zones).containsAll(Arrays.asList("红区", "绿区", "留观")));
        Screens.waitFor(() -> "6006".equals(PrefsHelper.getString("yellowEmergencyAppid" + "D6001")));

        zones.findViewById(R2.Id.yellow_ward_text).performClick();
        // the shown list loads 300 ms after it is shown when it was shown before its views were made
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screens.waitFor(() -> Screens.texts(page(zones, R2.Id.yellow_patient_list_viewpager, 0)).contains("卢六"));
        assertFalse(Screens.texts(page(zones, R2.Id.yellow_patient_list_viewpager, 0)).contains("卢七"));

        Screens.tap(page(zones, R2.Id.emergency_patient_viewpager, 2), "本区患者");
        View area = page(zones, R2.Id.yellow_patient_list_viewpager, 2);
        Screens.waitFor(() -> Screens.texts(area).contains("卢七"));
        assertTrue(Screens.texts(area).contains("卢六"));
    }
}
