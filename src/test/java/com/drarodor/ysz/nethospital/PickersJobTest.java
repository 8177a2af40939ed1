/*
 * Checks that each picker opened from an editor row writes its choice back into the record editor,
 * and that saving sends those choices to the backend. Each test sets the editor field. openPicker
 * uses it to click a row and take the next started activity. pageList finds the list on a
 * ViewPager's current page, and pick waits for an exact item count before clicking. The picks run
 * in sequence on one editor, so each picker's finishing and the editor value are checked before
 * the next picker opens.
 */
package com.drarodor.ysz.nethospital;

import static com.drarodor.ysz.nethospital.OutpatientRecordJobTest.editorRow;
import static com.drarodor.ysz.nethospital.OutpatientRecordJobTest.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.ysz.nethospital.ui.app.AllergySearchActivity;
import com.drarodor.ysz.nethospital.ui.app.DiagnosisSearchActivity;
import com.drarodor.ysz.nethospital.ui.app.EditClinicMrActivity;
import com.drarodor.ysz.nethospital.ui.app.MBSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The record editor's pickers, opened from its rows: diagnosis (nethos://DiagnosisSearchActivity,
 * hos-diagnosis-dict/detail), chronic disease (nethos://MBSearchActivity with a
 * nethos://MBSearchFragment page per type: chronic-type, chronic-diagnosis) and allergy
 * (nethos://AllergySearchActivity with nethos://AllergySearchFragment pages: the three allergy
 * lists). The pick fills the record being edited.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersJobTest extends NethosTestBase {

    /**
     * Each test assigns this before openPicker is called, since openPicker has no other source for
     * the editor.
     */
    private EditClinicMrActivity editor;

    private <T extends Activity> T openPicker(String row, Class<T> type) {
        editorRow(editor, row).performClick();
        return startNext(editor, type);
    }

    /** The rows of the list on the pager's page shown. */
    private static RecyclerView pageList(Activity picker) {
        // Each page is a support Fragment, and instantiateItem returns the one for the current
        // item. Its view exists only once the pager has created it, hence the wait.
        ViewPager pages = picker.findViewById(NetHospitalResources.Id.diagnosis_viewpager);
        waitFor(() -> pages.getAdapter() != null
                && ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem())).getView() != null);
        View page = ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem())).getView();
        return page.findViewById(NetHospitalResources.Id.search_recyclerview);
    }

    private static void pick(RecyclerView list, int count, int position) {
        // Waiting for the exact count stops a click from landing on a list that a search or page
        // load has not yet replaced.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void picksFillTheRecordBeingEdited() {
        tapRegistration("R1002");
        editor = open("nethos://EditClinicMrActivity", null, EditClinicMrActivity.class);
        waitFor(() -> texts(editor).contains("主诉"));

        DiagnosisSearchActivity diagnosis = openPicker("诊断", DiagnosisSearchActivity.class);
        ((EditText) diagnosis.findViewById(NetHospitalResources.Id.search_edit)).setText("高血压");
        RecyclerView found = diagnosis.findViewById(NetHospitalResources.Id.search_recyclerview);
        waitFor(() -> texts(diagnosis).containsAll(Arrays.asList("高血压病", "肾血管性高血压")));
        // The search for 高血压 gives two matches, and position 0 is 高血压病, the value expected in the
        // editor.
        pick(found, 2, 0);
        assertTrue(diagnosis.isFinishing());
        waitFor(() -> "高血压病".equals(valueOf(editor, "诊断")));

        MBSearchActivity chronic = openPicker("慢病病种", MBSearchActivity.class);
        // Page 1 of the chronic pager is the 糖尿病 type, so switching to it limits the list to that
        // type's diagnoses.
        waitFor(() -> texts(chronic).containsAll(Arrays.asList("高血压", "糖尿病", "冠心病")));
        ((ViewPager) chronic.findViewById(NetHospitalResources.Id.diagnosis_viewpager)).setCurrentItem(1);
        // the 糖尿病 page lists that type's diagnoses only
        pick(pageList(chronic), 1, 0);
        assertTrue(chronic.isFinishing());
        // One chronic pick fills two rows: the diagnosis chosen and, from the page it was on, its
        // disease type.
        waitFor(() -> "2型糖尿病".equals(valueOf(editor, "慢病诊断")));
        assertEquals("糖尿病", valueOf(editor, "慢病病种"));

        AllergySearchActivity allergy = openPicker("过敏史", AllergySearchActivity.class);
        waitFor(() -> texts(allergy).containsAll(Arrays.asList("药物过敏", "食物过敏", "其他过敏")));
        ((EditText) allergy.findViewById(NetHospitalResources.Id.search_edit)).setText("青");
        // Typing 青 filters the allergy list. The current page, the first one, is the list
        // searched.
        RecyclerView drugs = pageList(allergy);
        waitFor(() -> texts(allergy).contains("青霉素"));
        pick(drugs, 1, 0);
        assertTrue(allergy.isFinishing());
        waitFor(() -> "青霉素".equals(valueOf(editor, "过敏史")));

        fill(editor, "主诉", "血压控制不佳");
        tap(editor, "保存");
        waitFor(() -> "院内保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 2 is the entry this save adds after the two records already stored.
        JSONObject saved = backend.store().list("outpMedicalRecords").get(2);
        // The diagnosis is stored in diagnosisList, while allergy and chronic values are fields of
        // outpMr.
        assertEquals("高血压病", saved.getJSONArray("diagnosisList").getJSONObject(0).getString("diagDesc"));
        assertEquals("青霉素", saved.getJSONObject("outpMr").getString("allergies"));
        assertEquals("糖尿病", saved.getJSONObject("outpMr").getString("chronicDiseaseType"));
        assertEquals("2型糖尿病", saved.getJSONObject("outpMr").getString("chronicDiseaseDiagnosis"));
    }

    @Test
    public void aDiagnosisNoDictionaryHoldsShowsTheEmptyNotice() {
        tapRegistration("R1002");
        editor = open("nethos://EditClinicMrActivity", null, EditClinicMrActivity.class);
        waitFor(() -> texts(editor).contains("主诉"));
        DiagnosisSearchActivity diagnosis = openPicker("诊断", DiagnosisSearchActivity.class);
        ((EditText) diagnosis.findViewById(NetHospitalResources.Id.search_edit)).setText("骨折");
        waitFor(() -> texts(diagnosis).contains("暂无数据"));
        // The empty notice is shown while the results adapter holds zero items.
        assertEquals(0, ((RecyclerView) diagnosis.findViewById(NetHospitalResources.Id.search_recyclerview)).getAdapter().getItemCount());
    }

    /**
     * Delegates to the static helper so this class can call fill unqualified, like the imported
     * editorRow and valueOf.
     */
    private static void fill(EditClinicMrActivity editor, String key, String value) {
        OutpatientRecordJobTest.fill(editor, key, value);
    }
}
