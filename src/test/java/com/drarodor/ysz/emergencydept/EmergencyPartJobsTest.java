package com.drarodor.ysz.emergencydept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.constant.YszPreferenceConstants;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.ysz.antibioticConsultation.R;
import com.drarodor.ysz.antibioticConsultation.repository.AntibioticRepository;
import com.drarodor.ysz.emergencydept.api.EmergencyRepository;
import com.drarodor.ysz.operativerecord.OperativeRecordResources;
import com.drarodor.ysz.operativerecord.data.OperationRecordRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The part's main screens, opened by their route keys for doctor D0001 (department 0101) at
 * hospital 453, showing what the back-end stand-in holds (seed: emergencyPatients, operations,
 * antibioticConsultations), and the rejection of a consultation written back to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyPartJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        AntibioticRepository.resetInstance();
        OperationRecordRepository.resetInstance();
        EmergencyRepository.resetInstance();
        Hospital hospital = new Hospital();
        hospital.setHosId("453");
        HospitalHolder.getInstance().cacheHospital(hospital);
        PrefsHelper.putString(YszPreferenceConstants.doctorHisId, "D0001");
        PrefsHelper.putString(YszPreferenceConstants.deptCode + "453", "0101");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Activity open(String key, Bundle args) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithBundle(key, host, args);
        Intent next = shadowOf(host).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void antibioticListShowsTheDepartmentsConsultations() {
        Activity list = open("antibioticConsultation://AntibioticListActivity", new Bundle());
        Screens.waitFor(() -> Screens.texts(list).contains("刘一"));

        // 刘一, 陈二 and 孙三 were asked of department 0101; 周四 of 0102 by another doctor.
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).contains("会诊"));
    }

    @Test
    public void operationScheduleShowsTodaysOperations() {
        Activity schedule = open("operation://DoctorOperationActivity", new Bundle());
        Screens.waitFor(() -> Screens.texts(schedule).contains("冠脉造影"));

        // Today: 冠脉造影 and 支架植入; 起搏器植入 is tomorrow's, 射频消融 was two days ago.
        RecyclerView rows = schedule.findViewById(OperativeRecordResources.IdResources.swipe_target);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void redZoneListsTheDoctorsOwnPatients() {
        Activity zones = open("emergencydept://EmergencyPatientsActivity", new Bundle());
        Screens.waitFor(() -> Screens.texts(zones).contains("吴五"));

        List<String> texts = Screens.texts(zones);
        assertTrue(texts.contains("郑六"));
        // 冯七 is another doctor's patient in the same zone: not on the 本人患者 page.
        assertFalse(texts.contains("冯七"));
        assertEquals("1003", PrefsHelper.getString2("redEmergencyAppid" + "D0001"));
    }

    @Test
    public void rejectingAConsultationStoresTheReasonAndClosesTheDetail() {
        Bundle args = new Bundle();
        args.putString("orderId", "KS1");
        args.putString("patientName", "刘一");
        Activity detail = open("antibioticConsultation://AntibioticDetailsActivity", args);
        Screens.waitFor(() -> Screens.texts(detail).contains("李娜"));

        detail.findViewById(R.id.not_agree).performClick();
        Screens.waitFor(() -> detail.getFragmentManager().findFragmentByTag("expertSuggestionFragment") != null);
        View dialog = ((DialogFragment) detail.getFragmentManager().findFragmentByTag("expertSuggestionFragment")).getView();
        dialog.findViewById(R.id.default_text).performClick();
        dialog.findViewById(R.id.txt_submit).performClick();
        Screens.waitFor(detail::isFinishing);

        JSONObject record = backend.store().list("antibioticConsultations").get(0);
        assertTrue(record.getBooleanValue("handled"));
        assertEquals("不同意。申请理由与实际不符合", record.getString("comments"));
        assertEquals("D0001", record.getString("expertCode"));
    }
}
