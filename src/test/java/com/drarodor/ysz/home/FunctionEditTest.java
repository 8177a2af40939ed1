/*
 * Exercises the function editor opened through the router: applyFunctionConfig first registers the
 * hospital's functions with HomeFunctionManager, the right text view switches the editor into
 * editing, and tapFirstNotAdded picks list items by their add mark. The tests read the manager's
 * selected count and display items to see what a tap changed. One test checks that an added
 * function survives saving and a fresh config load. The other fills the selection to eleven and
 * checks that a twelfth tap is refused.
 */
package com.drarodor.ysz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.home.bean.FunctionItem;
import com.drarodor.ysz.home.function.HomeFunctionManager;
import com.drarodor.ysz.home.ui.app.FunctionEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Function edit (home://FunctionEditActivity): add, remove, save; the home grid follows. */
@RunWith(RobolectricTestRunner.class)
public class FunctionEditTest extends HomeTestBase {

    @Test
    public void addedFunctionIsSavedAndShownOnTheHomeGrid() {
        // Must run before opening the editor, because the manager only knows the functions this
        // call registers.
        applyFunctionConfig();
        FunctionEditActivity edit = open("home://FunctionEditActivity", FunctionEditActivity.class).get();
        RecyclerView all = edit.findViewById(com.drarodor.ysz.home.R.id.all_funcation_recyclerview);
        // First click of the right text view enters editing. The second click, after the tap,
        // saves and closes.
        edit.rightTextView.performClick();              // 编辑
        // Captured so the wait can require exactly one more selected function than before the tap.
        int before = HomeFunctionManager.getInstance().getSelectedCount();
        String added = tapFirstNotAdded(all);
        Screens.waitFor(() -> HomeFunctionManager.getInstance().getSelectedCount() == before + 1);
        edit.rightTextView.performClick();              // 完成: saves and closes
        assertTrue(edit.isFinishing());
        assertTrue(names(HomeFunctionManager.getInstance().getDisplayItems()).contains(added));
        // the choice is kept: the next opening of the home screen builds the grid from the cache
        applyFunctionConfig();
        assertTrue(names(HomeFunctionManager.getInstance().getDisplayItems()).contains(added));
    }

    @Test
    public void twelfthFunctionIsRefused() {
        applyFunctionConfig();
        FunctionEditActivity edit = open("home://FunctionEditActivity", FunctionEditActivity.class).get();
        RecyclerView all = edit.findViewById(com.drarodor.ysz.home.R.id.all_funcation_recyclerview);
        edit.rightTextView.performClick();
        // Stops at eleven selected or when no add mark is left, and the cap of 20 rounds ends the
        // loop even if taps stop changing the count.
        for (int i = 0; i < 20 && HomeFunctionManager.getInstance().getSelectedCount() < 11; i++) {
            if (tapFirstNotAdded(all) == null) {
                break;
            }
            // An always-true condition, so this wait is used only for what a wait does before its
            // first check, not to test anything.
            Screens.waitFor(() -> true);
        }
        // Needs the config to offer enough addable functions; if the loop broke early the count is
        // below 11 and this fails.
        assertEquals(11, HomeFunctionManager.getInstance().getSelectedCount());
        tapFirstNotAdded(all);
        Screens.waitFor(() -> true);
        // The extra tap after reaching eleven must leave the count unchanged.
        assertEquals(11, HomeFunctionManager.getInstance().getSelectedCount());
    }

    /** Taps the first function of the list whose mark says it isn't on the home grid; its name, or null. */
    private static String tapFirstNotAdded(RecyclerView list) {
        // Measuring and laying out in a fixed 1080 by 4000 box makes the list bind view holders;
        // items outside that box have no holder and are skipped below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                continue;
            }
            android.widget.ImageView mark = holder.itemView.findViewById(com.drarodor.ysz.home.R.id.function_status_image);
            // An item counts as not added only if its mark's drawable was created from the add
            // resource; a mark with no drawable is passed over.
            if (mark.getDrawable() != null && org.robolectric.Shadows.shadowOf(mark.getDrawable()).getCreatedFromResId()
                    == com.drarodor.ysz.home.R.drawable.home_function_add) {
                // The click goes to the whole item layout, not to the mark image.
                holder.itemView.findViewById(com.drarodor.ysz.home.R.id.function_layout).performClick();
                return ((android.widget.TextView) holder.itemView.findViewById(com.drarodor.ysz.home.R.id.home_function_text)).getText().toString();
            }
        }
        // Null when no bound item carries the add mark, which the filling loop uses to stop.
        return null;
    }

    /**
     * Keeps the items' order and is used only for the contains checks.
     */
    private static List<String> names(List<FunctionItem> items) {
        List<String> names = new ArrayList<>();
        for (FunctionItem item : items) {
            names.add(item.getFunctionName());
        }
        return names;
    }
}
