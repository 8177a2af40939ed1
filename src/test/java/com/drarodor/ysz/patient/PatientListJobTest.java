package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.patient.ui.app.PatientHomePageActivity;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 1 and 2: the in-patient list (hospitalizedPatient://HospitalizedPatientsActivity, the home
 * grid's 我的患者) and its floating form (hospitalizedpatient://SimplePatientListActivity), against
 * the stand-in's inpatients: filter tabs counted by HRD102212, lists of HRD102200, the department
 * tab's wards (HRD102005 when no department is chosen yet, HRD102207) and its ward picker.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientListJobTest extends PatientJobTestBase {

    @Test
    public void myPatientsWithCountedFiltersAndTheDepartmentsWards() {
        Activity list = open("hospitalizedPatient://HospitalizedPatientsActivity", new Bundle());
        ViewPager filters = list.findViewById(PatientResources.IdRes.patient_list_viewpager);
        waitUntil(() -> pageTexts(filters).contains("孙三"));
        // zhangsan's own three in hospital: not 周四 (another doctor's), nor the discharged
        List<String> texts = pageTexts(filters);
        assertTrue(texts.toString(), Screens.texts(list).containsAll(Arrays.asList("我的", "本人(3)", "危重(2)", "入院(1)", "出院(1)")));
        // hospital 453 has no group tab
        assertFalse(Screens.texts(list).contains("心内一组"));
        assertFalse(texts.toString(), texts.contains("周四") || texts.contains("郑六"));
        int liuYi = texts.indexOf("刘一");
        assertEquals(Arrays.asList("01", "入院0天", "刘一", "67岁", "危", "急性心肌梗死", "医保", "P1001"),
                texts.subList(liuYi - 2, liuYi + 6));

        // 危重: critical and serious only (criticalLevel 3)
        tap(root(list), "危重(2)");
        waitUntil(() -> pageTexts(filters).contains("孙三") && !pageTexts(filters).contains("陈二"));
        assertEquals(1, filters.getCurrentItem());
        assertTrue(pageTexts(filters).contains("刘一"));
        // one short page: no more to load; pulled down, the list is asked again and shows a new admission
        SwipeToLoadLayout swipe = page(filters).findViewById(PatientResources.IdRes.swipeToLoadLayout);
        assertFalse(swipe.isLoadMoreEnabled());
        JSONObject admitted = JSON.parseObject("{\"hosId\":\"453\",\"deptCode\":\"0101\",\"doctorHisId\":\"D0001\","
                + "\"name\":\"何十一\",\"patientId\":\"P1008\",\"bedNo\":\"09\",\"wardCode\":\"W01\",\"condition\":\"critical\"}");
        server.store().add("inpatients", admitted);
        swipe.setRefreshing(true);
        waitUntil(() -> pageTexts(filters).contains("何十一"));
        assertFalse(swipe.isRefreshing());
        server.store().remove("inpatients", admitted);

        // the department tab: the doctor's first in-patient workspace is chosen (HRD102005), one
        // tab per ward of it, each ward's patients in hospital
        list.findViewById(PatientResources.IdRes.all_patient_text).performClick();
        ViewPager wards = list.findViewById(R.id.patient_ward_pager);
        waitUntil(() -> wards.getAdapter() != null && pageTexts(wards).contains("陈二"));
        assertEquals("0101", PrefsHelper.getString("selectedHospitalDeptCode100001"));
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("心内一病区", "住院（3）")));
        tap(root(list), "心内二病区");
        waitUntil(() -> pageTexts(wards).contains("周四"));
        texts = pageTexts(wards);
        assertFalse(texts.toString(), texts.contains("吴五") || texts.contains("郑六") || texts.contains("刘一"));
    }

    @Test
    public void groupTabAndTheWardPicker() {
        signIn("452", "zhaoliu");
        Activity list = open("hospitalizedPatient://HospitalizedPatientsActivity", new Bundle());
        // hospital 452 opens on its treatment group (儿科一组): the group's patients of both doctors
        waitForText(list, "林九");
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("儿科一组", "钱八", "本人(2)")));

        list.findViewById(PatientResources.IdRes.all_patient_text).performClick();
        waitForText(list, "儿童呼吸与哮喘专科二病区");
        // the ward names do not fit: the arrow opens the ward list
        View arrow = list.findViewById(R.id.patient_ward_more);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        arrow.performClick();
        idle(100);
        DialogFragment picker = (DialogFragment) list.getFragmentManager().findFragmentByTag("HospitalWardFragment");
        View wards = picker.getDialog().getWindow().getDecorView();
        assertTrue(Screens.viewWithText(wards, "儿童呼吸与哮喘专科一病区") != null);
        tap(wards, "儿童呼吸与哮喘专科二病区");
        assertFalse(picker.isAdded());
        ViewPager wardPages = list.findViewById(R.id.patient_ward_pager);
        assertEquals(1, wardPages.getCurrentItem());
    }

    @Test
    public void aDoctorWithoutPatientsSeesTheEmptyHints() {
        signIn("454", "wangwu");
        Activity list = open("hospitalizedPatient://HospitalizedPatientsActivity", new Bundle());
        waitForText(list, "暂无我的患者数据");
        list.findViewById(PatientResources.IdRes.all_patient_text).performClick();
        waitForText(list, "暂无病区信息");
    }

    @Test
    public void simpleListOpensThePatientsPage() {
        Activity list = open("hospitalizedpatient://SimplePatientListActivity", new Bundle());
        waitForText(list, "孙三");
        List<String> texts = Screens.texts(list);
        int chen = texts.indexOf("陈二");
        assertEquals(Arrays.asList("2", "02", "陈二", "P1002", "高血压3级"), texts.subList(chen - 2, chen + 3));

        tap(root(list), "陈二");
        Activity home = started(list);
        assertTrue(home instanceof PatientHomePageActivity);
        assertEquals("P1002", HospitalizedPatientCache.getInstance().getPatient().getPatientId());
        assertTrue(Screens.texts(home).contains("高血压3级"));
    }

    /**
     * zhangsan's 53 in-patients: page two fails (the back end is down), and the tab shown again asks
     * page one anew, which replaces the rows rather than following them.
     */
    @Test
    public void aTabShownAgainAfterAFailedPageListsPageOneOnce() {
        admit(50);
        Activity list = open("hospitalizedPatient://HospitalizedPatientsActivity", new Bundle());
        ViewPager filters = list.findViewById(PatientResources.IdRes.patient_list_viewpager);
        waitUntil(() -> rowCount(page(filters)) == 50);
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        ((SwipeToLoadLayout) page(filters).findViewById(PatientResources.IdRes.swipeToLoadLayout)).setLoadingMore(true);
        waitForText(list, "加载失败");
        server = BackendServer.start(port, server.store());
        filters.setCurrentItem(1);
        filters.setCurrentItem(0);
        waitUntil(() -> page(filters).findViewById(PatientResources.IdRes.swipe_target).isShown());
        assertEquals(50, rowCount(page(filters)));
    }

    /** The floating list opened again shows both pages (200 rows and 3) that it loaded before. */
    @Test
    public void theFloatingListOpenedAgainKeepsEveryLoadedPage() {
        admit(200);
        Activity first = open("hospitalizedpatient://SimplePatientListActivity", new Bundle());
        waitUntil(() -> rowCount(root(first)) == 200);
        ((SwipeToLoadLayout) first.findViewById(PatientResources.IdRes.swipeToLoadLayout)).setLoadingMore(true);
        waitUntil(() -> rowCount(root(first)) == 203);
        Activity again = open("hospitalizedpatient://SimplePatientListActivity", new Bundle());
        waitUntil(() -> rowCount(root(again)) > 0);
        assertEquals(203, rowCount(root(again)));
    }

    /** n more of zhangsan's in-patients in hospital, in beds after the seed's. */
    private void admit(int n) {
        for (int i = 0; i < n; i++) {
            server.store().add("inpatients", JSON.parseObject("{\"hosId\":\"453\",\"deptCode\":\"0101\",\"doctorHisId\":\"D0001\","
                    + "\"name\":\"新入" + i + "\",\"patientId\":\"Q" + i + "\",\"bedNo\":\"" + (100 + i) + "\",\"wardCode\":\"W01\"}"));
        }
    }

    /** The rows of the list under a view; -1 before it has its adapter. */
    private static int rowCount(View under) {
        RecyclerView rows = under == null ? null : under.findViewById(PatientResources.IdRes.swipe_target);
        return rows == null || rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }

    /**
     * Hospital 460 sets if_all_patients and if_ward_total. Signed in from the
     * launcher, the home in-patient card's 全部 tile (the ward's 4, HRD102212) opens the list on its
     * 全部 tab, counted over the ward; 30天 lists the doctor's patient in hospital over 30 days.
     */
    @Test
    public void allPatientsModeOffersThirtyDaysAndAllThatTheHomeCardOpens() {
        Activity home = SignIn.chooseWorkspace(SignIn.logIn("示例机构十一", "zhoujie", "zj2024"), "内科住院医生站");
        waitForText(home, "全部");
        List<String> card = Screens.texts(home);
        assertEquals("4", card.get(card.indexOf("全部") - 1));
        tap(root(home), "全部");
        Activity list = started(home);
        ViewPager filters = list.findViewById(PatientResources.IdRes.patient_list_viewpager);
        waitUntil(() -> Screens.texts(list).contains("30天(1)") && pageTexts(filters).contains("卢三"));
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("全部(4)", "危重(1)", "30天(1)", "入院(1)", "出院(0)")));
        assertEquals("全部", PrefsHelper.getString("clickPatientSituation"));
        assertEquals(0, filters.getCurrentItem());
        assertTrue(pageTexts(filters).containsAll(Arrays.asList("卢一", "卢二")));

        tap(root(list), "30天(1)");
        waitUntil(() -> pageTexts(filters).contains("卢二") && !pageTexts(filters).contains("卢一"));
        assertEquals(2, filters.getCurrentItem());
    }

    /**
     * Rows stand under floor headers where the hospital sets if_floor_groups (460)
     * and under ward headers where it sets if_ward_groups (461), as the list's StickyDecoration
     * draws them.
     */
    @Test
    public void rowsStandUnderFloorOrWardHeaders() throws Exception {
        signIn("460", "zhoujie");
        assertEquals(Arrays.asList("4F", "4F", "5F"), headers("卢三"));
        signIn("461", "heping");
        assertEquals(Arrays.asList("外科一病区", "外科二病区"), headers("白二"));
    }

    /** The header view over each row of the in-patient list's first tab, the last row named. */
    private List<String> headers(String last) throws Exception {
        Activity list = open("hospitalizedPatient://HospitalizedPatientsActivity", new Bundle());
        ViewPager filters = list.findViewById(PatientResources.IdRes.patient_list_viewpager);
        waitUntil(() -> pageTexts(filters).contains(last));
        RecyclerView rows = page(filters).findViewById(PatientResources.IdRes.swipe_target);
        Field listener = PowerfulStickyDecoration.class.getDeclaredField("listener");
        listener.setAccessible(true);
        PowerGroupListener groups = (PowerGroupListener) listener.get(rows.getItemDecorationAt(0));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) groups.getGroupView(i).findViewById(PatientResources.IdRes.floor_text)).getText().toString());
        }
        return names;
    }
}
