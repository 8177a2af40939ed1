/*
 * Seeds three glucose readings for visit V1001 into the BackendServer store and opens the nurse's
 * bed card through the router. The bed card receives serialized patient and bed beans; its glucose
 * entry is then tapped through to BloodChartActivity, whose LineChart is checked. OrdersJobsBase
 * supplies the server, the preferences of a logged-in doctor, and tap, which hits text in the
 * newest window. The test walks the default seven-day view, then the single-day view a date label
 * toggles, then the filter popup's choice of today.
 */
package com.drarodor.ysz.bloodglucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.OrdersJobsBase;
import com.drarodor.ysz.bloodglucose.ui.app.BloodChartActivity;
import com.drarodor.ysz.nurse.bean.DeptInfo;
import com.drarodor.ysz.nurse.bean.NursePatientBedBean;
import com.drarodor.ysz.nurse.bean.PatientDetails;
import com.drarodor.ysz.nurse.bean.PatientInfo;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The blood glucose chart of 刘一 (P1001, visit V1001), opened from the nurse's bed card: readings
 * of the day before yesterday and of yesterday in the stand-in, none today.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodGlucoseJobsTest extends OrdersJobsBase {

    @Test
    public void chartFromTheBedCardTogglesDaysAndTakesTheDatesPicked() {
        // Read once, so that the labels and the title are built from the same day the readings are
        // offset from.
        LocalDate today = LocalDate.now();
        // Two readings land yesterday and one the day before; today has none.
        reading(-2, "07:00:00", "空腹", "6.1");
        reading(-1, "07:00:00", "空腹", "5.8");
        reading(-1, "14:00:00", "午餐后2小时", "11.6");
        PatientInfo info = new PatientInfo();
        info.setPatientId("P1001");
        info.setPatientName("刘一");
        DeptInfo dept = new DeptInfo();
        // Admission is 5 × 86,400,000 ms, that is 432,000,000 ms, before now.
        dept.setAdmissionDateTime(System.currentTimeMillis() - 5 * 86_400_000L);
        PatientDetails details = new PatientDetails();
        details.setPatientInfo(info);
        details.setDeptInfo(dept);
        details.setVisitNo("V1001");
        NursePatientBedBean bedCard = new NursePatientBedBean();
        bedCard.setBedLabel("01");
        bedCard.setNursingClass("0");
        Bundle bed = new Bundle();
        bed.putSerializable("PatientDetails", details);
        bed.putSerializable("NursePatientBedBean", bedCard);
        Activity card = open("nursebedcard://NursePatientHomePageActivity", bed);
        card.findViewById(R.id.blood_layout).performClick();
        // The bed card's blood_layout click starts the chart activity, which next builds and sets
        // up.
        BloodChartActivity chart = (BloodChartActivity) next(card);
        LineChart lines = chart.getChart();

        // the last seven days: a line a day, between the stand-in's limits
        Screens.waitFor(() -> lines.getData() != null);
        // One data set per day with readings: the day before yesterday and yesterday, two sets.
        assertEquals(2, lines.getData().getDataSetCount());
        assertEquals(20, lines.getAxisLeft().getLimitLines().size());
        // The chart labels days as two-digit month/day, so yesterday is formatted the same way to
        // find its label.
        String yesterday = today.minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd"));
        assertTrue(Screens.texts(chart).contains(yesterday));

        // a day's label alone keeps its line
        tap(yesterday);
        // Tapping a day's label keeps only that day's line. Yesterday's 07:00 and 14:00 readings
        // give two entries.
        assertEquals(1, lines.getData().getDataSetCount());
        assertEquals(2, lines.getData().getEntryCount());

        // 筛选 → 今天: asked for today only, where there is no reading
        tap("筛选");
        // 今天 is tapped in the popup that 筛选 opens. The chart asks for today only and shows its
        // empty-data text.
        tap("今天");
        Screens.waitFor(() -> Screens.texts(chart).contains("该用户暂无血糖数据"));
        List<String> texts = Screens.texts(chart);
        // LocalDate prints as yyyy-MM-dd, so the title reads 血糖（ followed by that date on both
        // sides of the dash.
        assertTrue(texts.toString(), texts.contains("血糖（" + today + "—" + today + "）"));
    }

    /**
     * Adds one reading to the store's bloodGlucose list for P1001 / V1001. dayOffset counts days
     * from today, −1 being yesterday.
     */
    private void reading(int dayOffset, String time, String name, String value) {
        JSONObject reading = new JSONObject();
        reading.put("patientId", "P1001");
        reading.put("visitNo", "V1001");
        reading.put("dataName", name);
        reading.put("dataValue", value);
        reading.put("dayOffset", dayOffset);
        reading.put("time", time);
        server.store().add("bloodGlucose", reading);
    }
}
