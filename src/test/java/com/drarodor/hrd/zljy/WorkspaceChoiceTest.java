/*
 * Tests the workspace chooser, opened both after login and from the clinic entry. The login helper
 * signs the seeded user in and returns the intent the login screen started, which the first test
 * feeds to WorkSpaceActivity. rows reads the names of laid-out rows, ticks counts rows whose
 * selected image is visible, and tapRow clicks a row by name. The tests check that confirming
 * without a choice is refused, that a choice is saved per user id and sent in a config request
 * before home opens, and that the clinic entry lists clinic workspaces and returns RESULT_OK.
 */
package com.drarodor.hrd.zljy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.xy3.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** login://WorkSpaceActivity, after the login and from the clinic screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceChoiceTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs zhangsan in on the login screen; the workspace screen's intent it opens. */
    private Intent logInAsZhangsan() {
        Activity login = LoginTest.openLoginScreen();
        LoginTest.typeLogin(login, "zhangsan", "123456");
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The wait only peeks, so the intent is still queued for getNextStartedActivity to take
        // and return.
        return shadowOf(login).getNextStartedActivity();
    }

    private static List<String> rows(Activity screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // Reads only children that are laid out, so a list longer than the screen would come back
        // cut short; these tests see at most four rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.text_workspace_name)).getText().toString());
        }
        return names;
    }

    /** Rows showing the chosen tick. */
    private static int ticks(Activity screen) {
        // Runs pending main-looper work first, so the adapter's update after a tap is applied
        // before counting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        // Measuring and laying out at 1080 by 1920 forces a layout pass, so the child views are
        // bound from the current adapter state when the ticks are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int ticks = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.selected_image).getVisibility() == View.VISIBLE) {
                ticks++;
            }
        }
        return ticks;
    }

    private static void tapRow(Activity screen, String name) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        // The index from rows lines up with getChildAt, because both walk the same children in the
        // same order.
        int index = rows(screen).indexOf(name);
        assertTrue(rows(screen) + " has no " + name, index >= 0);
        list.getChildAt(index).findViewById(R.id.item_layout).performClick();
    }


    @Test
    public void chosenWorkspaceIsSavedAndHomeOpens() {
        Activity screen = Robolectric.buildActivity(WorkSpaceActivity.class, logInAsZhangsan()).setup().get();
        // Four rows is the same count LoginTest expects in the workspace intent.
        Screens.waitFor(() -> rows(screen).size() == 4);

        // Confirming before choosing: the screen asks for a choice and stays.
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择您常用的工作站", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        tapRow(screen, "心内科门诊医生站");
        assertEquals("心内科门诊医生站", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, ticks(screen));
        screen.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(screen::isFinishing);

        // The choice is saved under keys ending in "100001", the herenId saved for this user.
        assertEquals("1002", PrefsHelper.getString("selectedAppId100001"));
        assertEquals("心血管内科", PrefsHelper.getString("selectedDeptName100001"));
        List<JSONObject> config = LoginTest.posted(server, "HRD101999");
        // The last config request carries the chosen appId "1002", so the config was requested
        // again for this choice.
        assertEquals("1002", config.get(config.size() - 1).getJSONObject("args").getString("appId"));
        assertEquals("com.drarodor.app.ui.HomeActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clinicEntryListsClinicWorkspaces() {
        // Logs in first; the intent it returns is dropped, and a new one with fromWhere "clinic"
        // is built instead.
        logInAsZhangsan();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WorkSpaceActivity.class)
                .putExtra("fromWhere", "clinic");
        Activity screen = Robolectric.buildActivity(WorkSpaceActivity.class, intent).setup().get();
        Screens.waitFor(() -> rows(screen).size() > 0);

        List<JSONObject> lists = LoginTest.posted(server, "HRD102005");
        // The clinic entry asks for workgroupType "2", and the server answers with exactly one
        // row.
        assertEquals("2", lists.get(lists.size() - 1).getJSONObject("args").getString("workgroupType"));
        assertEquals(1, rows(screen).size());
        tapRow(screen, "心内科门诊医生站");
        screen.findViewById(R.id.tv_confirm).performClick();

        // Checked without waiting: confirm finishes the screen at once with RESULT_OK, and the
        // choice goes under its own clinic key.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1002", PrefsHelper.getString("selectedClinicAppId100001"));
    }
}
