/*
 * Contract the chart presenter fulfils: set up the axes with a target range, plot one line per
 * day's readings, and release resources.
 */
package com.drarodor.ysz.bloodglucose.presenter;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.bloodglucose.bean.BloodChartBean;

import java.util.List;

/**
 * <p><b>血糖趋势图 View</b></p>
 */
public interface BloodChartView extends Releasable {

    /**
     * <p>显示Chart</p>
     */
    void showAxisRange(float minAxisValue, float maxAxisValue);

    void showChartData(List<BloodChartBean> data);
}
