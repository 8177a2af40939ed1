package com.drarodor.ysz.patient.presenter2;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;

import java.util.List;

/**
 * Screen contract for a trend chart. It is Releasable, so its owner also has release available
 * alongside destroy.
 */
public interface TrendView extends Releasable {

    void clearChart();

    void showReportItem(NormalTestReportItem item);

    void setChartVisible(boolean visible);

    void setYLabel(String label);

    void setXLabel(String label);

    void updateChart(List<TestItemTrendBean> items);

    void confirmTrendDate(String start, String end);

    void refresh();

    void destroy();
}
