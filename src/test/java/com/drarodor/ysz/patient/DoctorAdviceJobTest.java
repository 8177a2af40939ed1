/*
 * Reaches the doctor's-orders screen the way a user would, through the patient list's search and
 * the patient page, and checks that screen against the orders the test server holds. orders() is
 * the shared route to the screen. The @Before hook empties the DoctorAdviceCache singleton so that
 * groups loaded in one test do not show up in the next. The first test compares the texts on the
 * ViewPager's pages after each tab switch. The second enters batch-stop mode from the floating
 * button's popup, chooses an order, confirms, saves a stop time and then reads the stored order
 * back.
 */
package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.patient.cache.DoctorAdviceCache;
import com.drarodor.ysz.patient.ui.app.DoctorAdviceActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The doctor's orders of 刘一 (the patient page's 医嘱, HRD102204 with the statuses asked for)
 * in the tabs 当日有效 / 全部 / 临时 / 长期, and stopping chosen long-term orders (HRD102217) after the
 * confirmation, the stop time and the fingerprint check, which this machine lacks, so the code
 * goes on without it.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAdviceJobTest extends PatientJobTestBase {

    /**
     * This row text is used both to choose the order and to tell the long-term tab from the
     * temporary one.
     */
    private static final String ASPIRIN = "阿司匹林肠溶片 100mg 口服 每日一次";

    @Before
    public void noOrdersKeptFromAnEarlierScreen() {
        // what DoctorAdviceActivity.onDestroy does for the next opening
        DoctorAdviceCache.getInstance().clearGroups();
    }

    private Activity orders() {
        Activity list = open("hospitalizedPatient://HospitalizedPatientsActivity", new Bundle());
        list.findViewById(PatientResources.IdRes.search_image).performClick();
        Activity search = started(list);
        ((EditText) search.findViewById(PatientResources.IdRes.search_edit)).setText("刘一");
        // Search results arrive asynchronously, and item_layout exists only once a matching row is
        // bound, so the wait guards the click.
        waitUntil(() -> search.findViewById(PatientResources.IdRes.item_layout) != null);
        search.findViewById(PatientResources.IdRes.item_layout).performClick();
        Activity page = started(search);
        // The patient page's 医嘱 key must start DoctorAdviceActivity. The instanceof check makes a
        // wrong route fail here rather than in a later, less clear step.
        tap(root(page), "医嘱");
        Activity orders = started(page);
        assertTrue(orders instanceof DoctorAdviceActivity);
        return orders;
    }

    @Test
    public void ordersOfEachTab() {
        Activity orders = orders();
        ViewPager tabs = orders.findViewById(PatientResources.IdRes.patient_viewpager);
        // Waiting for an order that belongs on the default tab ensures HRD102204 has answered
        // before any texts are compared.
        waitUntil(() -> pageTexts(tabs).contains("床边心电图"));
        // valid today: today's orders running or done, not the stopped long one, not the new one
        List<String> texts = pageTexts(tabs);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(ASPIRIN, "一级护理", "血常规", "开嘱：张明")));
        assertFalse(texts.toString(), texts.contains("单硝酸异山梨酯片 20mg 口服 每日两次")
                || texts.contains("阿托伐他汀钙片 20mg 口服 每晚一次"));

        // Every tab switch reloads the pages, so each check polls. 临时 and 长期 are told apart by one
        // order each, which must appear on one tab and not on the other.
        tap(root(orders), "全部");
        waitUntil(() -> pageTexts(tabs).contains("单硝酸异山梨酯片 20mg 口服 每日两次"));
        tap(root(orders), "临时");
        waitUntil(() -> pageTexts(tabs).contains("床边心电图") && !pageTexts(tabs).contains(ASPIRIN));
        tap(root(orders), "长期");
        waitUntil(() -> pageTexts(tabs).contains(ASPIRIN) && !pageTexts(tabs).contains("床边心电图"));
        // An order left off the default tab must still belong to the 长期 list.
        assertTrue(pageTexts(tabs).contains("单硝酸异山梨酯片 20mg 口服 每日两次"));
    }

    @Test
    public void stoppingAChosenOrder() {
        Activity orders = orders();
        waitForText(orders, ASPIRIN);
        // another app in front for a while, then back: the page still takes the choices below
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(orders);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(orders);
        View action = orders.findViewById(com.drarodor.framework.common.R.id.floating_button);
        // The floating button comes from the framework's shared R. The wait covers the time until
        // the button is shown.
        waitUntil(() -> action.getVisibility() == View.VISIBLE);
        action.performClick();
        // The options are shown in a PopupWindow, outside the activity's view tree. The latest
        // popup is therefore taken from the application's shadow and searched through its content
        // view.
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(options.getContentView(), "停止");
        // This text marks that the screen has entered batch-stop mode.
        waitForText(orders, "勾选批量停嘱");

        // nothing chosen yet: the code refuses
        orders.findViewById(PatientResources.IdRes.stop_all_button).performClick();
        assertEquals("未勾选医嘱", ShadowToast.getTextOfLatestToast());

        tap(root(orders), ASPIRIN);
        // The selection counter proves the tap chose the row rather than opening it.
        waitForText(orders, "选中1项");
        orders.findViewById(PatientResources.IdRes.stop_all_button).performClick();
        // The confirmation is the latest dialog created. Its message is checked before its
        // positive button is pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认批量停止", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(50) gives the confirm handler time to show the stop-time dialog before
        // getLatestDialog is read again. That dialog is searched through its window's decor view
        // because it is not part of the activity.
        idle(50);
        Dialog stopTime = ShadowDialog.getLatestDialog();
        tap(stopTime.getWindow().getDecorView(), "保存");
        // The stop request runs in the background, so the success toast can only be polled for.
        waitUntil(() -> "申请停嘱成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));

        // The order is looked up by orderId so the check does not depend on the store's ordering.
        // The two fields checked next are the ones the stop writes.
        JSONObject aspirin = server.store().list("doctorAdvices").stream()
                .filter(a -> "A1001".equals(a.getString("orderId"))).findFirst().get();
        assertTrue(aspirin.getBooleanValue("hasRelatedStopOrder"));
        assertEquals("张明", aspirin.getString("stopDoctorName"));
        // A successful stop clears the selection, so the counter returns to zero.
        assertTrue(Screens.texts(orders).contains("选中0项"));
    }
}
