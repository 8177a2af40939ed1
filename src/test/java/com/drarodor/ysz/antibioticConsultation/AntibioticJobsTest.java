/*
 * Exercises the antibiotic consultation screens against a BackendServer seeded with
 * antibioticConsultations, and checks both what the screens show and what the store's records hold
 * afterwards. setUp points UrlConfig at the server and resets the AntibioticRepository instance.
 * It then puts hospital 453 into HospitalHolder and the doctor's name, HIS id and department into
 * PrefsHelper, in place of a login. The helpers build on each other: openList routes to the list
 * as the app does, openDetail taps a patient's row in that list and starts the detail, and
 * openRejection opens the reason dialog on a detail. After approving or rejecting, a test reads
 * consultation 0's handled, comments and expert fields straight from the store.
 */
package com.drarodor.ysz.antibioticConsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.constant.YszPreferenceConstants;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.antibioticConsultation.repository.AntibioticRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Antibiotic consultations of 心血管内科 (0101) for doctor 张明 (D0001, hospital 453) against the
 * back-end stand-in (seed antibioticConsultations): the list opened by its route key as the home
 * grid's 抗菌药物会诊 opens it (HRD200011), a consultation's detail opened by its row (HRD200012),
 * its approval after the permission check (HRD200014, HRD200013) and its rejection with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class AntibioticJobsTest {

    /**
     * A fresh server per test, so each test starts from the seeded consultations.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        // Reset each time, since the server and preferences are also set up anew for every test.
        AntibioticRepository.resetInstance();
        Hospital hospital = new Hospital();
        hospital.setHosId("453");
        // Requests take their hospital from HospitalHolder, so this cached hospital supplies 453
        // without a login.
        HospitalHolder.getInstance().cacheHospital(hospital);
        PrefsHelper.putString("name", "张明");
        PrefsHelper.putString(YszPreferenceConstants.doctorHisId, "D0001");
        // The department key is deptCode followed by the hospital id. With "453" and "0101", the
        // list asks for that department's consultations. The first test later rewrites the same
        // key to 0103.
        PrefsHelper.putString(YszPreferenceConstants.deptCode + "453", "0101");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Activity openList() {
        // The router needs an activity to start from. SignIn.start then builds whatever activity
        // it asked for, with an empty Bundle as its extras.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithBundle("antibioticConsultation://AntibioticListActivity", new Bundle(), host);
        return SignIn.start(host);
    }

    /** The detail of a consultation, opened by tapping its row in the list. */
    /** The 不同意 dialog of a consultation's detail. */
    private static View openRejection(Activity detail) {
        // The dialog fragment appears only after the click is processed, so its tag is waited for
        // before its view is taken.
        detail.findViewById(R.id.not_agree).performClick();
        Screens.waitFor(() -> detail.getFragmentManager().findFragmentByTag("expertSuggestionFragment") != null);
        return ((DialogFragment) detail.getFragmentManager().findFragmentByTag("expertSuggestionFragment")).getView();
    }

    private static Activity openDetail(String patient) {
        Activity list = openList();
        // The rows arrive from the server on another thread, so the patient's name is waited for
        // before tapping.
        Screens.waitFor(() -> Screens.texts(list).contains(patient));
        // Screens.tap climbs from the name's text view to the nearest view with a click listener,
        // which is the row.
        Screens.tap(list.getWindow().getDecorView(), patient);
        Activity detail = SignIn.start(list);
        // The detail loads asynchronously too. 美罗培南, a drug of the seeded consultation, shows once
        // its content is in.
        Screens.waitFor(() -> Screens.texts(detail).contains("美罗培南"));
        return detail;
    }

    private JSONObject consultation(int index) {
        // The tests act on 刘一 and then read index 0, relying on that record being the one they
        // changed.
        return backend.store().list("antibioticConsultations").get(index);
    }

    @Test
    public void listShowsTheDepartmentsConsultationsAndADepartmentWithoutAnyItsNotice() {
        Activity list = openList();
        Screens.waitFor(() -> Screens.texts(list).contains("刘一"));

        // 刘一, 陈二 and 孙三 were asked of department 0101; 周四 of 0102 by another doctor
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // Counts the adapter's items, not the laid-out rows, so all three consultations of 0101
        // are counted.
        assertEquals(3, rows.getAdapter().getItemCount());
        List<String> texts = Screens.texts(list);
        // The collected texts serve as the failure message, so a missing text shows what was
        // actually on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("刘一", "67岁", "P1001", "美罗培南", "会诊", "申请医生：李娜")));

        // a department nobody asked
        PrefsHelper.putString(YszPreferenceConstants.deptCode + "453", "0103");
        // A new list reads the changed department 0103, which has no consultation, and shows the
        // empty-state text.
        Activity none = openList();
        Screens.waitFor(() -> Screens.texts(none).contains("无抗生素会诊记录"));
    }

    @Test
    public void approvingAConsultationAfterThePermissionCheckStoresTheOpinion() {
        Activity detail = openDetail("刘一");
        List<String> texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("01床", "心血管内科", "李娜", "肺部感染", "38.6℃",
                "1、肺炎克雷伯菌", "2、鲍曼不动杆菌", "标本：痰", "医院获得性肺炎")));

        // without the audit right (HRD200014 says 0): refused, nothing stored
        backend.store().doctorByHisId("453", "D0001").put("antibioticAuditCapability", "0");
        // With capability "0", the permission check refuses, and the store's record stays
        // unhandled.
        detail.findViewById(R.id.agree).performClick();
        Screens.waitFor(() -> "暂无权限！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(consultation(0).getBooleanValue("handled"));

        // with it: the confirmation (同意拟使用药物,现在保存？), then 保存
        backend.store().doctorByHisId("453", "D0001").put("antibioticAuditCapability", "1");
        // With capability "1", the same click passes the check and opens the confirmation.
        detail.findViewById(R.id.agree).performClick();
        // The tap sits inside the condition, so it is retried until the dialog shows and 保存 can be
        // tapped. Screens.tap returns true only when the tap succeeds.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存"));
        Screens.waitFor(detail::isFinishing);

        JSONObject record = consultation(0);
        assertTrue(record.getBooleanValue("handled"));
        // Approval stores the fixed opinion 同意。 and takes expertName from the "name" preference,
        // 张明.
        assertEquals("同意。", record.getString("comments"));
        assertEquals("张明", record.getString("expertName"));
    }

    @Test
    public void rejectingAConsultationNeedsAReasonAndStoresIt() {
        Activity detail = openDetail("刘一");

        View dialog = openRejection(detail);

        // 其他理由 with nothing written: asked for a reason, nothing stored
        dialog.findViewById(R.id.other_text).performClick();
        // 其他理由 is chosen but edit_comments is left empty, so the submit has no reason to send.
        dialog.findViewById(R.id.txt_submit).performClick();
        // Read right after the click, without pumping the looper. The record is still unhandled
        // afterwards.
        assertEquals("请填写不同意理由", ShadowToast.getTextOfLatestToast());
        assertFalse(consultation(0).getBooleanValue("handled"));

        // the given reason
        dialog.findViewById(R.id.default_text).performClick();
        // The preset reason is chosen this time, and this submit goes through and finishes the
        // detail.
        dialog.findViewById(R.id.txt_submit).performClick();
        Screens.waitFor(detail::isFinishing);

        JSONObject record = consultation(0);
        assertTrue(record.getBooleanValue("handled"));
        // The preset reason is stored behind the prefix 不同意。, and expertCode comes from the
        // doctorHisId preference.
        assertEquals("不同意。申请理由与实际不符合", record.getString("comments"));
        assertEquals("D0001", record.getString("expertCode"));
    }

    @Test
    public void aTypedReasonOfJustDisagreeIsStoredOnce() {
        Activity detail = openDetail("刘一");
        View dialog = openRejection(detail);

        // 其他理由, typed 不同意: stored as typed, not prefixed to 不同意。不同意
        dialog.findViewById(R.id.other_text).performClick();
        ((EditText) dialog.findViewById(R.id.edit_comments)).setText("不同意");
        // The typed text already equals 不同意, so it must not gain the prefix and become 不同意。不同意.
        dialog.findViewById(R.id.txt_submit).performClick();
        Screens.waitFor(detail::isFinishing);

        assertEquals("不同意", consultation(0).getString("comments"));
    }
}
