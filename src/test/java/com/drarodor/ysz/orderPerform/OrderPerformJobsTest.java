package com.drarodor.ysz.orderPerform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.stub.backend.OrdersHandlers;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.OrdersJobsBase;
import com.drarodor.ysz.bloodglucose.R;
import com.drarodor.ysz.orderPerform.adapter.PerformDetailAdapter;
import com.drarodor.ysz.orderPerform.bean.PerformDetailBean;
import com.drarodor.ysz.orderPerform.ui.app.OrderPerformListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * Order execution (home grid item 018, orderPerform://OrderPerformListActivity) against the
 * stand-in's seed orders of department 0101: 刘一 today 1 of 3 doses, 陈二 today 2 of 2, 孙三
 * yesterday 0 of 1.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPerformJobsTest extends OrdersJobsBase {

    @Test
    public void listShowsTheExecutionDepartmentsOrdersByStatusAndDays() {
        Activity screen = open("orderPerform://OrderPerformListActivity", null);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // no department chosen yet: the doctor's order-execution workspace (HRD102005, type 7)
        Screens.waitFor(() -> Screens.texts(screen).contains("刘一"));
        // The list stores the department it fell back to under this key, which the other tests
        // write beforehand to skip that lookup.
        assertEquals("0101", PrefsHelper.getString("selectedOrderPerformDeptCodeD0001"));
        List<String> texts = Screens.texts(screen);
        // The default filter shows unfinished orders of today only, so 刘一 (1 of 3) shows while the
        // finished 陈二 and yesterday's 孙三 stay out.
        assertFalse(texts.toString(), texts.contains("陈二") || texts.contains("孙三"));
        assertTrue(texts.toString(), texts.contains("未完成"));

        screen.findViewById(R.id.perform_status_text).performClick();
        tap("全部状态");
        Screens.waitFor(() -> Screens.texts(screen).contains("陈二"));
        // Every status lets 陈二 in, giving two rows; 孙三 is still outside today's range.
        assertEquals(2, list.getAdapter().getItemCount());

        // the date panel opens on yesterday to today; 确定 takes them
        screen.findViewById(R.id.date_layout).performClick();
        tap("确定");
        // Taking yesterday as the start adds 孙三, so the rows go from 2 to 3.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(LocalDate.now().minusDays(1).toString(), ((TextView) screen.findViewById(R.id.start_date_text)).getText().toString());

        EditText search = screen.findViewById(R.id.search_edit);
        search.setText("王五");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No seed order belongs to 王五, so the search leaves the empty notice.
        Screens.waitFor(() -> Screens.texts(screen).contains("暂无执行计划"));
    }

    @Test
    public void executingAndUndoingADoseChangesTheOrder() {
        PrefsHelper.putString("selectedOrderPerformDeptCodeD0001", "0101");
        Activity screen = open("orderPerform://OrderPerformListActivity", null);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // With the department preset, only 刘一's unfinished order is listed, one row.
        Screens.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Activity details = next(screen);
        RecyclerView doses = details.findViewById(R.id.swipe_target);
        // One row per dose of 刘一's three.
        Screens.waitFor(() -> doses.getChildCount() == 3);
        assertTrue(Screens.texts(details).toString(), Screens.texts(details).contains("刘一"));
        // Row 0 is the dose already given, so it offers 撤销; row 1 is still pending.
        assertEquals("撤销", operate(doses, 0).getText().toString());
        assertEquals("执行", operate(doses, 1).getText().toString());

        // 取消 in the confirmation: nothing is sent
        operate(doses, 1).performClick();
        tap("取消");
        assertEquals(1, order().getIntValue("execAmount"));

        operate(doses, 1).performClick();
        tap("确认");
        Screens.waitFor(() -> "执行成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming the execution moves execAmount from 1 to 2 on the back end.
        assertEquals(2, order().getIntValue("execAmount"));
        Screens.waitFor(() -> "撤销".equals(operate(doses, 1).getText().toString()));

        operate(doses, 0).performClick();
        tap("确认");
        Screens.waitFor(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        // Undoing row 0 takes execAmount back from 2 to 1.
        assertEquals(1, order().getIntValue("execAmount"));
        Screens.waitFor(() -> "执行".equals(operate(doses, 0).getText().toString()));
    }

    @Test
    public void aShownDoseGoesIntoABundleWithItsExecutionRecords() throws Exception {
        PrefsHelper.putString("selectedOrderPerformDeptCodeD0001", "0101");
        Activity screen = open("orderPerform://OrderPerformListActivity", null);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Activity details = next(screen);
        RecyclerView doses = details.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> doses.getChildCount() == 3);
        // The adapter's private items list gives the bean exactly as the row shows it.
        java.lang.reflect.Field items = PerformDetailAdapter.class.getDeclaredField("items");
        items.setAccessible(true);
        PerformDetailBean dose = ((List<PerformDetailBean>) items.get(doses.getAdapter())).get(0);
        assertFalse(dose.getList().isEmpty());

        // handed on as screens hand beans on: in a bundle, written to a parcel and read back
        Bundle passed = new Bundle();
        passed.putSerializable("PerformDetailBean", dose);
        Parcel parcel = Parcel.obtain();
        passed.writeToParcel(parcel, 0);
        // Reading must start at the parcel's beginning; left at the end of the write,
        // createFromParcel would find nothing to read.
        parcel.setDataPosition(0);
        Bundle received = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        PerformDetailBean read = (PerformDetailBean) received.getSerializable("PerformDetailBean");
        assertEquals(dose.getList().size(), read.getList().size());
        // Equal sizes and settle status show the nested execution records were written and read
        // back.
        assertEquals(dose.getList().get(0).getSettleStatus(), read.getList().get(0).getSettleStatus());
    }

    @Test
    public void answersArrivingAfterTheListIsClosedReachNothing() {
        // closed while the department (no department saved) or the list itself is on its way
        for (String dept : new String[] {"", "0101"}) {
            PrefsHelper.putString("selectedOrderPerformDeptCodeD0001", dept);
            FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RouterHelper.start("orderPerform://OrderPerformListActivity", from);
            ActivityController<OrderPerformListActivity> screen = Robolectric.buildActivity(
                    OrderPerformListActivity.class, shadowOf(from).getNextStartedActivity()).create();
            RecyclerView list = screen.get().findViewById(R.id.swipe_target);
            screen.destroy();
            // About two seconds of wall time pass so any late answer can arrive before the count
            // is checked.
            long end = System.currentTimeMillis() + 2_000;
            Screens.waitFor(() -> System.currentTimeMillis() > end);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    private com.alibaba.fastjson.JSONObject order() {
        return record(OrdersHandlers.PERFORM_ORDERS, "orderId", "O1001");
    }

    private static TextView operate(RecyclerView doses, int row) {
        // The row is counted among the list's laid-out children.
        return doses.getChildAt(row).findViewById(R.id.operate_text);
    }
}
