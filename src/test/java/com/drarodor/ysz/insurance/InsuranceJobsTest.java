package com.drarodor.ysz.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.stub.backend.OrdersHandlers;
import com.drarodor.stub.backend.Store;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.OrdersJobsBase;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Insurance filings (全部应用's item 016, insurance://InsuranceActivity) against the stand-in's seed
 * filings: 刘一 (特药, awaiting approval), 陈二 (康复, passed), 孙三 (特药, awaiting approval).
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest extends OrdersJobsBase {

    @Test
    public void filingListPagesAndFiltersByStatus() {
        for (int i = 0; i < 50; i++) {
            JSONObject filing = Store.copy(record(OrdersHandlers.INSURANCE_RECORDS, "jlxh", 3));
            filing.put("jlxh", 100 + i);
            server.store().add(OrdersHandlers.INSURANCE_RECORDS, filing);
        }
        Activity screen = open("insurance://InsuranceActivity", null);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 50);
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("刘一"));

        // pulling up at the end of the list loads the second page (53 filings in all)
        ((SwipeToLoadLayout) screen.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 53);

        // 状态 → 已审核 → 确定: only 陈二's passed filing
        screen.findViewById(R.id.status_radio).performClick();
        screen.findViewById(R.id.pass_status_radio).performClick();
        screen.findViewById(R.id.confirm_text).performClick();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Screens.waitFor(() -> Screens.texts(screen).contains("陈二"));
        assertTrue(Screens.texts(screen).contains("已备案"));
        // the panel closed: the overlay it would have faded in 300 ms after opening stays away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, screen.findViewById(R.id.blank_layout).getVisibility());

        // no filing is marked self-pay: the list gives way to its notice
        screen.findViewById(R.id.status_radio).performClick();
        screen.findViewById(R.id.self_pay_radio).performClick();
        screen.findViewById(R.id.confirm_text).performClick();
        Screens.waitFor(() -> Screens.texts(screen).contains("暂无医保备案数据"));
        assertFalse(Screens.texts(screen).contains("陈二"));
    }

    /** zhaoliu of hospital 452, signed in from the launcher: 全部应用's 医保管理 lists none of 453's filings. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void anotherHospitalsDoctorSeesOnlyItsHospitalsFilings() {
        Activity home = SignIn.chooseWorkspace(SignIn.logIn("示例机构一", "zhaoliu", "111111"), "儿科住院医生站");
        Screens.waitFor(() -> Screens.tap(home.getWindow().getDecorView(), "更多"));
        // the grid's 更多 starts 全部应用 from the application
        Activity apps = SignIn.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.tap(apps.getWindow().getDecorView(), "医保管理");
        Activity screen = next(apps);
        Screens.waitFor(() -> Screens.texts(screen).contains("暂无医保备案数据"));
        assertFalse(Screens.texts(screen).contains("刘一"));
        // the home closes: its cards stop answering the next tests' events (with this test's stand-in)
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
    }

    @Test
    public void searchFindsAPatientsFilingsAndSaysWhenThereAreNone() {
        Activity list = open("insurance://InsuranceActivity", null);
        list.findViewById(R.id.iv_right).performClick();
        Activity search = next(list);
        EditText edit = search.findViewById(R.id.search_edit);

        edit.setText("P1003");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> Screens.texts(search).contains("孙三"));
        assertFalse(Screens.texts(search).contains("刘一"));

        edit.setText("P9999");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> Screens.texts(search).contains("未搜索到P9999相关信息"));
    }

    @Test
    public void approvingAFilingStoresItAndTheListShowsItPassed() {
        Activity screen = open("insurance://InsuranceActivity", null);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.info_layout).performClick();
        Activity details = next(screen);
        Screens.waitFor(() -> Screens.texts(details).contains("曲妥珠单抗注射液"));
        assertTrue(Screens.texts(details).toString(), Screens.texts(details).contains("乳腺恶性肿瘤"));
        tap("确认"); // the 特药 unit notice

        // neither an amount nor a charge: refused on the screen, nothing sent
        details.findViewById(R.id.hos_approve_text).performClick();
        assertEquals("备案金额和备案数量必须填写其中一项", ShadowToast.getTextOfLatestToast());
        assertEquals("0", record(OrdersHandlers.INSURANCE_RECORDS, "jlxh", 1).getString("status"));

        ((TextView) details.findViewById(R.id.medical_record_amount_text)).setText("2");
        details.findViewById(R.id.hos_approve_text).performClick();
        Screens.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject filing = record(OrdersHandlers.INSURANCE_RECORDS, "jlxh", 1);
        assertEquals("1", filing.getString("status"));
        assertEquals(2, filing.getIntValue("recordAmount"));
        assertEquals("BA1", filing.getString("recordNo"));
        // the list refreshes on the approval (event 257): 刘一's filing now shows as passed
        Screens.waitFor(() -> "已备案".equals(((TextView) list.getChildAt(0).findViewById(R.id.status_text)).getText().toString()));
    }
}
