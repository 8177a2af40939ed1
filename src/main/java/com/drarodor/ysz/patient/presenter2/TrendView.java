package com.drarodor.ysz.patient.presenter2;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;

import java.util.List;

/**
 * Declares a releasable trend screen contract. It covers moving between reports, an abnormal-only
 * filter and a zoomed view. It also covers showing trend data, the current report item, a date
 * picker seeded with an admission date, a date range and reference text.
 */
public interface TrendView extends Releasable {
    void showNextReport();

    void showPreviousReport();

    void setAbnormalOnly(boolean abnormalOnly);

    void openZoomReport();

    void showTrendItems(List<TestItemTrendBean> testItemTrendBeans);

    void showReportItem(NormalTestReportItem reportItem);

    void showDatePicker(String admissionDate);

    void showDateRange(String start, String end);

    void showReferenceText(String msg);

    void release();
}
