package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.drarodor.ysz.patient.bean.ReportBean;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Lab reports of 刘一's visit, opened by the patient page's 检验 key: the reported orders (HRD102213,
 * orderClass C), a report's items (HRD102214), an item's trend over the visit's reports
 * (HRD10221401) in the detail's chart and in ZoomNormalReportActivity's; the pending and abnormal
 * tabs; a germ culture's drug sensitivities in ZoomGermReportActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LabReportJobTest extends PatientRecordsTestBase {

    @Test
    public void reportsItemsAndTrendsShowWhatTheStandInHolds() {
        Activity list = open("hospitalizedpatient://TestReportActivity", new Bundle());
        waitForText(list, "痰培养");
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("血常规") && !texts.contains("肝功能") && !texts.contains("血脂四项"));

        tap(list, "血常规");
        Activity details = started(list);
        waitForText(details, "白细胞计数");
        assertTrue(texts(details).toString(), texts(details).contains("12.5↑") && texts(details).contains("建议复查"));

        tap(details, "C反应蛋白");
        waitForToast("无历史趋势数据");
        tap(details, "白细胞计数");
        LineChart chart = details.findViewById(PatientResources.IdRes.trend_chart);
        waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() == 2);
        // the Y axis labels keep their integer digits
        assertEquals("10", chart.getAxisLeft().getFormattedLabel(10f));
        assertEquals("0", chart.getAxisLeft().getFormattedLabel(0f));

        details.findViewById(PatientResources.IdRes.zoom_image).performClick();
        Activity zoom = started(details);
        LineChart zoomChart = zoom.findViewById(PatientResources.IdRes.trend_chart);
        waitFor(() -> zoomChart.getData() != null && zoomChart.getData().getEntryCount() == 2);
        assertTrue(texts(zoom).toString(), texts(zoom).contains("血红蛋白") && texts(zoom).contains("白细胞计数"));

        tap(list, "痰培养");
        Activity germ = started(list);
        waitForText(germ, "肺炎克雷伯菌 ++");
        assertTrue(texts(germ).toString(), texts(germ).contains("头孢曲松"));
        RecyclerView germItems = germ.findViewById(PatientResources.IdRes.recycler_view);
        germItems.findViewHolderForAdapterPosition(0).itemView.findViewById(PatientResources.IdRes.zoom_image).performClick();
        Activity sensitivities = started(germ);
        assertTrue(texts(sensitivities).toString(), texts(sensitivities).containsAll(java.util.Arrays.asList("头孢曲松", "耐药(R)", "亚胺培南", "敏感(S)")));

        tap(list, "未出报告");
        waitFor(() -> texts(list).contains("肝功能已采样"));
        tap(list, "异常报告");
        waitFor(() -> texts(list).contains("痰培养"));
    }

    /** The germ report screen, by its route key (nothing in the tree opens it) with the report it reads. */
    @Test
    public void germReportScreenShowsTheCulture() {
        ReportBean culture = new ReportBean();
        culture.setOrderId("L1003");
        culture.setLabClassCode("1");
        culture.setOrderTxt("痰培养");
        culture.setResultStatus("4");
        culture.setDoctor("张明");
        Bundle extras = new Bundle();
        extras.putSerializable("reportBean", culture);
        Activity germ = open("hospitalizedpatient://GermTestReportDetailsActivity", extras);
        waitForText(germ, "肺炎克雷伯菌 ++");
        assertTrue(texts(germ).toString(), texts(germ).contains("痰培养") && texts(germ).contains("亚胺培南"));

        // 只看异常 ticked and unticked again: the culture's rows are all back
        RecyclerView rows = germ.findViewById(PatientResources.IdRes.recycler_view);
        int shown = rows.getAdapter().getItemCount();
        CheckBox filter = germ.findViewById(PatientResources.IdRes.filter_checkbox);
        filter.setChecked(true);
        filter.setChecked(false);
        assertEquals(shown, rows.getAdapter().getItemCount());
    }
}
