package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.patient.ui.app.PatientHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals("0101", PrefsHelper.getString2("selectedHospitalDeptCode100001"));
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
}
