package com.drarodor.ysz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.home.ui.app.FunctionEditActivity;
import com.drarodor.ysz.home.ui.app.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home page (home://HomeFragment): hospital name, function grid, stat cards from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends HomeTestBase {

    @Test
    public void showsHospitalGridAndCountsAndRefreshes() {
        applyFunctionConfig();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(android.R.id.custom);
        host.setContentView(container);
        Fragment page = RouterHelper.getSupportFragment("home://HomeFragment", host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, page).commitNow();

        // in-patients of dept 0101 in the stand-in: 4 in the ward, 3 of D0001, 2 critical or serious
        Screens.waitFor(() -> "3".equals(before(texts(host), "本人")));
        List<String> texts = texts(host);
        assertTrue(texts.contains("示例机构六"));
        assertTrue(texts.containsAll(java.util.Arrays.asList("我的患者", "手术安排", "更多")));
        assertEquals("4", before(texts, "全部"));
        assertEquals("2", before(texts, "危重"));

        // the family doctor card counts the family part's records of the doctor: signed 3 in 2
        // households, awaiting approval 2, renewal due 1, not served 2 in 2 households, 2 follow-ups due
        Screens.waitFor(() -> "3/2".equals(tile(host, com.drarodor.ysz.home.R.id.sign_num_text)));
        assertEquals(java.util.Arrays.asList("2/2", "1/1", "2/2", "2"), java.util.Arrays.asList(
                tile(host, com.drarodor.ysz.home.R.id.unsign_num_text), tile(host, com.drarodor.ysz.home.R.id.re_sign_num_text),
                tile(host, com.drarodor.ysz.home.R.id.unserver_num_text), tile(host, com.drarodor.ysz.home.R.id.wait_visit_num_text)));

        // pull to refresh asks the stand-in again
        long before = requests("HRD102212");
        ((HomeFragment) page).onRefresh();
        Screens.waitFor(() -> requests("HRD102212") > before);

        // the last grid cell (更多) opens the function editor
        RecyclerView grid = host.findViewById(com.drarodor.ysz.home.R.id.home_funcation_recyclerview);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder more = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1);
        more.itemView.findViewById(com.drarodor.ysz.home.R.id.function_layout).performClick();
        assertEquals(FunctionEditActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the first cell (我的患者) opens the in-patient list of the patient part
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.drarodor.ysz.home.R.id.function_layout).performClick();
        assertEquals("com.drarodor.ysz.patient.ui.app.HospitalizedPatientsActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private static String tile(FragmentActivity host, int id) {
        return ((android.widget.TextView) host.findViewById(id)).getText().toString();
    }

    private static String before(List<String> texts, String label) {
        int i = texts.indexOf(label);
        return i > 0 ? texts.get(i - 1) : "";
    }
}
