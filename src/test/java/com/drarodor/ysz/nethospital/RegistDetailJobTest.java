/*
 * Tests the registration detail screen for R1001 and R1002. It covers what the screen shows, the
 * photo reader, the links to the visit's records, accepting, refunding, and an accept the backend
 * refuses. openDetail passes registId and patName as extras and waits for the complaint text
 * expected for that id, so it suits only these two registrations. Backend effects are read from
 * the store's nethosRegistrations and outpMedicalRecords, and each started screen is taken from
 * Robolectric's queue of started activities.
 */
package com.drarodor.ysz.nethospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.stub.backend.Store;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.nethospital.ui.app.NetHosPatientDetailsActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A registration's detail (nethos://NetHosPatientDetailsActivity, out-regist/register-id,
 * oss/list), accepting it (out-regist/status, then the chat opens) and refunding one
 * (out-regist/cancel).
 */
@RunWith(RobolectricTestRunner.class)
public class RegistDetailJobTest extends NethosTestBase {

    private NetHosPatientDetailsActivity openDetail(String registId, String patName) {
        Bundle extras = new Bundle();
        extras.putString("registId", registId);
        extras.putString("patName", patName);
        NetHosPatientDetailsActivity detail = open("nethos://NetHosPatientDetailsActivity", extras, NetHosPatientDetailsActivity.class);
        // Any id other than R1001 waits for the text belonging to R1002.
        waitFor(() -> texts(detail).contains(registId.equals("R1001") ? "咳嗽三天，夜间加重" : "高血压复诊开药"));
        return detail;
    }

    @Test
    public void detailShowsTheRegistrationAndAcceptingOpensTheChat() {
        NetHosPatientDetailsActivity detail = openDetail("R1001", "网患一");
        List<String> shown = texts(detail);
        System.out.println("Screen: NetHosPatientDetailsActivity " + shown);
        assertTrue(shown.containsAll(java.util.Arrays.asList("网患一", "34岁", "图文咨询", "图文咨询号",
                "咳嗽三天，夜间加重", "急性支气管炎可能", "13900001001", "上海市示例路1号", "接诊", "退号")));
        RecyclerView photos = detail.findViewById(NetHospitalResources.Id.photo_recyclerview);
        // Waits for both photos, and for row 1 to be laid out, before clicking it.
        waitFor(() -> photos.getAdapter().getItemCount() == 2 && photos.findViewHolderForAdapterPosition(1) != null);
        // a photo opens the image reader on the stand-in's files
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.content.Intent reader = shadowOf(detail).getNextStartedActivity();
        // The reader gets the tapped index and the full URL list, so entry 1 of that list must be
        // the second file.
        assertEquals(1, reader.getIntExtra("position", -1));
        assertTrue(reader.getStringArrayListExtra("imgUrlList").get(1).endsWith("/files/R1001-2.png"));

        tap(detail, "接诊");
        // Accepting sets the registration state to treating, and then the toast and the P2P chat
        // follow.
        waitFor(() -> "treating".equals(record("nethosRegistrations", "registerId", "R1001").getString("state")));
        waitFor(() -> "接诊成功".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity takes the next intent from the queue. The reader's intent was
        // taken already, so this one is the chat.
        assertEquals(P2PMessageActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> texts(detail).contains("咨询中"));
    }

    @Test
    public void refundEndsTheRegistration() {
        NetHosPatientDetailsActivity detail = openDetail("R1002", "网患二");
        // the visit's hospital record (outp-mr of OP3002) and the patient's hospital id give the links
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("未缴费", "高血压病", "病历", "医嘱", "检查报告", "检验报告", "就诊史")));
        tap(detail, "病历");
        // Each link adds a framework fragment by tag, so pending transactions are run before the
        // lookup.
        detail.getFragmentManager().executePendingTransactions();
        assertTrue(detail.getFragmentManager().findFragmentByTag("medicalRecordFragment") != null);
        tap(detail, "医嘱");
        tap(detail, "检查报告");
        tap(detail, "检验报告");
        detail.getFragmentManager().executePendingTransactions();
        // The three links are tapped first and their transactions run together, then each tag is
        // checked, with the tag as the failure message.
        for (String tag : new String[] {"docAdviceFragment", "checkReportFragment", "testReportFragment"}) {
            assertTrue(tag, detail.getFragmentManager().findFragmentByTag(tag) != null);
        }
        tap(detail, "就诊史");
        assertEquals("com.drarodor.ysz.scheduling.ui.app.SeeADoctorHistoryActivity",
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        tap(detail, "退号");
        // The positive button confirms the refund, and the store then marks the registration with
        // canceledFlag 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> record("nethosRegistrations", "registerId", "R1002").getIntValue("canceledFlag") == 1);
        waitFor(() -> "退号成功".equals(ShadowToast.getTextOfLatestToast()));
        // reloaded: no longer waiting, so the accept / refund bar is gone
        waitFor(() -> !texts(detail).contains("退号"));
    }

    @Test
    public void recordLinkShowsTheVisitsNetworkHospitalRecord() {
        // a second record of OP3002 (the e-record screen's save adds one): the detail holds the last
        JSONObject second = Store.copy(record("outpMedicalRecords", "encounterNo", "E5002"));
        second.put("encounterNo", "E5003");
        second.getJSONObject("outpMr").put("chiefComplaint", "血压平稳，要求续开降压药");
        backend.store().add("outpMedicalRecords", second);
        NetHosPatientDetailsActivity detail = openDetail("R1002", "网患二");
        waitFor(() -> texts(detail).contains("病历"));
        tap(detail, "病历");
        detail.getFragmentManager().executePendingTransactions();
        android.view.View record = ((android.app.DialogFragment) detail.getFragmentManager()
                .findFragmentByTag("medicalRecordFragment")).getDialog().getWindow().getDecorView();
        // the clinic part's record screen (HRD200006) shows the network hospital's record E5003 of OP3002
        waitFor(() -> texts(record).contains("血压平稳，要求续开降压药"));
        // E5002's complaint must be missing, which shows that only E5003's record is displayed.
        assertFalse(texts(record).contains("高血压复诊开药"));
        assertTrue(texts(record).containsAll(java.util.Arrays.asList("高血压病", "心血管内科", "张明", "OP3002",
                "规律服药，血压控制可", "血压135/85mmHg", "继续原方案治疗")));
    }

    @Test
    public void acceptingARegistrationTakenMeanwhileShowsTheRefusal() {
        NetHosPatientDetailsActivity detail = openDetail("R1001", "网患一");
        // another of the doctor's devices accepted it after this screen loaded
        record("nethosRegistrations", "registerId", "R1001").put("state", "treating");
        tap(detail, "接诊");
        waitFor(() -> "该挂号已接诊".equals(ShadowToast.getTextOfLatestToast()));
        // A refused accept starts no activity, so the queue of started activities is empty.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
