package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Medical records of 刘一's visit, opened by the patient page's 病历文书 key: the 正式 tab lists the
 * signed documents (HRD102210), a tap shows the document's HTML (HRD102211) and reviews it
 * (HRD10221001), which the stand-in keeps; 草稿 lists the drafts, 临时 the doctor's own temporary
 * records (HRD210000).
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordJobTest extends PatientRecordsTestBase {

    @Test
    public void recordTabsShowTheVisitsDocumentsAndAReviewIsKept() {
        Activity list = open("hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=doctor", new Bundle());
        waitForText(list, "首次病程记录");
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("入院记录") && texts.contains("未审核"));
        assertFalse(texts.toString(), texts.contains("日常病程记录"));

        tap(list, "首次病程记录");
        Activity detail = started(list);
        waitFor(() -> shadowOf((WebView) detail.findViewById(PatientResources.IdRes.webview)).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf((WebView) detail.findViewById(PatientResources.IdRes.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("患者因胸痛3小时入院") && html.contains("bgcolor=\"White\""));
        tap(detail, "审核");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("审核成功");
        JSONObject record = server.store().list("medicalRecords").get(0);
        assertEquals("1", record.getString("nscheckflag"));
        assertEquals("张明", record.getString("checkempname"));
        waitForText(detail, "撤销");

        tap(list, "草稿");
        waitForText(list, "日常病程记录");
        tap(list, "临时");
        waitForText(list, "查房：胸痛较前减轻，继续抗血小板治疗。");
        assertFalse(texts(list).contains("护理记录：夜间睡眠可。"));
    }

    /** A review answered "false" (someone reviewed the document meanwhile) shows the back end's reason and keeps 审核. */
    @Test
    public void aReviewTheBackEndRefusesShowsItsReason() {
        Activity list = open("hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=doctor", new Bundle());
        waitForText(list, "首次病程记录");
        tap(list, "首次病程记录");
        Activity detail = started(list);
        waitForText(detail, "审核");
        server.store().list("medicalRecords").get(0).put("nscheckflag", "1");
        tap(detail, "审核");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("该病历已审核");
        assertTrue(texts(detail).contains("审核"));
        assertFalse(server.store().list("medicalRecords").get(0).containsKey("checkempname"));
    }

    /** The read-only record list (its menu item's key; no hospital's menu holds it): every document of the visit. */
    @Test
    public void readOnlyRecordListShowsEveryDocument() {
        Activity list = open("hospitalizedpatient://MedicalRecordInstrumntsActivity?visitType=IP&patientType=doctor", new Bundle());
        waitForText(list, "日常病程记录");
        assertTrue(texts(list).toString(), texts(list).contains("首次病程记录") && texts(list).contains("入院记录"));
    }
}
