/*
 * Drives the outpatient record list and its editor under Robolectric, then checks each action
 * against the backend store and the latest toast. editorRow, fill and valueOf find an editor row
 * by its key label and write or read its value field; the picker and import tests reuse them. Each
 * test taps registration R1002 and opens the list through its nethos route. It then works the UI
 * and compares the store's outpMedicalRecords and imMessages entries with what was entered.
 */
package com.drarodor.ysz.nethospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.ysz.nethospital.ui.app.ClinicMrListActivity;
import com.drarodor.ysz.nethospital.ui.app.EditClinicMrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The outpatient records of a prescription-renewal consultation (nethos://ClinicMrListActivity,
 * hos-medical-record/outp-mr-list) and their editor (nethos://EditClinicMrActivity: outp-mr-detail,
 * save-mr, delete-outp-mr, imserver/send-msg to the patient).
 */
@RunWith(RobolectricTestRunner.class)
public class OutpatientRecordJobTest extends NethosTestBase {

    /** The editor row showing this key, scrolled into view. */
    static View editorRow(EditClinicMrActivity editor, String key) {
        // Rows are recycled, so each position is scrolled into view and waited on until it has a
        // view holder before its key label is read. Otherwise an off-screen row would give a null
        // holder.
        RecyclerView rows = editor.findViewById(NetHospitalResources.Id.recycler_view);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            final int position = i;
            rows.scrollToPosition(position);
            waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            // Keys are matched by exact text, so the first row whose label equals the key is
            // returned. If no position matches, an AssertionError naming the key ends the search.
            if (key.equals(((TextView) row.findViewById(NetHospitalResources.Id.item_key_text)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + key);
    }

    static void fill(EditClinicMrActivity editor, String key, String value) {
        ((EditText) editorRow(editor, key).findViewById(NetHospitalResources.Id.item_value_text)).setText(value);
    }

    static String valueOf(EditClinicMrActivity editor, String key) {
        return ((EditText) editorRow(editor, key).findViewById(NetHospitalResources.Id.item_value_text)).getText().toString();
    }

    /**
     * Finds the outpMedicalRecords entry with this encounterNo and returns its nested outpMr
     * object, which holds the record's text fields.
     */
    private JSONObject outpMr(String encounterNo) {
        return record("outpMedicalRecords", "encounterNo", encounterNo).getJSONObject("outpMr");
    }

    @Test
    public void visitRecordIsEditedSavedSentAndDeleted() {
        tapRegistration("R1002");
        ClinicMrListActivity list = open("nethos://ClinicMrListActivity", null, ClinicMrListActivity.class);
        // The list loads asynchronously, so the diagnosis text is awaited before the shown texts
        // are captured.
        waitFor(() -> texts(list).contains("高血压病"));
        List<String> shown = texts(list);
        System.out.println("Screen: ClinicMrListActivity " + shown);
        assertTrue(shown.containsAll(Arrays.asList("病历", "高血压病", "已保存")));

        RecyclerView records = list.findViewById(NetHospitalResources.Id.swipe_target);
        // R1002's visit has exactly one record here, so position 0 is the one opened.
        assertEquals(1, records.getAdapter().getItemCount());
        records.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditClinicMrActivity editor = startNext(list, EditClinicMrActivity.class);
        waitFor(() -> texts(editor).contains("高血压复诊开药"));
        assertEquals("血压135/85mmHg", valueOf(editor, "体格检查"));

        fill(editor, "主诉", "血压平稳，要求续开降压药");
        tap(editor, "保存");
        waitFor(() -> "院内保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the chief complaint was changed. The present-illness check confirms the save kept
        // the other fields instead of blanking them.
        assertEquals("血压平稳，要求续开降压药", outpMr("E5002").getString("chiefComplaint"));
        assertEquals("规律服药，血压控制可", outpMr("E5002").getString("presentIllness"));

        tap(editor, "发送给患者");
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first imMessages entry is the message sent. from and to are the doctor's and
        // patient's IM accounts, and the body carries the registration id and the hospital visit
        // number.
        JSONObject sent = backend.store().list("imMessages").get(0);
        assertEquals("doc_p0001", sent.getString("from"));
        assertEquals("pat1002", sent.getString("to"));
        assertEquals("R1002", sent.getJSONObject("body").getString("registerId"));
        assertEquals("OP3002", sent.getJSONObject("body").getJSONObject("data").getString("hosVisitNo"));

        tap(editor, "删除");
        assertEquals("是否确认删除此病历", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // In this dialog the negative button confirms the deletion. The entry is still found
        // afterwards, with deleted set, so deletion flags it rather than removing it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(record("outpMedicalRecords", "encounterNo", "E5002").getBooleanValue("deleted"));
        // deleting it a second time is refused by the hospital
        tap(editor, "删除");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newRecordIsAddedToTheVisit() {
        tapRegistration("R1002");
        ClinicMrListActivity list = open("nethos://ClinicMrListActivity", null, ClinicMrListActivity.class);
        waitFor(() -> texts(list).contains("高血压病"));
        list.rightImageView.performClick();
        EditClinicMrActivity editor = startNext(list, EditClinicMrActivity.class);
        waitFor(() -> texts(editor).contains("主诉"));
        assertTrue(texts(editor).contains("新增病历"));
        fill(editor, "主诉", "头晕一天");
        fill(editor, "现病史", "昨日起头晕，无胸痛");
        fill(editor, "体格检查", "血压160/100mmHg");
        // the onset date comes from the common date picker (today, as it opens)
        editorRow(editor, "发病日期").performClick();
        // The date picker is a fragment added by transaction, so pending transactions are run
        // before it is looked up by tag.
        editor.getSupportFragmentManager().executePendingTransactions();
        View picker = editor.getSupportFragmentManager().findFragmentByTag("CommonTimePickFragment").getView();
        picker.findViewById(com.drarodor.framework.common.R.id.confirm_text).performClick();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        waitFor(() -> today.equals(valueOf(editor, "发病日期")));
        tap(editor, "保存");
        waitFor(() -> "院内保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 2 is the entry this save adds, after the two records the store already holds.
        JSONObject added = backend.store().list("outpMedicalRecords").get(2);
        assertEquals("OP3002", added.getString("visitNo"));
        assertEquals("头晕一天", added.getJSONObject("outpMr").getString("chiefComplaint"));
        assertEquals("D0001", added.getString("encounterDoctorId"));
        assertEquals(today, added.getJSONObject("outpMr").getString("dateOfAccident"));

        // the list shows it after a pull; no diagnosis was picked, so it names none
        ((com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout)
                list.findViewById(NetHospitalResources.Id.swipeToLoadLayout)).setRefreshing(true);
        RecyclerView records = list.findViewById(NetHospitalResources.Id.swipe_target);
        // Waits until the adapter holds two items and both rows are laid out, so the texts read
        // next include the new row.
        waitFor(() -> records.getAdapter().getItemCount() == 2 && records.getChildCount() == 2);
        // A field the new record lacks must not appear as the literal text null. The texts are
        // passed as the message so that a failure shows them.
        assertTrue(texts(list).toString(), !texts(list).contains("null"));
    }
}
