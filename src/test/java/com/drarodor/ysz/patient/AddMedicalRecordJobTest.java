/*
 * Drives the medical-record list through a whole temporary-record cycle in one Robolectric test:
 * it adds a record from the list's iv_right icon, edits one from the 临时 tab and deletes one by a
 * row's swipe menu. Each step checks both the screen's feedback (toasts, finishing activities,
 * visible texts) and the server store's temporaryRecords collection. The steps depend on their
 * order: the edit and delete steps reuse the list activity that stays alive under the add screen,
 * and they rely on the store's first temporary record being the one that is edited.
 */
package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A temporary record written from the record list's add icon (HRD210001), changed from the 临时
 * tab (HRD210003) and deleted by its swipe menu (HRD210002), each kept by the stand-in; an empty
 * text is refused before anything is sent, and dictation ends in the recogniser's error.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMedicalRecordJobTest extends PatientRecordsTestBase {

    @Test
    public void recordIsAddedChangedAndDeleted() {
        // The route passes visitType and patientType as query parameters. Waiting for a known
        // document title makes sure the list's first load has finished before its icon is pressed.
        Activity list = open("hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=doctor", new Bundle());
        waitForText(list, "首次病程记录");
        list.findViewById(AppResources.Id.iv_right).performClick();
        Activity add = started(list);
        assertTrue(texts(add).contains("新增病历文书"));

        // An empty note must be refused on the device. The toast appears and the HRD210001 request
        // count stays at zero, so nothing reached the server.
        tap(add, "完成");
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("HRD210001"));

        ((CheckBox) add.findViewById(PatientResources.IdRes.control_record_box)).setChecked(true);
        // Ticking the dictation box tries to start speech recognition. With no engine available
        // the code reports the error and must untick the box again, which the next assertion
        // checks.
        waitForToast("没有可用的语音引擎");
        assertFalse(((CheckBox) add.findViewById(PatientResources.IdRes.control_record_box)).isChecked());

        ((EditText) add.findViewById(PatientResources.IdRes.et_medical_notes)).setText("术前讨论：拟行冠脉介入治疗。");
        // With text present, 完成 sends the record and closes the screen. Waiting on isFinishing
        // keeps the store from being read before the request completes.
        tap(add, "完成");
        waitFor(add::isFinishing);
        List<JSONObject> records = server.store().list("temporaryRecords");
        // The new record is taken as the collection's last element, so this relies on the store
        // appending.
        JSONObject added = records.get(records.size() - 1);
        assertEquals("术前讨论：拟行冠脉介入治疗。", added.getString("textContent"));
        assertEquals("P1001", added.getString("patientID"));
        assertEquals("D0001", added.getString("creatorID"));

        // Back on the list, the new record must show under 临时. An existing record is then opened,
        // and its screen offers 保存 where the add screen offered 完成.
        tap(list, "临时");
        waitForText(list, "术前讨论：拟行冠脉介入治疗。");
        tap(list, "查房：胸痛较前减轻，继续抗血小板治疗。");
        Activity edit = started(list);
        assertTrue(texts(edit).contains("保存"));
        ((EditText) edit.findViewById(PatientResources.IdRes.et_medical_notes)).setText("查房：胸痛消失。");
        tap(edit, "保存");
        waitForToast("修改成功");
        // Index 0 holds the record tapped above, so this shows the edit replaced that record's
        // text and did not add a new record.
        assertEquals("查房：胸痛消失。", server.store().list("temporaryRecords").get(0).getString("textContent"));

        RecyclerView rows = list.findViewById(PatientResources.IdRes.swipe_target);
        // The count is taken before deleting so the wait can demand exactly one record fewer. The
        // positive button of the confirm dialog carries out the delete.
        int before = server.store().list("temporaryRecords").size();
        tapSwipeMenu(rows, 0);
        (ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store().list("temporaryRecords").size() == before - 1);
    }
}
