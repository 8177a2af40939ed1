/*
 * Covers importing into a new record, either from a template or from an earlier record of the same
 * patient. newRecord taps registration R1002 and opens an empty editor, and the template or
 * history list is started from that editor. A tapped row shows the ClinicMrDetailsFragment dialog,
 * whose 导入 button finishes the list and fills the editor. Imported values are checked in the
 * editor and, after a save, in the store; one test deletes a record before it loads and shows that
 * it cannot be imported.
 */
package com.drarodor.ysz.nethospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.ysz.nethospital.ui.app.ClinicMrDetailsFragment;
import com.drarodor.ysz.nethospital.ui.app.EditClinicMrActivity;
import com.drarodor.ysz.nethospital.ui.app.HistoryMrListActivity;
import com.drarodor.ysz.nethospital.ui.app.MrTemplateListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Filling the record being edited from a template (nethos://MrTemplateListActivity with its
 * 本科 / 个人 pages nethos://MrTemplateSearchFragment, hos-mr-template/list) or from one of the
 * patient's earlier records (nethos://HistoryMrListActivity, outp-mr-list, outp-mr-detail); both
 * shown in nethos://ClinicMrDetailsFragment, whose 导入 fills the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordImportJobTest extends NethosTestBase {

    private EditClinicMrActivity newRecord() {
        tapRegistration("R1002");
        EditClinicMrActivity editor = open("nethos://EditClinicMrActivity", null, EditClinicMrActivity.class);
        waitFor(() -> texts(editor).contains("主诉"));
        return editor;
    }

    private static ClinicMrDetailsFragment shownRecord(android.app.Activity activity) {
        // ClinicMrDetailsFragment lives in the framework fragment manager, so pending transactions
        // there run before the tag lookup; the lookup gives null if the fragment is not yet added.
        activity.getFragmentManager().executePendingTransactions();
        return (ClinicMrDetailsFragment) activity.getFragmentManager().findFragmentByTag("ClinicMrDetailsFragment");
    }

    private static void tapRow(RecyclerView list, int position) {
        // Waits until the adapter is set, holds more than position items and has laid out that
        // row, since the lists fill only after loading.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aDepartmentTemplateFillsTheNewRecord() {
        EditClinicMrActivity editor = newRecord();
        tap(editor, "模板");
        MrTemplateListActivity templates = startNext(editor, MrTemplateListActivity.class);
        waitFor(() -> texts(templates).contains("高血压复诊"));
        System.out.println("Screen: MrTemplateListActivity " + texts(templates));
        assertTrue(texts(templates).containsAll(Arrays.asList("本科", "个人", "规律服用降压药，无头晕头痛")));
        // the other department's template is not offered; the doctor's own are on the second page
        assertTrue(!texts(templates).contains("慢阻肺复诊"));
        ViewPager pages = templates.findViewById(NetHospitalResources.Id.diagnosis_viewpager);
        // Page 1 shows the doctor's own templates. The pager is switched back so that page 0's
        // list is the one tapped next.
        pages.setCurrentItem(1);
        waitFor(() -> texts(templates).contains("个人：上呼吸道感染"));
        pages.setCurrentItem(0);

        // instantiateItem returns the fragment for page 0, whose view holds the department's
        // template list.
        View page = ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        tapRow(page.findViewById(NetHospitalResources.Id.search_recyclerview), 0);
        ClinicMrDetailsFragment shown = shownRecord(templates);
        // The detail appears in a dialog window, so its texts are read from the dialog's decor
        // view, not from the activity.
        waitFor(() -> texts(shown.getDialog().getWindow().getDecorView()).contains("高血压复诊，要求续药"));
        tap(shown.getDialog().getWindow().getDecorView(), "导入");
        // 导入 finishes the template list at once, while the editor fills afterwards, so the editor
        // value is waited on.
        assertTrue(templates.isFinishing());
        waitFor(() -> "高血压复诊，要求续药".equals(OutpatientRecordJobTest.valueOf(editor, "主诉")));
        assertEquals("血压控制在正常范围", OutpatientRecordJobTest.valueOf(editor, "体格检查"));

        tap(editor, "保存");
        waitFor(() -> "院内保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject added = backend.store().list("outpMedicalRecords").get(2);
        assertEquals("OP3002", added.getString("visitNo"));
        // The recommendation was never checked in the editor. Finding it in the saved record shows
        // that the whole template was carried over.
        assertEquals("继续原方案，定期复诊", added.getJSONObject("outpMr").getString("recommendation"));
    }

    @Test
    public void anEarlierVisitsRecordIsTakenIntoThisVisit() {
        EditClinicMrActivity editor = newRecord();
        tap(editor, "历史病历");
        HistoryMrListActivity history = startNext(editor, HistoryMrListActivity.class);
        RecyclerView list = history.findViewById(NetHospitalResources.Id.swipe_target);
        // The patient has two records. Position 1 is the earlier visit OP2901, stored as E5001.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        waitFor(() -> texts(history).containsAll(Arrays.asList("历史病历", "高血压病", "张明")));

        tapRow(list, 1);
        ClinicMrDetailsFragment shown = shownRecord(history);
        View dialog = shown.getDialog().getWindow().getDecorView();
        waitFor(() -> texts(dialog).contains("头晕两周"));
        assertTrue(texts(dialog).containsAll(Arrays.asList("病历记录", "高血压病", "心血管内科", "张明", "OP2901", "血压150/95mmHg，心率78次/分")));
        tap(dialog, "导入");
        assertTrue(history.isFinishing());
        waitFor(() -> "头晕两周".equals(OutpatientRecordJobTest.valueOf(editor, "主诉")));

        tap(editor, "保存");
        waitFor(() -> "院内保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // the earlier visit's record stays as it was; this visit gets its own copy
        assertEquals(3, backend.store().list("outpMedicalRecords").size());
        assertEquals("OP2901", record("outpMedicalRecords", "encounterNo", "E5001").getString("visitNo"));
        assertEquals("头晕两周", backend.store().list("outpMedicalRecords").get(2).getJSONObject("outpMr").getString("chiefComplaint"));
    }

    @Test
    public void aRecordDeletedMeanwhileCannotBeImported() {
        EditClinicMrActivity editor = newRecord();
        tap(editor, "历史病历");
        HistoryMrListActivity history = startNext(editor, HistoryMrListActivity.class);
        RecyclerView list = history.findViewById(NetHospitalResources.Id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Flags E5001 as deleted after the list has loaded, so the detail request made on the tap
        // fails.
        record("outpMedicalRecords", "encounterNo", "E5001").put("deleted", true);
        tapRow(list, 1);
        View dialog = shownRecord(history).getDialog().getWindow().getDecorView();
        waitFor(() -> texts(dialog).contains("请求失败"));
        tap(dialog, "导入");
        // After the failed load, 导入 neither finishes the history screen nor fills the editor, so
        // the chief complaint stays empty.
        assertTrue(!history.isFinishing());
        assertEquals("", OutpatientRecordJobTest.valueOf(editor, "主诉"));
    }
}
