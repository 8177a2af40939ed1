package com.drarodor.ysz.operativerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.constant.YszPreferenceConstants;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.calendarView.view.CalendarWeekView;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.operativerecord.data.OperationRecordRepository;
import com.drarodor.ysz.operativerecord.ui.app.HospitalOperationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The operation schedules of doctor 张明 (D0001, 心血管内科 0101, hospital 453) against the back-end
 * stand-in (seed operations, operationRooms, operationStatuses): his own schedule opened by its route
 * key as the home grid's 手术安排 opens it (month HRD200034, day list HRD200017), and the whole
 * hospital's list that its 全院 opens (HRD200017 paged) with the room / status filter (HRD200016)
 * and the date-range panel.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationScheduleJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        OperationRecordRepository.resetInstance();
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

    private static Activity openMySchedule() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithSlideIn("operation://DoctorOperationActivity", host);
        return SignIn.start(host);
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The calendar page of this month. */
    private static CalendarWeekView thisMonth(Activity activity) {
        List<View> months = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), CalendarWeekView.class, months);
        LocalDate today = LocalDate.now();
        for (View month : months) {
            if (((CalendarWeekView) month).getTitle().equals(today.getYear() + "年" + today.getMonthValue() + "月")) {
                return (CalendarWeekView) month;
            }
        }
        throw new AssertionError("no calendar page of this month");
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(OperativeRecordResources.IdResources.swipe_target)).getAdapter().getItemCount();
    }

    /** The panels act 300 ms after a tap (their hiding animation). */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void myScheduleShowsTodaysOperationsAndAnotherDaysOnItsTap() {
        Activity schedule = openMySchedule();
        Screens.waitFor(() -> Screens.texts(schedule).contains("冠脉造影"));
        // Today: 冠脉造影 (at its 08:30) and 支架植入; 起搏器植入 is tomorrow's, 射频消融 was two days ago.
        assertEquals(2, rows(schedule));
        assertTrue(Screens.texts(schedule).contains(LocalDate.now() + " 08:30"));

        // the month marks his operating days (班); a day of this month with one is tapped
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        boolean tomorrowThisMonth = tomorrow.getMonth() == LocalDate.now().getMonth();
        LocalDate day = tomorrowThisMonth ? tomorrow : LocalDate.now().minusDays(2);
        String operation = tomorrowThisMonth ? "起搏器植入" : "射频消融";
        assertTrue(Screens.tap(thisMonth(schedule), day.getDayOfMonth() + "\n班"));
        Screens.waitFor(() -> Screens.texts(schedule).contains(operation));
        assertEquals(1, rows(schedule));

        // a day without operations: the notice
        List<LocalDate> busy = Arrays.asList(LocalDate.now(), tomorrow, LocalDate.now().minusDays(2));
        LocalDate free = LocalDate.now().withDayOfMonth(1);
        while (busy.contains(free)) {
            free = free.plusDays(1);
        }
        assertTrue(Screens.tap(thisMonth(schedule), String.valueOf(free.getDayOfMonth())));
        Screens.waitFor(() -> Screens.texts(schedule).contains("无手术安排"));
    }

    @Test
    public void hospitalScheduleFiltersByRoomAndRefusesABackwardDateRange() {
        Activity schedule = openMySchedule();
        Screens.waitFor(() -> Screens.texts(schedule).contains("冠脉造影"));
        schedule.findViewById(OperativeRecordResources.IdResources.hospital_text).performClick();
        Activity hospital = SignIn.start(schedule);
        assertTrue(hospital instanceof HospitalOperationActivity);

        // from today to a month on, every doctor's: his four and 李娜's two less his past one
        Screens.waitFor(() -> rows(hospital) == 5);
        assertTrue(Screens.texts(hospital).contains("全院"));

        // 筛选: the rooms and statuses from the stand-in; 2号手术间 chosen
        Screens.tap(hospital.getWindow().getDecorView(), "筛选");
        Screens.waitFor(() -> Screens.texts(hospital).contains("2号手术间"));
        assertTrue(Screens.texts(hospital).contains("已完成"));
        Screens.tap(hospital.getWindow().getDecorView(), "2号手术间");
        hospital.findViewById(OperativeRecordResources.IdResources.confirm_text).performClick();
        later();
        Screens.waitFor(() -> rows(hospital) == 2);
        assertTrue(Screens.texts(hospital).containsAll(Arrays.asList("陈二", LocalDate.now() + " 10:30")));
        // the panel closes on confirming
        assertTrue(((FragmentActivity) hospital).getSupportFragmentManager().findFragmentByTag("OperationRoomConditionFragment").isHidden());

        // the date panel: an end before the start is refused and nothing is asked
        hospital.findViewById(OperativeRecordResources.IdResources.ll_current_date).performClick();
        Screens.waitFor(() -> hospital.findViewById(OperativeRecordResources.IdResources.end_radio) != null);
        hospital.findViewById(OperativeRecordResources.IdResources.end_radio).performClick();
        List<View> wheels = new ArrayList<>();
        collect(hospital.findViewById(OperativeRecordResources.IdResources.end_radio).getRootView(), NumberPicker.class, wheels);
        NumberPicker year = (NumberPicker) wheels.get(0);
        year.setValue(year.getValue() - 1);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue() + 1, year.getValue());
        int asked = backend.store().requests().size();
        Screens.tap(hospital.getWindow().getDecorView(), "确定");
        assertEquals("开始日期不能大于结束日期", ShadowToast.getTextOfLatestToast());
        later();
        assertEquals(asked, backend.store().requests().size());
    }
}
